/*
 * Liked-videos screen: a two-column pull-to-refresh grid that shows getMyLikes results through
 * ThumbAdapter, 10 items per request. initData is empty; loading comes from reload in onResume, so
 * the grid is fetched again each time the screen comes back into view. Each successful page is
 * also merged into videoPage, which keeps its own running list and page counts next to what the
 * adapter shows.
 */
package com.ellafen.direcruit.ui.mine.worker;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.business.databinding.BusinessActivityXrecyclerviewF4f4f4Padding10Binding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ResumeApi;

public class WorkerThumbActivity extends BaseXRecyclerActivity<BusinessActivityXrecyclerviewF4f4f4Padding10Binding, VideoListEntity> {

    /**
     * A running copy of the loaded pages. Its list is cleared on page 1 and appended to on later
     * pages, while the total, page and size values are overwritten by the latest response.
     */
    private PageEntity<VideoListEntity> videoPage = new PageEntity<>();

    @Override
    protected int getContentView() {
        return R.layout.business_activity_xrecyclerview_f4f4f4_padding10;
    }

    @Override
    protected void loadData() {
        ApiServiceFactory.create(ResumeApi.class).getMyLikes(page, 10)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoListEntity>> baseData) {
                        // Page 1 starts a fresh copy. For example, a refresh after pages 1 and 2
                        // drops both before the new first page is added.
                        if (page==1){
                            videoPage.getList().clear();
                        }
                        videoPage.setTotal_pages(baseData.getData().getTotal_pages());
                        videoPage.getList().addAll(baseData.getData().getList());
                        videoPage.setPages(baseData.getData().getPages());
                        videoPage.setSize(baseData.getData().getSize());
                        // The grid's data comes from setPageData using this response directly, not
                        // from videoPage.
                        setPageData(baseData.getData(), false, 10);
                    }

                    @Override
                    protected void onError(ApiException error) {
                        super.onError(error);
                        // A transport error and a failed response both end in loadFailed.
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<VideoListEntity>> baseData) {
                        super.onFail(baseData);
                        loadFailed();
                    }
                });
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("我的点赞");
        mSimpleMultiStateView = mBinding.simpleMultiStateView;
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
        xRecyclerView = mBinding.xrvData;
        // Two columns for the thumbnail grid. Load-more is turned off just below, so only refresh
        // and reload request data.
        xRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        xRecyclerView.setLoadingMoreEnabled(false);
        // The activity is passed in twice: once as the owner and once as the context.
        adapter = new ThumbAdapter(WorkerThumbActivity.this, WorkerThumbActivity.this);
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the likes are fetched again whenever the
        // user returns to this screen, for example from a work detail page.
        reload();
    }
}
