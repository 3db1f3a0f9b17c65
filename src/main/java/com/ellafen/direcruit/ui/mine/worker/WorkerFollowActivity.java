/*
 * Lists the enterprises the worker follows, with a search box and a follow toggle on each row.
 * initData starts the list through startRefresh. requestData fetches page page of 20 entries
 * filtered by keyword and hands the result to the base list class. Row clicks come from
 * WorkerFollowViewHolder through the adapter's activity reference into updateFollow. updateFollow
 * calls setFocus and, on success, updates the row and posts a FollowEvent. followRefresh receives
 * such events, from here or from other screens, and updates every row with the same enterprise id.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.ellafen.direcruit.databinding.ActivityWorkerFollowBinding;
import com.ellafen.direcruit.entity.company.CompanyFollowListEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.HomeApi;
import app.api.ResumeApi;

import event.FollowEvent;

public class WorkerFollowActivity extends BaseXRecyclerActivity<ActivityWorkerFollowBinding, CompanyFollowListEntity> {
    /**
     * Search text from the last search key press. It is null until then and is passed as it is to
     * getFollowList by every request.
     */
    private String keyword;

    @Override
    protected int getContentView() {
        return R.layout.activity_worker_follow;
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initUI() {
        // Registered here and unregistered in onDestroy, so followRefresh receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);
        getTvTitle().setText("关注");
        mSimpleMultiStateView = mBinding.simpleMultiStateView;
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
        xRecyclerView = mBinding.xRecyclerView;
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        // With load-more off, requests come from pull-to-refresh, the retry listener or a search,
        // not from scrolling to the end.
        xRecyclerView.setLoadingMoreEnabled(false);
        adapter = new WorkerFollowAdapter(this, this);
        xRecyclerView.setAdapter(adapter);
        mBinding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; other editor actions return false
                // so default handling goes on. The typed text becomes keyword before reload() is
                // called.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = mBinding.editText.getText().toString();
                    xRecyclerView.refresh();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * position indexes the adapter list only when the request is built; the enterprise id is kept
     * for the response. isFollow is the new state the holder asks for: the opposite of the row's
     * current check flag.
     */
    final void updateFollow(int position, boolean isFollow) {
        final String enterpriseId = adapter.getItem(position).getEnterpriseId();
        ApiServiceFactory.create(HomeApi.class).setFocus(
                isFollow, enterpriseId
        ).compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiObserver<BaseData>(this) {
            @Override
            public void onSuccess(BaseData data) {
                // This event also reaches followRefresh in this activity. There the flag is set to
                // isFollow on every row with this enterprise id, and the whole list is redrawn.
                EventBus.getDefault().post(new FollowEvent(isFollow, enterpriseId));
            }
        });
    }

    @Override
    protected void loadData() {
        // The page size 20 appears both here and as the last argument to setPageData.
        ApiServiceFactory.create(ResumeApi.class).getFocusList(page, 20, keyword).compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ApiObserver<BaseData<PageEntity<CompanyFollowListEntity>>>(this) {
            @Override
            protected void onError(ApiException ex) {
                // Transport errors and server-side failures both run the base handling and then
                // onLoadFailed, so the base list class is told of the failure in either path.
                super.onError(ex);
                loadFailed();
            }

            @Override
            public void onFail(BaseData<PageEntity<CompanyFollowListEntity>> data) {
                super.onFail(data);
                loadFailed();
            }

            @Override
            public void onSuccess(BaseData<PageEntity<CompanyFollowListEntity>> data) {
                setPageData(data.getData(), false, 20);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    /**
     * Rows are matched by enterprise id with TextUtils.equals, so a null id matches only a null
     * id. Every matching row gets the event's follow state, including when several rows share the
     * id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followRefresh(FollowEvent event) {
        if (adapter == null) return;
        for (CompanyFollowListEntity entity : adapter.getItems()) {
            if (TextUtils.equals(event.getEnterpriseId(), entity.getEnterpriseId())) {
                entity.setCheck(event.isFollow());
            }
        }
        // A full notifyDataSetChanged is used because any number of rows may have changed.
        adapter.notifyDataSetChanged();
    }
}
