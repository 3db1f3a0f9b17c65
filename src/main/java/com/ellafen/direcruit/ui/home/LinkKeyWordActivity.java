/*
 * Shows a two-column grid of videos for the label id passed under ID_KEY, titled with the
 * TITLE_KEY extra. initUI wires the recycler view, adapter and retry handler, then initData calls
 * reload, which is also called on retry. loadData fetches one page of ten through searchReleases
 * and accumulates results in pageData. It also fills videoRequestBody once a request completes.
 * Tapping an item hands the accumulated list, the tapped position and that request body to the
 * list player.
 */
package com.ellafen.direcruit.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.ui.MultiStateView;
import com.ellafen.baselibrary.utils.PageUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.business.databinding.BusinessActivityXrecyclerviewBinding;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.IetmMineVideoListBinding;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.home.VideoListRequestBody;
import com.ellafen.direcruit.ui.home.aliplayernew.MyAliyunListPlayerActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.HomeApi;

public class LinkKeyWordActivity extends BaseXRecyclerActivity<BusinessActivityXrecyclerviewBinding, VideoListEntity> {

    /**
     * Intent extra key for the text shown in the title bar.
     */
    public static final String TITLE_KEY = "title";

    /**
     * Intent extra key for the label id used both in the search call and in the request body
     * passed to the player.
     */
    public static final String ID_KEY = "id";

    /**
     * Filled in onComplete and passed unchanged to the player on item click.
     */
    private VideoListRequestBody videoRequestBody = new VideoListRequestBody();
    /**
     * Accumulated list across pages; item positions in the adapter index into its list when an
     * item is clicked.
     */
    private PageEntity<VideoListEntity> pageData = new PageEntity<>();

    @Override
    protected int getContentView() {
        return R.layout.business_activity_xrecyclerview;
    }

    @Override
    protected void loadData() {
        // Page number comes from the base class; 10 is the page size and must match the 10 given
        // to setPageData below.
        ApiServiceFactory.create(HomeApi.class).searchReleases(page, 10, getIntent().getStringExtra(ID_KEY), 1)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs only when the stream completes, not after onError, so the body
                        // stays unset until at least one request has finished normally.
                        videoRequestBody.setVideoLabelIds(getIntent().getStringExtra(ID_KEY));
                        videoRequestBody.setType(1);
                    }

                    @Override
                    protected void onError(ApiException responseThrowable) {
                        super.onError(responseThrowable);
                        loadFailed();
                    }

                    @Override
                    public void onFail(BaseData<PageEntity<VideoListEntity>> data) {
                        super.onFail(data);
                        loadFailed();
                    }

                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoListEntity>> data) {
                        // Page 1 means a fresh load or refresh, so earlier items are dropped; e.g.
                        // loading page 1 and then page 2 of ten items each leaves 20 items, while
                        // refreshing back to page 1 leaves 10.
                        if (page == 1) {
                            pageData.getList().clear();
                        }
                        pageData.setTotal_pages(data.getData().getTotal_pages());

                        pageData.getList().addAll(data.getData().getList());
                        pageData.setPages(data.getData().getPages());
                        pageData.setSize(data.getData().getSize());
                        // The base class receives the raw page, not pageData, so the grid and
                        // pageData are kept in step only by this callback.
                        setPageData(data.getData(), false, 10);
                    }
                });
    }

    @Override
    protected void initData() {
        reload();
    }

    @Override
    protected void initUI() {
        getTvTitle().setText(getIntent().getStringExtra(TITLE_KEY));
        mSimpleMultiStateView = mBinding.simpleMultiStateView;
        setDefaultStateResource(new MultiStateView.OnRetryListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
        xRecyclerView = mBinding.xrvData;
        xRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(true);
        // Load-more is turned off, leaving pull-to-refresh as the list's only gesture-driven
        // reload.
        xRecyclerView.setLoadingMoreEnabled(false);
        adapter=new BaseRViewAdapter<VideoListEntity,BaseViewHolder>(this.getActivity()) {
            @Override
            public int getLayoutId(int i) {
                return R.layout.ietm_mine_video_list;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void bind(Object obj) {
                        super.bind(obj);
                        // The item layout is shared with another list; status, browse count and
                        // reason views are hidden because they do not apply here.
                        getBinding().statusIcon.setVisibility(View.GONE);
                        getBinding().browseText.setVisibility(View.GONE);
                        getBinding().reasonText.setVisibility(View.GONE);
                    }

                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // A zero width or height is treated as a video not yet ready; the toast
                        // asks the user to refresh and retry.
                        if (getItem(position).getWidth() == 0 || getItem(position).getHeight() == 0) {
                            ToastUtils.show("视频还在生成中,请刷新后重试");
                            return;
                        }
                        PageEntity pageData1 = new PageEntity();
                        pageData1.setTotal_pages(pageData.getTotal_pages());
                        pageData1.getList().add(pageData.getList().get(position));
                        pageData1.setPages(PageUtils.toInt(pageData.getList().size()));
                        pageData1.setSize(10);
                        // Passes the full accumulated pageData and the tapped position, with
                        // "keyWord" as the jump type.
                        MyAliyunListPlayerActivity.launchWithJump(LinkKeyWordActivity.this.getContext(), position, pageData, "", "keyWord", videoRequestBody);
                    }

                    @Override
                    public IetmMineVideoListBinding getBinding() {
                        return (IetmMineVideoListBinding) super.getBinding();
                    }
                };
            }
        };
        xRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

}
