/*
 * Shows a pull-to-refresh list of company entries from the resume service's watch-me endpoint, and
 * lets the user follow or unfollow each company. A follow tap in a row reaches toggleFollow
 * through the adapter, which sends the request. On success it posts a FollowEvent, which
 * followRefresh receives on the main thread to update every matching entry and redraw the list.
 * The EventBus registration spans initUI to onDestroy, and both network calls are bound to the
 * DESTROY lifecycle event, so their results are dropped once the activity is destroyed.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityWorkerWatchBinding;
import com.ellafen.direcruit.entity.company.CompanyFollowListEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.HomeApi;
import app.api.ResumeApi;

import event.FollowEvent;

public class WorkerWatchActivity extends BaseXRecyclerActivity<ActivityWorkerWatchBinding, CompanyFollowListEntity> {
    @Override
    protected int getContentView() {
        return R.layout.activity_worker_watch;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void initUI() {
        // Pairs with the unregister in onDestroy. followRefresh then receives any FollowEvent
        // posted on the default bus, not only those sent by toggleFollow.
        EventBus.getDefault().register(this);
        getTvTitle().setText("谁看过我");
        mSimpleMultiStateView = mBinding.multiStateView;
        // Retry from the multi-state view goes through reload, the same entry point initData uses
        // for the first load.
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });

        xRecyclerView = mBinding.recyclerView;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        // Load-more is off, so new data arrives only through pull-to-refresh even though loadData
        // passes a page number.
        xRecyclerView.setLoadingMoreEnabled(false);
        // The adapter is given this activity so its view holders can reach toggleFollow.
        adapter = new WorkerWatchAdapter(this, this);
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void loadData() {
        // The page size 10 here must match the 10 handed to setPageData in onSuccess; change both
        // together.
        ApiServiceFactory.create(ResumeApi.class)
                .getWatchMeList(page, 10)
                .compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<CompanyFollowListEntity>>>(this) {
                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        // Transport errors and server-reported failures both end in loadFailed
                        // after the base observer's own handling runs.
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<CompanyFollowListEntity>> baseData) {
                        super.onFail(baseData);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<CompanyFollowListEntity>> baseData) {
                        setPageData(baseData.getData(), false, 10);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivery is forced onto the main thread because the handler mutates adapter items and calls
     * notifyDataSetChanged. The null check skips events that arrive while the adapter is unset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followRefresh(FollowEvent event) {
        if (adapter == null) {
            return;
        }
        // Every row whose enterprise id matches is updated. If one company appears twice, both
        // rows flip. TextUtils.equals also treats two null ids as equal.
        for (CompanyFollowListEntity companyObj : this.adapter.getItems()) {
            if (TextUtils.equals(event.getEnterpriseId(), companyObj.getEnterpriseId())) {
                companyObj.setFocus(event.isFollow());
            }
        }
        // A full redraw is used rather than notifying single positions, since any number of rows
        // may have changed.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 关注、取消关注
     *
     * @param isFollow 是否关注
     */
    final void toggleFollow(int position, boolean isFollow) {
        // isFollow is the desired new state, which the view holder computes as the inverse of the
        // row's current flag. Only onSuccess is overridden, so a failed request leaves the row's
        // flag unchanged.
        final CompanyFollowListEntity item = this.adapter.getItem(position);
        ApiServiceFactory.create(HomeApi.class)
                .setFocus(isFollow, item.getEnterpriseId())
                .compose(ApiSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(WorkerWatchActivity.this) {
                    @Override
                    public void onSuccess(BaseData s) {
                        // followRefresh sets the matching entry in the current list and redraws it
                        EventBus.getDefault().post(new FollowEvent(isFollow, item.getEnterpriseId()));
                    }
                });
    }
}
