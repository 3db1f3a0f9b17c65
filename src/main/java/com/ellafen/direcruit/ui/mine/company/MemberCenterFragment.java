/*
 * Shows the company member center: the user's membership state, a list of renewal or upgrade
 * plans, the rights of the chosen plan as swipeable pages, and the entry points to pay, read the
 * agreement or apply for a free trial. A radio group switches between renew and upgrade mode; each
 * switch clears the selection and reloads the matching plan list. In renew mode the plan list is
 * loaded first, then the equity list, and only then does selectType(0) fill in the price and the
 * rights pages. Selected plan id and mode are shared state read by payment, agreement and refresh
 * code. A successful payment returns through onActivityResult, which refreshes the user info and
 * expiry data.
 */
package com.ellafen.direcruit.ui.mine.company;

import app.api.MembershipApi;
import app.api.MemberIntegralApi;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentMemberCenterBinding;
import com.ellafen.direcruit.entity.mine.EquityInfoEntity;
import com.ellafen.direcruit.entity.mine.FreeProfitEntity;
import com.ellafen.direcruit.entity.mine.JudgeExpireTimeEntity;
import com.ellafen.direcruit.entity.mine.MemberAgreementEntity;
import com.ellafen.direcruit.entity.mine.MemberTypeListEntity;
import com.ellafen.direcruit.utils.EnterpriseAuthHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;


/**
 * Describe:会员中心
 */
public class MemberCenterFragment extends BaseFragment<FragmentMemberCenterBinding> {

