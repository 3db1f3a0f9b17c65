/*
 * Lists paged entries from getConditionPage, which takes only the page number and a page size of
 * 10. Each entry is shown as a row with delivery, company and detail actions. The holder's doClick
 * routes taps by view id. The delivery button checks the signed-in user and either sends a resume
 * through ResumeDeliverUtils or leads the user to create one. The company area opens the
 * enterprise page, and any other id opens the job detail by release id.
 */
package com.ellafen.direcruit.ui.home;

import com.ellafen.baselibrary.utils.ActivityUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ReleaseApi;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityLargeFactoryDirectBinding;
import com.ellafen.direcruit.databinding.ItemLargeFactoryDirectBinding;
import com.ellafen.direcruit.entity.home.ReleaseDetailEntity;
import com.ellafen.direcruit.entity.worker.ConditionPageBody;
import com.ellafen.direcruit.entity.worker.ConditionPageEntity;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.ellafen.direcruit.ui.mine.worker.CreateResumeActivity;
import com.ellafen.direcruit.utils.ResumeDeliverUtils;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class LargeFactoryDirectActivity extends BaseXRecyclerActivity<ActivityLargeFactoryDirectBinding, ConditionPageEntity> {

    /**
     * Needs no extras, since the list is not filtered by location.
     */
    public static void launch(Activity context) {
        Intent intent = new Intent(context, LargeFactoryDirectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_large_factory_direct;
    }

    @Override
    protected void loadData() {
        // Requests the current page with size 10; both error paths only call loadFailed.
        ApiServiceFactory.create(ReleaseApi.class)
                .getConditionPage(new ConditionPageBody(page, 10))
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<ConditionPageEntity>>>(this) {
                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        LargeFactoryDirectActivity.this.loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<ConditionPageEntity>> data) {
                        super.onFail(data);
                        LargeFactoryDirectActivity.this.loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<ConditionPageEntity>> data) {
                        // Page size 10 here matches the size in the request.
                        LargeFactoryDirectActivity.this.setPageData(data.getData(), false, 10);
                    }
                });
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initUI() {
        // Top padding of the status bar height keeps the layout below the status bar, which is
        // made transparent next.
        mBinding.rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        StatusBarUtils.setStatusBarColor(LargeFactoryDirectActivity.this, false, R.color.transparent);
        mSimpleMultiStateView = mBinding.multiStateView;
        // An empty result shows the large-factory empty layout, and its reload action starts again
        // with refresh.
        setEmptyStateResource(R.layout.view_empty_large_factory_direct, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
        xRecyclerView = mBinding.xrvData;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerView.setLoadingListener(this);
        // Pull-to-refresh is off and load-more is on, so the list extends by scrolling to the end.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(true);
        adapter = new BaseRViewAdapter<ConditionPageEntity, BaseViewHolder>(this) {
            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public ItemLargeFactoryDirectBinding getBinding() {
                        return (ItemLargeFactoryDirectBinding) super.getBinding();
                    }

                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // Taps flagged by FastClickUtil are dropped before any branch below runs.
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        switch (v.getId()) {
                            case R.id.tv_diliver:
                                // Visitors are sent to login instead of delivering. Signed-in
                                // users without a resume go to CreateResumeActivity, so only users
                                // with a resume reach the delivery call.
                                if (UserManager.getInstance().isVisitor()) {
                                    MApplication.getInstance().toLogin();
                                } else {
                                    if (UserManager.getInstance().isHasResume()) {
                                        ConditionPageEntity item = getItem(position);
                                        // The delivery entity is copied field by field from the
                                        // row item: release id, job type, release name,
                                        // description, salary, enterprise id, name and avatar.
                                        ReleaseDetailEntity entity = new ReleaseDetailEntity(item.getReleaseId(), item.getJobTypeStr(), item.getReleaseName(), item.getJobDescribe(), item.getSalary(), item.getEnterpriseId(), item.getName(), item.getEnterpriseAvatar());
                                        ResumeDeliverUtils.getInstance().deliver(LargeFactoryDirectActivity.this.getActivity(), entity, new ResumeDeliverUtils.DeliverCallback() {
                                            @Override
                                            public void onFailure(BaseData data) {
                                                // A failure with sonCode 510 shows the fixed "岗位已失效"
                                                // toast. Any other failure shows the errmsg carried
                                                // in the response data.
                                                if (data.getSonCode() == 510) {
                                                    ToastUtils.show("岗位已失效");
                                                } else {
                                                    ToastUtils.show(data.getErrmsg());
                                                }
                                            }
                                        });
                                    } else {
                                        ActivityUtils.startActivity(LargeFactoryDirectActivity.this.getContext(), CreateResumeActivity.class);
                                    }
                                }
                                break;
                            case R.id.ll_company:
                                // Opens the enterprise page using the row's enterprise id.
                                CompanyHomePageActivity.start(LargeFactoryDirectActivity.this.getContext(), getItem(position).getEnterpriseId());
                                break;
                            default:
                                // Any other clicked id opens the job detail by release id, with
                                // false as the last argument.
                                WorkDetailActivity.start(context, getItem(position).getReleaseId(), false);
                                break;
                        }
                    }
                };
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_large_factory_direct;
            }
        };

        xRecyclerView.setAdapter(adapter);
    }

    /**
     * Left empty because this screen takes no extras and restores no saved state.
     */
    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }
}
