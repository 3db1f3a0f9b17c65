/*
 * Shows the signed-in user's membership equities as a refreshable list, with links to a usage
 * record and the member agreement. On start and on retry it shows the loading state and looks up
 * the member type id matching the user's grade. It also runs an equity check and, whatever the
 * check's outcome, then fetches the equity list. The member type lookup runs alongside the list
 * loading and only fills memberTypeId, which the agreement link needs; until it arrives the link
 * does nothing.
 */
package com.ellafen.direcruit.ui.mine.company;

import com.ellafen.baselibrary.utils.ActivityUtils;
import app.api.ResumeJobApi;
import app.api.MembershipApi;
import app.api.MemberIntegralApi;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerFragment;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentMyEquityBinding;
import com.ellafen.direcruit.entity.EquityBody;
import com.ellafen.direcruit.entity.company.EquityCheckEntity;
import com.ellafen.direcruit.entity.mine.MemberAgreementEntity;
import com.ellafen.direcruit.entity.mine.MemberTypeListEntity;
import com.ellafen.direcruit.entity.mine.MyDaojuListEntity;
import com.ellafen.direcruit.entity.mine.MyEquityListEntity;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;


public class MyEquityFragment extends BaseXRecyclerFragment<FragmentMyEquityBinding, MyEquityListEntity> {

    /**
     * True for the BRASS or SILVER grade; set in loadMemberType and sent to the agreement request
     * as 0 when true and 1 when false.
     */
    private boolean isVip;
    /**
     * Id of the member type whose grade equals the user's; stays null until the renew-list request
     * finds a match.
     */
    private String memberTypeId;

    /**
     * Fetches the agreement for the current member type and opens MemberAgreementActivity with it
     * as a serializable extra. It makes no request while the type id is unknown, for example
     * before the renew list returns or when no grade matched.
     */
    private void showMemberAgreement() {
        if (StringUtils2.isEmpty(memberTypeId)) return;
        showProgress("");
        ApiServiceFactory.create(MemberIntegralApi.class)
                .getMemberAgreement(memberTypeId, isVip ? 0 : 1)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<MemberAgreementEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<MemberAgreementEntity> result) {
                        // The activity opens only when the response carries data.
                        if (dataExist(result)) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("agreementDetail", result.getData());
                            ActivityUtils.startActivityWithBundle(MyEquityFragment.this.getContext(), MemberAgreementActivity.class, bundle);
                        }
                    }
                });
    }

    /**
     * isVip is computed at once from the cached user, but memberTypeId is filled only later, when
     * the renew list returns.
     */
    private void loadMemberType() {
        UserInfoEntity userInfoEntity = UserManager.getInstance();
        isVip = "BRASS".equals(userInfoEntity.getMemberGrade()) ||
                "SILVER".equals(userInfoEntity.getMemberGrade());
        ApiServiceFactory.create(MembershipApi.class)
                .getRenewList("")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<List<MemberTypeListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<MemberTypeListEntity>> result) {
                        if (dataListExist(result)) {
                            // Takes the first entry whose grade string equals the user's exactly;
                            // with no match, memberTypeId keeps its earlier value.
                            for (MemberTypeListEntity item : result.getData()) {
                                if (item.getMemberGrade().equals(userInfoEntity.getMemberGrade())) {
                                    memberTypeId = item.getId();
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * A success hands the data to setListData, while both error and failed responses go to
     * loadFailed so the list state reflects the failure.
     */
    private void loadEquityList() {
        ApiServiceFactory.create(MembershipApi.class)
                .getMyEquityList()
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<List<MyEquityListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException apiError) {
                        super.onError(apiError);
                        MyEquityFragment.this.loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<List<MyEquityListEntity>> result) {
                        super.onFail(result);
                        MyEquityFragment.this.loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<List<MyEquityListEntity>> result) {
                        MyEquityFragment.this.setListData(result.getData(), false);
                    }
                });
    }

    public static MyEquityFragment newInstance() {
        MyEquityFragment fragment = new MyEquityFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initData() {
        // The member type lookup and the list loading start together, and neither waits for the
        // other.
        multiStateView.showLoading();
        loadMemberType();
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_equity;
    }

    @Override
    protected void initView() {
        binding.setClickListener(this::onClick);
        // Pushes the content below the status bar plus a 44 dp bar, converted to pixels.
        binding.leftLayout.setPadding(0, ViewUtils.getStatusBarHeight() + DensityUtils.dp2px(44.0F), 0, 0);
        // The string resource holds HTML markup, rendered here into styled text.
        binding.actionText.setText(Html.fromHtml(getString(R.string.my_equity_bottom)));

        // Assigns the inherited state-view and list fields from this binding so the base-class
        // state and list handling work on these views.
        multiStateView = this.binding.multiStateView;
        initStateViews(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                // Retry repeats the whole initData sequence, including the member type lookup.
                multiStateView.showLoading();
                loadMemberType();
                loadData();
            }
        });

        xRecyclerView = binding.recyclerView;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(false);
        // Kept in step with the view setting, since the base class holds its own load-more flag.
        loadMoreEnabled = false;
        xRecyclerView.setAdapter(adapter = new BaseRViewAdapter<MyEquityListEntity, BaseViewHolder>(getContext(), xRecyclerView) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder<MyDaojuListEntity>(binding) {
                    @Override
                    public void doClick(View view) {
                        super.doClick(view);
                        // Opens the detail screen for the tapped row, passing its module id and
                        // module name.
                        EquityDetailActivity.start(MyEquityFragment.this.getContext(), getItem(position).getModuleId(), getItem(position).getModuleName());
                    }
                };
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_my_equity;
            }
        });
        binding.setUserInfo(UserManager.getInstance());
    }

    /**
     * Runs an equity check with the enterprise id, the type CLEAN and the value 1 before fetching
     * the list. Success, a failed response and an error all lead on to loadEquityList, so the list
     * still loads when the check does not succeed. This request is bound to DESTROY rather than
     * DESTROY_VIEW.
     */
    @Override
    protected void loadData() {
        ApiServiceFactory.create(ResumeJobApi.class)
                .checkEquity(new EquityBody(UserManager.getInstance().getEnterpriseId(), "CLEAN", 1))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<EquityCheckEntity>>(this, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadEquityList();
                    }

                    @Override
                    public void onFail(BaseData<EquityCheckEntity> result) {
                        super.onFail(result);
                        loadEquityList();
                    }

                    @Override
                    public void onSuccess(BaseData<EquityCheckEntity> result) {
                        loadEquityList();
                    }
                });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Runs the base handler first, then drops taps that follow too closely on the last one.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_daoju_use_record:
                ActivityUtils.startActivity(getContext(), EquityUseRecordActivity.class);
                break;
            case R.id.tv_menber_protocal:
                showMemberAgreement();
                break;
        }
    }
}
