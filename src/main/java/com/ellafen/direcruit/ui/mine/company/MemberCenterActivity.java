/*
 * Shows the membership screen where a company user picks a level to renew or upgrade, sees that
 * level's benefits and starts payment. The two tabs set isRenew and isUpLevel and reload the level
 * list from the renew or upgrade endpoint. Picking a level, either the first one by default or by
 * a tap routed through MemberTypeViewHolder, sets selectedMemberId and fills the price and benefit
 * grid through selectType. Confirm sends selectedMemberId to the matching payment endpoint and
 * opens the pay screen with the returned order id. A successful payment result calls refreshData,
 * which reloads the expiry info and user info and re-applies the membership state. Every
 * MembershipApi and MemberIntegralApi request is unsubscribed on destroy through bindUntilEvent.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.business.main.ui.BusinessWebviewActivity;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityMemberCenterBinding;
import com.ellafen.direcruit.databinding.ItemMenberRightBinding;
import com.ellafen.direcruit.entity.mine.EquityInfoEntity;
import com.ellafen.direcruit.entity.mine.FreeProfitEntity;
import com.ellafen.direcruit.entity.mine.JudgeExpireTimeEntity;
import com.ellafen.direcruit.entity.mine.MemberAgreementEntity;
import com.ellafen.direcruit.entity.mine.MemberTypeListEntity;
import com.ellafen.direcruit.utils.EnterpriseAuthHelper;
import com.ellafen.direcruit.utils.ServiceContactHelper;
import app.api.MemberIntegralApi;
import app.api.MembershipApi;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.ArrayList;
import java.util.List;

public class MemberCenterActivity extends BaseActivity<ActivityMemberCenterBinding> {

    /**
     * True while the renew tab is active; the tab listener always sets it to the opposite of
     * isUpLevel. It picks the payment endpoint on confirm and the agreement mode flag, and decides
     * whether refreshData reloads the upgrade list.
     */
    private boolean isRenew = true;//续费

    /**
     * Package-visible so MemberTypeViewHolder can redraw it after a tap. It holds the levels of
     * the current tab, and its checked entry supplies the price passed to the pay screen.
     */
    BaseRViewAdapter<MemberTypeListEntity, BaseViewHolder> memberTypeAdapter; //会员类型
    private BaseRViewAdapter<EquityInfoEntity.ModuleEquity, BaseViewHolder> equityAdapter;
    /**
     * Benefit sets for all levels, cached by loadEquityInfo. While null, selectType leaves the
     * benefit grid and title unchanged.
     */
    private List<EquityInfoEntity> equityInfos;

    /**
     * Empty means nothing is selected, and then confirm and both agreement links do nothing. It is
     * written by the load methods and by MemberTypeViewHolder on a tap, and cleared on every tab
     * switch.
     */
    String selectedMemberId; //续费、升级选中的会员等级id

    @Override
    protected int getContentView() {
        return R.layout.activity_member_center;
    }

    @Override
    protected void initData() {
        // Binds the cached user info first so the page has content before refreshData returns
        // fresh data.
        mBinding.setUserInfo(UserManager.getInstance());
        mBinding.radioButton1.setChecked(true);
        loadMemberTypes();
        refreshData();
    }

    /**
     * Read by MemberTypeViewHolder.bind to show either the upgrade or the renew layout of each
     * level item; only the tab listener changes it.
     */
    boolean isUpLevel = false;//是否是升级

    @Override
    protected void initUI() {
        StatusBarUtils.setStatusBarColor(getActivity(), true, R.color.color_134098);
        getTvTitle().setText(UserManager.getInstance().isMember() ? "会员中心" : "开通会员");
        //右上角小标
        getRightSettingImage().setImageResource(R.mipmap.ic_member_service_white);
        getRightSettingImage().setVisibility(View.VISIBLE);
        getRightSettingImage().setOnClickListener(v -> ServiceContactHelper.showServiceOptions(MemberCenterActivity.this));

        //删除线
        mBinding.couponText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        setupRenewAgreement();
        setupUpgradeAgreement();
        // Each branch clears the selection before loading, so the loader falls back to checking
        // the first level. It also empties the adapter so the other tab's levels can't be picked
        // while the request runs.
        mBinding.tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            //切换续费、升级
            if (checkedId == R.id.rb_renew) {
                selectedMemberId = "";
                mBinding.radioButton1.setTextSize(16);
                mBinding.radioButton2.setTextSize(14);
                memberTypeAdapter.clear();
                isRenew = true;
                isUpLevel = false;
                loadMemberTypes();
            } else if (checkedId == R.id.rb_up_level) {
                selectedMemberId = "";
                mBinding.radioButton1.setTextSize(14);
                mBinding.radioButton2.setTextSize(16);
                memberTypeAdapter.clear();
                isRenew = false;
                isUpLevel = true;
                loadUpgradeTypes();
            }

        });
        //会员类型
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mBinding.benefitsList.setLayoutManager(manager);
        // Built with the activity constructor, so the holder sends taps to this activity rather
        // than to a fragment.
        memberTypeAdapter = new MemberTypeAdapter(MemberCenterActivity.this, this);
        mBinding.benefitsList.setAdapter(memberTypeAdapter);

        mBinding.privilegesList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        equityAdapter = new BaseRViewAdapter<EquityInfoEntity.ModuleEquity, BaseViewHolder>(this) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding databinding) {
                return new BaseViewHolder(databinding) {
                    @Override
                    public ItemMenberRightBinding getBinding() {
                        return (ItemMenberRightBinding) super.getBinding();
                    }

                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        if (FastClickUtil.isFastClick()) return;
                    }
                };
            }

            @Override
            public int getLayoutId(int i) {
                return R.layout.item_menber_right;
            }
        };
        mBinding.privilegesList.setAdapter(equityAdapter);

        mBinding.refreshLayout.setColorSchemeResources(R.color.color_134098);
        // Pull-to-refresh reuses refreshData; the spinner is stopped in each of the user-info
        // callbacks.
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            refreshData();
        });

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // FastClickUtil throttles taps, so a rapid second tap is dropped before any branch runs.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tv_open_record) {
            //openRecordActivity
            ActivityUtils.startActivity(getContext(), OpenRecordActivity.class);

        } else if (v.getId() == R.id.tv_confirm) {
            // Nothing is paid while no level is selected, for example after the upgrade list
            // failed to load.
            if (!TextUtils.isEmpty(selectedMemberId)) {
                //升级、续费接口
                if (isRenew) {
                    payRenew();
                } else {
                    payUpgrade();
                }
            }
        } else if (v.getId() == R.id.tv_faPiao) {
            //发票
            BusinessWebviewActivity.start(getContext(), "70", "如何开发票");
        }

    }


    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        //会员到期时间
        loadJudgeExpireTime();
        //用户信息
        ServiceManager.getInstance().getAccountService().refreshUserInfo(getContext(), new UserInfoCallback() {
            // Stops the spinner, rebinds the fresh user info and re-applies the membership state.
            // In upgrade mode it reloads the upgrade list and keeps selectedMemberId, so the same
            // level is checked again.
            @Override
            public void onSuccess(UserInfoEntity entity) {
                if (mBinding.refreshLayout.isRefreshing()) {
                    mBinding.refreshLayout.setRefreshing(false);
                }
                mBinding.setUserInfo(entity);
                refreshMemberState();

                if (!isRenew) {
                    loadUpgradeTypes();
                }
            }

            @Override
            public void onFail(UserInfoEntity entity) {
                // Failure and error only stop the spinner, so the page keeps showing the previous
                // user info.
                if (mBinding.refreshLayout.isRefreshing()) {
                    mBinding.refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mBinding.refreshLayout.isRefreshing()) {
                    mBinding.refreshLayout.setRefreshing(false);
                }
            }
        });


    }

    /**
     * 续费协议
     */
    private void setupRenewAgreement() {
        // The clickable span starts at offset 7, the 《 that opens the agreement title, because the
        // prefix 购买即视为同意 is seven characters long.
        StringBuffer info = new StringBuffer("购买即视为同意《会员服务协议》");
        SpannableString spannableString = new SpannableString(info);
        // The whole text is first coloured grey; the clickable span's updateDrawState then
        // recolours the title and removes its underline.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_333333)), 0, info.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The agreement request needs a level id, so the link does nothing until a level
                // is selected.
                if (!TextUtils.isEmpty(selectedMemberId))
                    //协议详情
                    showAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.text_134098));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 7, info.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.balanceText.setText(spannableString);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        mBinding.balanceText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 升级协议
     */
    private void setupUpgradeAgreement() {
        // Offset 9 here because the leading 2、 adds two characters before the same seven-character
        // prefix.
        StringBuffer info = new StringBuffer("2、购买即视为同意《会员服务协议》");
        SpannableString spannableString = new SpannableString(info);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_333333)), 0, info.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //协议详情
                if (!TextUtils.isEmpty(selectedMemberId))
                    showAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.text_134098));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 9, info.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.phoneText.setText(spannableString);
        mBinding.phoneText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 免费体验文案
     *
     * @param typeName 会员等级
     * @param month    试用月数
     */
    private void setupFreeTrialText(String typeName, String month) {
        // Builds text such as 新用户免费 试用3个月 followed by typeName and ，点击申请, using the values
        // returned by loadFreeProfit.
        StringBuffer info = new StringBuffer("新用户免费 试用" + month + "个月 " + typeName + "，点击申请");
        SpannableString spannableString = new SpannableString(info);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#676B84")), 0, info.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span has an empty onClick and only colours text. With a one-character month,
        // offsets 6 to 11 cover 试用, the month and 个月, since 新用户免费 and a space fill offsets 0 to 5.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4E73FF"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //点击跳转
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Enterprise authorisation must pass first; only the dialog's confirm button calls
                // applyFreeTrial.
                EnterpriseAuthHelper.ensureEnterpriseAuthFromActivity(MemberCenterActivity.this, new EnterpriseAuthHelper.AuthCallback() {
                    @Override
                    public void onAuthorized() {
                        new ConfirmDialog(getContext()).setContentText("申请免费试用" + month+"个月"+typeName + "吗？").setConfirmClickListener(v -> {
                            applyFreeTrial();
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
        }, 18, info.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView freeTrialText = findViewById(R.id.tv_free_trial);
        freeTrialText.setText(spannableString);
        freeTrialText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 清除选择
     */
    final void clearChecks() {
        // Unchecks every level in place. Callers then check one item and call notifyDataSetChanged
        // so the list redraws.
        for (MemberTypeListEntity list : memberTypeAdapter.getItems()) {
            list.setCheck(false);
        }
    }


    /**
     * Shows the amount of the level at position. Positions 0 and 1 get a fixed standard-price
     * text, and other positions keep whatever text was there. It then swaps the benefit grid to
     * the first EquityInfoEntity whose equity code equals the level's grade. If nothing matches,
     * the grid and title stay as they were.
     */
    final void selectType(int position) {
        mBinding.inviteCodeText.setText(memberTypeAdapter.getItem(position).getAmount());
        if (position == 0) {
            mBinding.couponText.setText("标准价：9654元");
        } else if (position == 1) {
            mBinding.couponText.setText("标准价：24659元");
        }
        //更新权益
        String selectedType = memberTypeAdapter.getItem(position).getMemberGrade();
        if (equityInfos != null) {
            for (EquityInfoEntity equityInfo : equityInfos) {
                if (equityInfo.getEquityCode().equals(selectedType)) {
                    //更新List权益
                    mBinding.setMemberTitle(equityInfo.getEquityCode());
                    equityAdapter.setData(equityInfo.getModuleDTO());
                    break;
                }
            }
        }

    }


    /**
     * @description 申请免费试用
     */
    private void applyFreeTrial() {
        // On success it fetches the user info again, so refreshMemberState sees the new apply
        // status. Failures of that second fetch are ignored.
        ApiServiceFactory.create(MembershipApi.class).applyToUse("")

                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(MemberCenterActivity.this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        ToastUtils.show("申请成功");
                        //申请成功更新数据
                        //查询用户状态---->更新页面状态、数据
                        ServiceManager.getInstance().getAccountService().refreshUserInfo(getContext(), new UserInfoCallback() {
                            @Override
                            public void onSuccess(UserInfoEntity entity) {
                                mBinding.setUserInfo(entity);
                                refreshMemberState();
                            }

                            @Override
                            public void onFail(UserInfoEntity entity) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                });
    }

    /**
     * @description 获取会员类型列表（续费）  -   list
     */
    private void loadMemberTypes() {
        ApiServiceFactory.create(MembershipApi.class).getRenewList(
                        ""
                )

                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<MemberTypeListEntity>>>(MemberCenterActivity.this) {
                    @Override
                    public void onSuccess(BaseData<List<MemberTypeListEntity>> data) {
                        // Cleared before the data check, so an empty response leaves an empty list
                        // rather than stale levels.
                        memberTypeAdapter.clear();
                        if (dataListExist(data)) {
                            // The first level is checked and selected by default. loadEquityInfo
                            // then calls selectType(0), which reads adapter item 0, so it must run
                            // after setData.
                            data.getData().get(0).setCheck(true);
                            selectedMemberId = data.getData().get(0).getId();
                            memberTypeAdapter.setData(data.getData());

                            //查询会员类型权益EquityInfoEntity
                            loadEquityInfo();

                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void loadUpgradeTypes() {
        ApiServiceFactory.create(MembershipApi.class).getUpgradeList(
                        ""
                )

                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<MemberTypeListEntity>>>(MemberCenterActivity.this) {
                    @Override
                    public void onFail(BaseData<List<MemberTypeListEntity>> data) {
                        super.onFail(data);
                        selectedMemberId = "";
                    }

                    @Override
                    public void onSuccess(BaseData<List<MemberTypeListEntity>> data) {
                        if (dataListExist(data)) {
                            List<MemberTypeListEntity> list = new ArrayList<>();
                            for (MemberTypeListEntity entity : data.getData()) {
                                // Disabled levels are dropped; for example, three levels with two
                                // disabled leave one to show.
                                if (!entity.isDisabled()) {
                                    list.add(entity);
                                }
                            }
                            if (list.size() > 0) {
                                //是否有选中的
                                if (!TextUtils.isEmpty(selectedMemberId)) {
                                    for (MemberTypeListEntity entity : list) {
                                        if (TextUtils.equals(entity.getId(), selectedMemberId)) {
                                            entity.setCheck(true);
                                        }
                                    }

                                } else {
                                    list.get(0).setCheck(true);
                                    selectedMemberId = list.get(0).getId();
                                }
                                memberTypeAdapter.setData(list);
                            } else {
                                // When every level is disabled, a toast is shown and the adapter
                                // keeps its cleared state.
                                ToastUtils.show("钻石无法升级");
                            }

                        }
                    }
                });
    }

    /**
     * @description 查询会员类型权益
     */
    private void loadEquityInfo() {
        ApiServiceFactory.create(MembershipApi.class).getEquityInfoList(

                )

                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<EquityInfoEntity>>>(MemberCenterActivity.this) {
                    @Override
                    public void onSuccess(BaseData<List<EquityInfoEntity>> data) {
                        if (dataListExist(data)) {
                            // The list is cached so later taps can switch benefits without another
                            // request; the first level's price and benefits are shown right away.
                            equityInfos = data.getData();
                            selectType(0);
                            //更新权益
                        }
                    }
                });
    }

    /**
     * 免费体验文案（询时间）
     */
    private void loadFreeProfit() {
        ApiServiceFactory.create(MembershipApi.class).getFreeProfit(
                   ""
                )

                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<FreeProfitEntity>>(MemberCenterActivity.this) {
                    @Override
                    public void onSuccess(BaseData<FreeProfitEntity> data) {
                        // Free-trial text is built only when the response carries data.
                        if (dataExist(data)) {
                            setupFreeTrialText(data.getData().getGrade(), data.getData().getMonth());
                        }
                    }
                });
    }


    private String stripHtml(String updateInfo) {
        // The non-greedy pattern removes each tag on its own and then removes &nbsp; entities; for
        // example, <p>a&nbsp;b</p> becomes ab.
        return updateInfo.replaceAll("<.+?>", "").replaceAll("&nbsp;", "");
    }
    /**
     * @description 查询会员到期信息
     */
    private void loadJudgeExpireTime() {
        ApiServiceFactory.create(MembershipApi.class).getExpireTime(

                )

                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<JudgeExpireTimeEntity>>(MemberCenterActivity.this) {
                    @Override
                    public void onSuccess(BaseData<JudgeExpireTimeEntity> data) {
                        if (dataExist(data)) {
                            // The binding is updated only when data is present; otherwise the
                            // previous expiry info stays.
                            mBinding.setExpireTime(data.getData());
                        }
                    }
                });
    }

    /* *
     * 查询开会员状态
     */
    private void refreshMemberState() {
        //用户未开会员，并且没有申请使用
        if (!UserManager.getInstance().isMember()) {
            // A non-member who has not applied for a trial gets the tabs hidden and the free-trial
            // offer text shown instead.
            if (!UserManager.getInstance().isApplyUseStatus()) {
                mBinding.tabGroup.setVisibility(View.GONE);
                //免费体验文案
                loadFreeProfit();
            }
        }
        //续费状态
        if (isRenew) {
            // Re-checks the current tab's button. This is a no-op if that button is already
            // checked; otherwise it fires the tab listener, which reloads the list.
            mBinding.radioButton1.setChecked(true);
        } else {
            mBinding.radioButton2.setChecked(true);
        }

    }

    /**
     * 会员续费
     */
    private void payRenew() {
        // The endpoint returns an order id string, which is handed on to the pay screen.
        ApiServiceFactory.create(MembershipApi.class).getRenewalPayment(selectedMemberId)

                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(MemberCenterActivity.this) {
                    @Override
                    public void onSuccess(BaseData<String> data) {
                        //订单编号
                        openPayPage(data.getData());
                    }
                });
    }

    /**
     * 会员升级
     */
    private void payUpgrade() {
        // Same flow as payRenew, but against the upgrade payment endpoint.
        ApiServiceFactory.create(MembershipApi.class).getLevelUpPayment(selectedMemberId)

                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<String>>(MemberCenterActivity.this) {
                    @Override
                    public void onSuccess(BaseData<String> data) {
                        //订单编号
                        openPayPage(data.getData());

                    }
                });
    }

    /**
     * 打开支付页面
     *
     * @param data 订单编号
     */
    private void openPayPage(String data) {
        //打开到支付页面   data订单编号
        Bundle bundle = new Bundle();
        bundle.putString("payOrderId", data);
        // The price comes from the first checked level; if none is checked, only the order id is
        // passed.
        for (MemberTypeListEntity memberTypeListEntity : memberTypeAdapter.getItems()) {
            if (memberTypeListEntity.isCheck()) {
                bundle.putString("payOrderPrice", memberTypeListEntity.getAmount());
                break;
            }
        }
        // The request code is matched in onActivityResult to refresh the page after payment.
        ActivityUtils.startActivityForResult(this, PayOnlineActivity.class, 10548, bundle);
    }

    /**
     * 协议详情
     */
    private void showAgreement() {
        showProgress("");
        // The mode flag is 0 for renew and 1 for upgrade, so the agreement matches the active tab.
        ApiServiceFactory.create(MemberIntegralApi.class).getMemberAgreement(selectedMemberId, isRenew ? 0 : 1)

                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<MemberAgreementEntity>>(MemberCenterActivity.this) {
                    @Override
                    public void onSuccess(BaseData<MemberAgreementEntity> data) {

                        if (dataExist(data)) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("agreementDetail", data.getData());
                            //openAgreementActivity
                            ActivityUtils.startActivityWithBundle(getContext(), MemberAgreementActivity.class, bundle);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result returning for the pay request code refreshes the page.
        if (resultCode == Activity.RESULT_OK && requestCode == 10548) {
            //order支付成功   刷新
            refreshData();
        }
    }

}
