/*
 * Shows the activity-centre list, fetched in one request with pull-to-refresh and no paging.
 * initUI wires the multi-state view, the recycler view and the adapter into the base-class fields.
 * initData starts the first load through reload(). loadData requests the list and passes it to
 * setListData, or calls loadFailed on an error or failure. Tapping a row opens the detail page,
 * except for rows with state 3, which only show the "activity ended" toast.
 */
package com.ellafen.direcruit.ui.mine.worker;

import app.api.ActApi;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.utils.ClickUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityActCenterBinding;
import com.ellafen.direcruit.entity.worker.WorkerActivityEntity;
import com.ellafen.direcruit.ui.h5.ActDetailActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;


/**
 * 活动中心 activity
 */
public class ActCenterActivity extends BaseXRecyclerActivity<ActivityActCenterBinding, WorkerActivityEntity> {

    @Override
    protected int getContentView() {
        return R.layout.activity_act_center;
    }

    @Override
    protected void initUI() {
        StatusBarUtils.setFullScreen(this,false);
        // Top padding equal to the status bar height keeps the content clear of the status bar,
        // since the call above puts the window in full-screen mode.
        mBinding.rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        getTvTitle().setText("活动中心");
        //  空态
        mSimpleMultiStateView = mBinding.multiStateView;
        // Retrying from the empty-state view goes through reload(), the same path initData uses
        // for the first load.
        setEmptyStateResource(R.layout.view_empty_act_center, new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });

        xRecyclerView = mBinding.recyclerView;
        // 设置下拉刷新
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh callbacks go to this activity, which receives them as the base class's
        // loading listener.
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        // Load-more is turned off and paging is disabled because loadData sends no page number and
        // the whole list arrives in one response.
        xRecyclerView.setLoadingMoreEnabled(false);
        setPaging(false);
        adapter = new BaseRViewAdapter<WorkerActivityEntity, BaseViewHolder>(getContext(), xRecyclerView) {

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_activity_center;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {

                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // Repeated quick taps are dropped so the detail page is not launched
                        // twice.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        WorkerActivityEntity entity = getItem(position);
                        // Rows in state 3 stop here after the toast, so they never reach the
                        // detail launch below.
                        if (entity.getState() == 3) {
                            ToastUtils.show("活动已结束");
                            return;
                        }
                        ActDetailActivity.launch(ActCenterActivity.this, entity.getActivityId(), entity.getTitle());
                    }
                };
            }
        };
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void loadData() {
        // The request is bound to DESTROY, so a response that arrives after the screen is
        // destroyed does not reach these callbacks.
        ApiServiceFactory.create(ActApi.class)
                .getActivityList("app")
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<WorkerActivityEntity>>>(this) {

                    @Override
                    protected void onError(ApiException error) {
                        // The base observer runs first, then loadFailed lets the base activity
                        // show its failure state.
                        super.onError(error);
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<List<WorkerActivityEntity>> value) {
                        super.onFail(value);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<List<WorkerActivityEntity>> body) {
                        setListData(body.getData(), false);
                    }
                });
    }
}
