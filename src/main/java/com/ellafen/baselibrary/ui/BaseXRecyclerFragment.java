/*
 * Base for fragments that show a paged list in an XRecyclerView together with a multi-state view.
 * Refresh and load-more callbacks set page and loadMode, then call the subclass's loadData. The
 * subclass hands results back through setPageData or setListData. These replace or append adapter
 * data depending on loadMode, advance page, and switch the state view between content, empty, fail
 * and no-network layouts. page and loadMode are shared by all of these methods, so each result
 * must belong to the request that set them. The adapter must be assigned before any result
 * arrives.
 */
package com.ellafen.baselibrary.ui;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.NetworkUtils;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带刷新列表的Fragment基类
 */
public abstract class BaseXRecyclerFragment<T extends ViewDataBinding, D extends BaseEntity> extends BaseFragment<T> implements XRecyclerView.LoadingListener {

    //数据总页数
    protected int totalPages;
    //当前请求的页数
    protected int page = 1;
    //刷新操作
    protected static final int LOAD_MODE_REFRESH = 0;
    //加载更多
    protected static final int LOAD_MODE_LOADMORE = 1;
    //当前操作为刷新还是加载更多，默认刷新
    protected int loadMode = LOAD_MODE_REFRESH;
    //是否允许加载更多
    protected boolean loadMoreEnabled = true;
    //泛型对象
    protected D entity;//泛型类实例

    protected BaseRViewAdapter<D, BaseViewHolder> adapter;

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 and turns load-more off until a non-empty refresh result
        // turns it back on in setPageData or setListData.
        page = 1;
        loadMode = LOAD_MODE_REFRESH;
        if (xRecyclerView != null) {
            xRecyclerView.setLoadingMoreEnabled(false);
        }
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadMode = LOAD_MODE_LOADMORE;
        loadData();
    }

    /**
     * 更新视图
     *
     * @param failed 为true时按网络状态显示无网络或失败布局，否则显示空布局
     */
    private void updateStateView(boolean failed) {
        // State layouts change only for refresh results, so a failed or empty load-more leaves the
        // current rows on screen. Example: a failed refresh with an empty adapter and no network
        // shows the no-network layout; with a network it shows the fail layout.
        if (loadMode == LOAD_MODE_REFRESH && multiStateView != null) {
            if (adapter.getDataSize() == 0) {
                if (failed) {
                    if (!NetworkUtils.isConnected()) {
                        multiStateView.showNoNet();
                    } else {
                        //有网络但无数据，显示失败布局
                        multiStateView.showFail();
                    }
                } else {
                    multiStateView.showEmpty();
                }
            } else {
                multiStateView.showContent();
            }
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        //隐藏切换刷新和加载Loading
        if (xRecyclerView == null) {
            return;
        }
        // Ends whichever indicator the current loadMode started.
        if (loadMode == LOAD_MODE_REFRESH) {
            xRecyclerView.refreshComplete();
        } else {
            xRecyclerView.loadMoreComplete();
        }
    }

    /**
     * 使用默认布局初始化状态视图
     *
     * @param listener 重新加载监听
     */
    protected void initStateViews(MultiStateView.OnRetryListener listener) {
        setStateViews(R.layout.view_empty, R.layout.view_fail, R.layout.view_loading, R.layout.view_nonet, listener);
    }

    /**
     * 为界面设置布局
     *
     * @param emptyId        空布局id
     * @param failId         加载失败布局id
     * @param loadingId      加载中布局id
     * @param noNetworkId    无网络布局id
     * @param listener       重新加载监听
     */
    protected void setStateViews(int emptyId, int failId, int loadingId, int noNetworkId, MultiStateView.OnRetryListener listener) {
        // Shows the loading layout as soon as the layouts are configured, so call this before the
        // first loadData.
        multiStateView.setEmptyLayout(emptyId).setFailLayout(failId).setLoadingLayout(loadingId)
                .setNoNetLayout(noNetworkId).showLoadingFluent().setonReLoadlistener(listener);
    }

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * Example with pageSize 20: a refresh that returns 20 items replaces the adapter data,
     * re-enables load-more and moves page from 1 to 2. A later load-more that returns 7 items
     * appends them, moves page to 3 and marks no more data, since 7 < 20. Null data sets
     * totalPages to 0 and leaves page unchanged.
     */
    public void setPageData(PageEntity<D> data, boolean failed, int pageSize) {
        if (adapter == null) {
            showError("请先初始化适配器");
            return;
        }
        if (data != null) {
            if (loadMode == LOAD_MODE_REFRESH) {
                //刷新操作
                if (!ListUtils.isEmpty(data.getList())) {
                    if (xRecyclerView != null) {
                        xRecyclerView.setLoadingMoreEnabled(loadMoreEnabled);
                    }
                }
                // Called even when the list is empty, so the adapter always receives the refresh
                // result.
                adapter.setData(data.getList());
            } else if (loadMode == LOAD_MODE_LOADMORE) {
                //加载更多
                if (!ListUtils.isEmpty(data.getList())) {
                    adapter.addData(adapter.getDataSize(), data.getList());
                }
            }
            totalPages = data.getTotal_pages();
        } else {
            totalPages = 0;
        }
        // page advances only when items arrived, so an empty page is requested again on the next
        // load-more.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            page++;
        }
        //没有更多数据了
        if (data != null && data.getList() != null && data.getList().size() < pageSize) {
            if (xRecyclerView != null) {
                xRecyclerView.setNoMore(true);
            }
        }

        updateStateView(failed);
    }

    /**
     * 设置列表数据
     *
     * @param data 数据
     */
    public void setListData(List<D> data, int pages) {
        if (adapter == null) {
            showError("请先初始化适配器");
            return;
        }
        totalPages = pages;
        // A null list is treated as empty, so the checks below and the adapter never get null.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (loadMode == LOAD_MODE_REFRESH) {
            //刷新操作
            if (!data.isEmpty()) {
                if (xRecyclerView != null) {
                    xRecyclerView.setLoadingMoreEnabled(loadMoreEnabled);
                }
            }
            adapter.setData(data);
        } else if (loadMode == LOAD_MODE_LOADMORE) {
            //加载更多
            if (!data.isEmpty()) {
                adapter.addData(adapter.getDataSize(), data);
            }
        }
        // Unlike setPageData, this overload never marks no-more and never updates the state view;
        // the boolean overload below adds the state update.
        if (!data.isEmpty()) {
            page++;
        }
    }

    /**
     * 加载失败
     */
    public void loadFailed() {
        hideProgress();
        updateStateView(true);
    }

    /**
     * 设置列表数据（不分页），并按数据显示内容、空或失败布局
     */
    public void setListData(List<D> data, boolean failed) {
        // Passes 1 as the total page count for an unpaged list.
        setListData(data, 1);
        hideProgress();
        updateStateView(failed);
    }

    public void setEmptyData() {
        // Passes a null page with failed set to true. totalPages becomes 0, and on refresh with an
        // empty adapter the fail or no-network layout appears. A pageSize of 0 never triggers the
        // no-more check.
        setPageData(null, true, 0);
    }

    public void reload() {
        // Does nothing until the recycler view exists. Otherwise it acts like onRefresh and also
        // shows the loading layout first.
        if (xRecyclerView != null) {
            page = 1;
            loadMode = LOAD_MODE_REFRESH;
            xRecyclerView.setLoadingMoreEnabled(false);
            if (multiStateView != null) {
                multiStateView.showLoading();
            }
            loadData();
        }
    }
}
