/*
 * Shows the membership opening records page by page, 20 per request, with the user info bound in
 * the header. requestData asks for page page and passes the result to setPageData with a page
 * size of 20. Errors and failed responses call loadFailed. Tapping a row calls
 * openMemberAgreement, which fetches that record's agreement and opens MemberAgreementActivity
 * with it.
 */
package com.ellafen.direcruit.ui.mine.company;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.TimeUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityOpenRecordBinding;
import com.ellafen.direcruit.entity.mine.MemberAgreementEntity;
import com.ellafen.direcruit.entity.mine.OpenRecordListEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import app.api.MemberIntegralApi;
import app.api.MembershipApi;

public class OpenRecordActivity extends BaseXRecyclerActivity<ActivityOpenRecordBinding, OpenRecordListEntity> {
    @Override
    protected int getContentView() {
        return R.layout.activity_open_record;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initUI() {
        StatusBarUtils.setStatusBarColor(getActivity(), true, R.color.color_134098);
        getTvTitle().setText("会员开通记录");
        mBinding.setUserInfo(UserManager.getInstance());
        DateUtils.toMillis(UserManager.getInstance().getEquityEndTime());
        System.currentTimeMillis();
        mSimpleMultiStateView = mBinding.stateView;
        setEmptyStateResource(R.layout.view_empty_open_record, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                // Clicking the empty view reloads the list through startRefresh.
                reload();
            }
        });
        xRecyclerView = mBinding.recordList;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        // Pull refresh and load-more are both off on the view, so the only reload triggered here
        // is the empty-state click.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);

        adapter = new OpenRecordAdapter(this, this);
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // The 20 here and the 20 passed to setPageData are the same page size, so they should
        // change together.
        ApiServiceFactory.create(MembershipApi.class).getOpenRecords(page, 20)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<OpenRecordListEntity>>>(this) {

                    @Override
                    protected void onError(ApiException exception) {
                        super.onError(exception);
                        OpenRecordActivity.this.loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<OpenRecordListEntity>> value) {
                        super.onFail(value);
                        OpenRecordActivity.this.loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<OpenRecordListEntity>> value) {
                        OpenRecordActivity.this.setPageData(value.getData(), false, 20);
                    }
                });
    }

    /**
     * 开通记录协议详情
     */
    final void openMemberAgreement(String id) {
        // A progress indicator with empty text is shown first. onError and onFail are not
        // overridden here, so failures go only to ApiObserver's own handling.
        showProgress("");
        ApiServiceFactory.create(MemberIntegralApi.class).recordMemberAgreement(id)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<MemberAgreementEntity>>(this) {

                    @Override
                    public void onSuccess(BaseData<MemberAgreementEntity> value) {
                        // If the response has no data, nothing opens.
                        if (dataExist(value)) {
                            Bundle bundle = new Bundle();
                            // The whole agreement entity goes into the bundle under the key
                            // agreementDetail.
                            bundle.putSerializable("agreementDetail", value.getData());
                            ActivityUtils.startActivityWithBundle(OpenRecordActivity.this.getContext(), MemberAgreementActivity.class, bundle);
                        }
                    }
                });
    }
}