    /**
     * Number of columns each rights page is told to use; also sets the page size below.
     */
    private static final int SPAN_COUNT = 4;
    /**
     * Rights per pager page: two rows of SPAN_COUNT, so 8 with the current value.
     */
    private static final int PAGE_SIZE = SPAN_COUNT * 2;
    /**
     * Chooses the payment endpoint, the agreement type sent to the server and whether a user
     * refresh reloads the upgrade list; the radio listener sets it opposite to isUpLevel.
     */
    private boolean isRenewMode = true;
    BaseRViewAdapter<MemberTypeListEntity, BaseViewHolder> typeAdapter;
    private SimpleViewpagerAdapter pagerAdapter;
    /**
     * Id of the checked plan; an empty string means nothing is selected, which blocks payment and
     * the agreement link.
     */
    String selectedTypeId;
    /**
     * Stays null until loadEquityList succeeds, so selectType skips the rights pages before then.
     */
    private List<EquityInfoEntity> equityList;
    boolean isUpLevel = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_center;
    }

    @Override
    protected void initView() {
        binding.setClickListener(this::onClick);
        // Top padding is the status bar height plus 44dp, which pushes the member info below a
        // header drawn over it.
        binding.memberInfoLayout.setPadding(0, ViewUtils.getStatusBarHeight() + DensityUtils.dp2px(44.0F), 0, 0);
        // The standard price is shown struck through to contrast it with the plan price.
        binding.standardPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        setupAgreementText();
        setupSecondAgreementText();
        // Both branches reset the selection and empty the adapter before the reload, so stale
        // plans from the other mode can't be paid for while the request is in flight.
        binding.memberRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_renew:
                        // Must be cleared before loadUpgradeTypes, which otherwise re-checks a
                        // plan matching the old id instead of defaulting to the first.
                        selectedTypeId = "";
                        binding.renewButton.setTextSize(16);
                        binding.upgradeButton.setTextSize(14);
                        typeAdapter.clear();
                        isRenewMode = true;
                        isUpLevel = false;
                        loadRenewTypes();

                        break;
                    case R.id.rb_up_level:
                        selectedTypeId = "";
                        binding.renewButton.setTextSize(14);
                        binding.upgradeButton.setTextSize(16);
                        typeAdapter.clear();
                        isRenewMode = false;
                        isUpLevel = true;
                        loadUpgradeTypes();
                        break;
                }
            }
        });
        // Horizontal scrolling is disabled, so all plans are laid out in one fixed row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.memberTypeList.setLayoutManager(layoutManager);
        // The adapter receives this fragment, which gives it access to package-visible methods
        // such as selectType and clearTypeChecks.
        binding.memberTypeList.setAdapter(typeAdapter = new MemberTypeAdapter(this, getContext()));
        binding.refreshLayout.setColorSchemeResources(R.color.color_134098);
        // Pull-to-refresh reloads both user info and expiry time; the spinner is stopped in every
        // refreshUserInfo callback.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshUserInfo();
            }
        });
    }


    @Override
    protected void initData() {
        // Binds the cached user first so the header has data before the network refresh returns.
        binding.setUserInfoEntity(UserManager.getInstance());
        // Starts in renew mode, which matches the initial value of isRenewMode.
        binding.renewButton.setChecked(true);
        loadRenewTypes();
        refreshUserInfo();
    }

    /**
     * Arguments bundle is empty; the fragment reads no arguments in the code shown.
     */
    public static MemberCenterFragment newInstance() {
        MemberCenterFragment fragment = new MemberCenterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the payment screen, started with the same request code in
        // startPay, triggers a refresh of membership data.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10548) {
                refreshUserInfo();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The fast-click check comes after super.onClick, so only this fragment's own handling is
        // throttled.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tv_open_record) {
            ActivityUtils.startActivity(getContext(), OpenRecordActivity.class);
        } else if (v.getId() == R.id.tv_confirm) {
            // Confirm does nothing until a plan is selected; the mode then picks the renewal or
            // upgrade order endpoint, and both lead to startPay.
            if (!TextUtils.isEmpty(selectedTypeId)) {
                if (isRenewMode) {
                    payRenew();
                } else {
                    payUpgrade();
                }
            }
        } else if (v.getId() == R.id.tv_faPiao) {
            BusinessWebviewActivity.start(getContext(), "70", "如何开发票");
        }
    }

    /**
     * Unchecks every plan in the adapter; it only changes the entities, so the caller must refresh
     * the list to show it.
     */
    final void clearTypeChecks() {
        for (MemberTypeListEntity entity : typeAdapter.getItems()) {
            entity.setCheck(false);
        }
    }

    /**
     * Removes tags with a non-greedy match and drops non-breaking space entities; for example
     * "<p>a&nbsp;b</p>" becomes "ab". A null argument throws a NullPointerException.
     */
    private String stripHtml(String html) {
        return html.replaceAll("<.+?>", "").replaceAll("&nbsp;", "");
    }

    /**
     * Runs two independent requests: expiry time binds on its own, while the user refresh drives
     * the member state and, in upgrade mode, a reload of the upgrade plans.
     */
    private void refreshUserInfo() {
        loadExpireTime();
        ServiceManager.getInstance().getAccountService().refreshUserInfo(getContext(), new UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                // Every outcome stops the pull-to-refresh spinner, so a failed request can't leave
                // it spinning.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                }
                binding.setUserInfoEntity(userInfoEntity);
                refreshMemberState();
                // Upgrade options are reloaded with the new user data; the current selectedTypeId
                // is kept, so the same plan stays checked if it is still offered.
                if (!isRenewMode) {
                    loadUpgradeTypes();
                }
            }

            @Override
            public void onError(Throwable t) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFail(UserInfoEntity userInfoEntity) {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Binds the expiry data only when the response carries data; failures fall back to
     * ApiObserver's default handling.
     */
    private void loadExpireTime() {
        ApiServiceFactory.create(MembershipApi.class).getExpireTime().compose(ApiSchedulers.applySchedulers()).compose(this.<BaseData<JudgeExpireTimeEntity>>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ApiObserver<BaseData<JudgeExpireTimeEntity>>(this) {
            @Override
            public void onSuccess(BaseData<JudgeExpireTimeEntity> judgeExpireTimeBaseData) {
                if (dataExist(judgeExpireTimeBaseData)) {
                    binding.setJudgeExpireTime(judgeExpireTimeBaseData.getData());
                }
            }
        });
    }

    /**
     * Asks the server for an upgrade order for the selected plan and hands the returned order id
     * to startPay.
     */
    private void payUpgrade() {
        ApiServiceFactory.create(MembershipApi.class).getLevelUpPayment(selectedTypeId).compose(ApiSchedulers.applySchedulers()).compose(this.<BaseData<String>>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ApiObserver<BaseData<String>>(this) {
            @Override
            public void onSuccess(BaseData<String> stringBaseData) {
                startPay(stringBaseData.getData());
            }
        });
    }

    /**
     * The price passed to the payment screen is the amount of the first checked plan; if none is
     * checked the bundle holds only the order id.
     */
    private void startPay(String orderId) {
        Bundle def = new Bundle();
        def.putString("payOrderId", orderId);
        for (MemberTypeListEntity entity : typeAdapter.getItems()) {
            if (entity.isCheck()) {
                def.putString("payOrderPrice", entity.getAmount());
                break;
            }
        }
        // Started for a result so that onActivityResult can refresh membership state when payment
        // completes.
        ActivityUtils.startFragmentActivityForResult(this, PayOnlineActivity.class, 10548, def);
    }

    /**
     * Same flow as payUpgrade but uses the renewal endpoint; both rely on selectedTypeId being
     * non-empty, which onClick checks.
     */
    private void payRenew() {
        ApiServiceFactory.create(MembershipApi.class).getRenewalPayment(selectedTypeId).compose(ApiSchedulers.applySchedulers()).compose(this.<BaseData<String>>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ApiObserver<BaseData<String>>(this) {
            @Override
            public void onSuccess(BaseData<String> stringBaseData) {
                startPay(stringBaseData.getData());
            }
        });
    }

    /**
     * The whole sentence is drawn in the body colour, then the clickable span recolours the
     * bracketed agreement title.
     */
    private void setupAgreementText() {
        StringBuffer sb = new StringBuffer("购买即视为同意《会员服务协议》");
        SpannableString sp = new SpannableString(sb);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_333333)), 0, sb.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offset 7 is the index of the opening bracket, so the span covers the bracketed agreement
        // title through the end of the text.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The agreement is fetched per plan, so the link is ignored until a plan is
                // selected.
                if (!TextUtils.isEmpty(selectedTypeId)) {
                    showAgreement();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.text_134098));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 7, sb.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.memberAgreementText.setText(sp);
        binding.memberAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same as setupAgreementText, but the text carries a two-character numbering prefix, so the
     * clickable span starts at 9 instead of 7.
     */
    private void setupSecondAgreementText() {
        StringBuffer sb = new StringBuffer("2、购买即视为同意《会员服务协议》");
        SpannableString sp = new SpannableString(sb);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_333333)), 0, sb.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!TextUtils.isEmpty(selectedTypeId)) {
                    showAgreement();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.text_134098));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 9, sb.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.memberAgreement2Text.setText(sp);
        binding.memberAgreement2Text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Lists upgrade plans, keeps only entries that are not disabled, and restores or defaults the
     * selection before handing the list to the adapter.
     */
    private void loadUpgradeTypes() {
        ApiServiceFactory.create(MembershipApi.class).getUpgradeList("").compose(ApiSchedulers.applySchedulers()).compose(this.<BaseData<List<MemberTypeListEntity>>>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ApiObserver<BaseData<List<MemberTypeListEntity>>>(this) {
            @Override
            public void onFail(BaseData<List<MemberTypeListEntity>> data) {
                super.onFail(data);
                // A failed load drops the selection, so the confirm button and agreement link stay
                // inactive.
                selectedTypeId = "";
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(BaseData<List<MemberTypeListEntity>> listBaseData) {
                if (dataListExist(listBaseData)) {
                    // Disabled plans are removed before checking, so the default selection never
                    // lands on a disabled entry.
                    List<MemberTypeListEntity> temp = new ArrayList<>();
                    for (MemberTypeListEntity e : listBaseData.getData()) {
                        if (!e.isDisabled()) {
                            temp.add(e);
                        }
                    }
                    if (temp.size() > 0) {
                        // With a selection kept from before, only entries whose id matches are
                        // checked; if none match, nothing is checked but selectedTypeId keeps its
                        // old value.
                        if (!TextUtils.isEmpty(selectedTypeId)) {
                            for (MemberTypeListEntity e : temp) {
                                if (TextUtils.equals(e.getId(), selectedTypeId)) {
                                    e.setCheck(true);
                                }
                            }
                        } else {
                            // Without a prior selection the first enabled plan becomes both
                            // checked and selected.
                            temp.get(0).setCheck(true);
                            selectedTypeId = temp.get(0).getId();
                        }
                        typeAdapter.setData(temp);
                    } else {
                        // All plans disabled shows a toast saying the diamond level can't be
                        // upgraded; the adapter keeps whatever the radio listener left, which is
                        // an empty list.
                        ToastUtils.show("钻石无法升级");
                    }
                }
            }
        });
    }

    /**
     * Updates the price area and the rights pages for the plan at index; callers must pass a valid
     * adapter index.
     */
    final void selectType(int index) {
        binding.yearPriceText.setText(typeAdapter.getItem(index).getAmount());
        // Only the first two positions have a standard price text; any other index keeps the
        // previous text.
        if (index == 0) {
            binding.standardPriceText.setText("标准价：9654元");
        } else if (index == 1) {
            binding.standardPriceText.setText("标准价：24659元");
        }
        // The plan's member grade is matched against equity codes; only the first matching equity
        // entry is bound and shown.
        String typeCode = typeAdapter.getItem(index).getMemberGrade();
        if (equityList != null) {
            for (EquityInfoEntity entity : equityList) {
                if (entity.getEquityCode().equals(typeCode)) {
                    binding.setCurrentGrade(entity.getEquityCode());
                    showEquityModules(entity.getModuleDTO());
                    break;
                }
            }
        }
    }

    /**
     * Unlike loadUpgradeTypes, the first plan is always checked here and any earlier selection is
     * replaced.
     */
    private void loadRenewTypes() {
        ApiServiceFactory.create(MembershipApi.class).getRenewList("").compose(ApiSchedulers.applySchedulers()).compose(this.<BaseData<List<MemberTypeListEntity>>>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ApiObserver<BaseData<List<MemberTypeListEntity>>>(this) {
            @Override
            public void onSuccess(BaseData<List<MemberTypeListEntity>> listBaseData) {
                // Clearing before the check means a successful but empty response still leaves an
                // empty plan list.
                typeAdapter.clear();
                if (dataListExist(listBaseData)) {
                    listBaseData.getData().get(0).setCheck(true);
                    selectedTypeId = listBaseData.getData().get(0).getId();
                    typeAdapter.setData(listBaseData.getData());
                    // The equity list is loaded only after the plans are in the adapter, because
                    // its success handler calls selectType(0), which reads adapter item 0.
                    loadEquityList();
                }
            }
        });
    }

    /**
     * Equity data is fetched again on every renew list load; the latest response replaces
     * equityList.
     */
    private void loadEquityList() {
        ApiServiceFactory.create(MembershipApi.class).getEquityInfoList().compose(ApiSchedulers.applySchedulers()).compose(this.<BaseData<List<EquityInfoEntity>>>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ApiObserver<BaseData<List<EquityInfoEntity>>>(this) {
            @Override
            public void onSuccess(BaseData<List<EquityInfoEntity>> listBaseData) {
                if (dataListExist(listBaseData)) {
                    equityList = listBaseData.getData();
                    // Shows the first plan, which loadRenewTypes has just checked.
                    selectType(0);
                }
            }
        });

    }

    /**
     * Users who are neither members nor applicants lose the mode switch and get the free trial
     * offer instead; the current mode's button is then re-checked in all cases.
     */
    private void refreshMemberState() {
        // users who are neither members nor have applied get the free trial offer
        if (!UserManager.getInstance().isMember() && !UserManager.getInstance().isApplyUseStatus()) {
            binding.memberRadioGroup.setVisibility(View.GONE);
            loadFreeProfit();
        }
        // Re-checking the button that is already checked does not fire the radio group listener,
        // so this alone does not reload the plan list.
        if (isRenewMode) {
            binding.renewButton.setChecked(true);
        } else {
            binding.upgradeButton.setChecked(true);
        }
    }

    /**
     * Fetches the free trial grade and month length and builds the clickable offer text from them.
     */
    private void loadFreeProfit() {
        ApiServiceFactory.create(MembershipApi.class).getFreeProfit("").compose(ApiSchedulers.applySchedulers()).compose(this.<BaseData<FreeProfitEntity>>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ApiObserver<BaseData<FreeProfitEntity>>(this) {
            @Override
            public void onSuccess(BaseData<FreeProfitEntity> freeProfitEntityBaseData) {
                if (dataExist(freeProfitEntityBaseData)) {
                    setupFreeTrialText(freeProfitEntityBaseData.getData().getGrade(), freeProfitEntityBaseData.getData().getMonth());
                }
            }
        });
    }

    /**
     * Builds the offer text with two clickable ranges: one with no action that only recolours the
     * trial duration, and one that starts the application flow.
     */
    private void setupFreeTrialText(String grade, String month) {
        StringBuffer sb = new StringBuffer("新用户免费 试用" + month + "个月 " + grade + "，点击申请");
        SpannableString sp = new SpannableString(sb);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#676B84")), 0, sb.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Fixed offsets 6 to 11: with a one-character month such as "3" this covers the trial
        // wording, the month and its unit.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4E73FF"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 6, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Starts at the fixed offset 18 and runs to the end; with a one-character month the text
        // before grade is 12 characters, so how much of grade falls inside depends on grade's
        // length.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The confirm dialog opens only once the enterprise auth helper reports the
                // company as authorized.
                EnterpriseAuthHelper.ensureEnterpriseAuthFromFragment(MemberCenterFragment.this, new EnterpriseAuthHelper.AuthCallback() {
                    @Override
                    public void onAuthorized() {
                        new ConfirmDialog(getContext())
                                .setContentText("申请免费试用" + month + "个月" + grade + "吗？")
                                .setConfirmClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        submitApply();
                                    }
                                }).show();
                    }
                });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4E73FF"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 18, sb.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The view is looked up by id on the binding root instead of through a binding field.
        TextView freeTrialText = binding.getRoot().findViewById(R.id.tv_free_trial);
        freeTrialText.setText(sp);
        freeTrialText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens the agreement screen with the server's agreement for the selected plan and mode.
     */
    private void showAgreement() {
        // Shows a progress indicator before the request; closing it is left to ApiObserver, as no
        // handler here does so.
        showProgress("");
        // The second argument is 0 in renew mode and 1 in upgrade mode.
        ApiServiceFactory.create(MemberIntegralApi.class).getMemberAgreement(selectedTypeId, isRenewMode ? 0 : 1).compose(ApiSchedulers.applySchedulers()).compose(this.<BaseData<MemberAgreementEntity>>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ApiObserver<BaseData<MemberAgreementEntity>>(this) {
            @Override
            public void onSuccess(BaseData<MemberAgreementEntity> baseData) {
                if (dataExist(baseData)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("agreementDetail", baseData.getData());
                    ActivityUtils.startActivityWithBundle(MemberCenterFragment.this.getContext(), MemberAgreementActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Submits the trial application, then refreshes the user so the page reflects the new
     * application status.
     */
    private void submitApply() {
        ApiServiceFactory.create(MembershipApi.class).applyToUse("").compose(ApiSchedulers.applySchedulers()).compose(this.<BaseData>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new ApiObserver<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {
                ToastUtils.show("申请成功");
                // Refresh errors and failures are ignored here; only success rebinds the user and
                // reruns refreshMemberState.
                ServiceManager.getInstance().getAccountService().refreshUserInfo(MemberCenterFragment.this.getContext(), new UserInfoCallback() {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onFail(UserInfoEntity userInfoEntity) {

                    }

                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        binding.setUserInfoEntity(userInfoEntity);
                        refreshMemberState();
                    }
                });
            }
        });
    }

    /**
     * Binds a line indicator with the given number of pages to the pager.
     */
    public static void setupIndicator(Context context, int count, ViewPager pager, MagicIndicator indicator) {
        // Adjust mode spreads the count titles evenly across the indicator's width.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(0);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setRoundRadius(UIUtil.dip2px(context, 10));
                indicator.setColors(context.getResources().getColor(R.color.color_134098));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Title views are created without text, so only the line indicator is visible.
                SimplePagerTitleView titleIndicatorView = new SimplePagerTitleView(context);
                return titleIndicatorView;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scrolling and page selection.
        ViewPagerHelper.bind(indicator, pager);
    }

    /**
     * Splits the rights into pages of PAGE_SIZE, each shown by a MemberRightsFragment that
     * receives its slice as JSON plus the column count.
     */
    private void showEquityModules(List<EquityInfoEntity.ModuleEquity> list) {
        // The pager adapter is created once and reused; later calls only replace its fragments.
        if (pagerAdapter == null) {
            pagerAdapter = new SimpleViewpagerAdapter(getChildFragmentManager());
            binding.pagerContainer.setAdapter(pagerAdapter);
        }
        // A null or empty list changes nothing, so the previous plan's pages and indicator stay on
        // screen.
        if (list != null && list.size() != 0) {
            ArrayList<Fragment> fragments = new ArrayList<>();
            // one page per PAGE_SIZE rights, the last page takes the rest
            int count = list.size() % PAGE_SIZE == 0 ? list.size() / PAGE_SIZE : list.size() / PAGE_SIZE + 1;
            for (int i = 0; i < count; i++) {
                // Full pages take PAGE_SIZE items from i * PAGE_SIZE; the last page ends at the
                // list size, so with 10 rights it holds items 8 to 9.
                if (i < count - 1) {
                    fragments.add(MemberRightsFragment.newInstance(JsonUtils.toJson(list.subList(i * PAGE_SIZE, i * PAGE_SIZE + PAGE_SIZE)), SPAN_COUNT));
                } else {
                    fragments.add(MemberRightsFragment.newInstance(JsonUtils.toJson(list.subList(i * PAGE_SIZE, list.size())), SPAN_COUNT));
                }
            }
            pagerAdapter.setFragments(fragments);
            setupIndicator(getContext(), count, binding.pagerContainer, binding.magicIndicator);
            // A single page hides the indicator, since there is nothing to swipe to.
            binding.magicIndicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        }
    }
}
