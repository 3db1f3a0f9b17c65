/*
 * Extends BaseActivity with pull-to-refresh and paged loading. onRefresh and onLoadMore set
 * loadType, and onRefresh resets page, before calling the subclass's loadData. The subclass passes
 * results back through setPageData, setListData or loadFailed, which update the adapter, end the
 * refresh or load-more animation through hideProgress, and, after a refresh only, switch the
 * multi-state view. page advances only when a non-empty page arrives, so a load-more after an
 * empty or failed result asks for the same page again.
 */
package com.ellafen.baselibrary.ui;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.utils.NetworkUtils;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带刷新和分页加载列表的Activity基类：
 * 刷新时 page 回到 1，第一页数据替换列表，之后每页追加；一页数据少于 pageSize 时不再加载更多。
 */
public abstract class BaseXRecyclerActivity<T extends ViewDataBinding, D> extends BaseActivity<T> implements XRecyclerView.LoadingListener {

    //刷新操作
    protected static final int LOAD_TYPE_REFRESH = 0;
    //加载更多
    protected static final int LOAD_TYPE_LOADMORE = 1;

    //当前请求的页数
    protected int page = 1;
    //当前操作为刷新还是加载更多
    protected int loadType = LOAD_TYPE_REFRESH;
    //是否分页（允许加载更多）
    protected boolean loadMoreEnabled = true;

    /**
     * Must be assigned by the subclass before any result arrives, because setListData uses it
     * without a null check.
     */
    public BaseRViewAdapter<D, BaseViewHolder> adapter;

    /**
     * 加载第 page 页数据
     */
    protected abstract void loadData();

    @Override
    public void onRefresh() {
        // Starting over at page 1 and clearing the no-more flag lets a list that earlier reached
        // its end load more again.
        page = 1;
        loadType = LOAD_TYPE_REFRESH;
        if (xRecyclerView != null) {
            xRecyclerView.setNoMore(false);
        }
        loadData();
    }

    @Override
    public void onLoadMore() {
        // page is not changed here, because setPageData already advanced it after the last
        // non-empty page.
        loadType = LOAD_TYPE_LOADMORE;
        loadData();
    }

    /**
     * 显示加载中并从第一页重新加载
     */
    public void reload() {
        // Shows the loading layout before reloading, unlike a pull-to-refresh, which keeps the
        // current view.
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showLoading();
        }
        onRefresh();
    }

    /**
     * 是否分页加载
     */
    public void setPaging(boolean paging) {
        loadMoreEnabled = paging;
        if (xRecyclerView != null) {
            // Also updates the list widget, if one exists, so the load-more footer matches the
            // setting.
            xRecyclerView.setLoadingMoreEnabled(paging);
        }
    }

    @Override
    public void hideProgress() {
        // Also ends the list animation that matches loadType, so every path that hides progress,
        // including showError, stops the spinner as well.
        super.hideProgress();
        //结束刷新或加载更多
        if (xRecyclerView == null) {
            return;
        }
        if (loadType == LOAD_TYPE_REFRESH) {
            xRecyclerView.refreshComplete();
        } else {
            xRecyclerView.loadMoreComplete();
        }
    }

    /**
     * 设置分页数据
     *
     * @param failed   请求是否失败
     * @param pageSize 每页条数，返回条数少于它表示没有更多
     */
    public void setPageData(PageEntity<D> data, boolean failed, int pageSize) {
        // Example with pageSize 20: a refresh returning 20 items replaces the list and sets page
        // to 2; a later load-more returning 7 appends them, sets page to 3 and calls
        // setNoMore(true). An empty list leaves page unchanged and sets no-more, while a null list
        // or null data sets no no-more.
        List<D> list = data == null ? null : data.getList();
        setListData(list, failed);
        if (list != null && !list.isEmpty()) {
            page++;
        }
        if (list != null && list.size() < pageSize && xRecyclerView != null) {
            xRecyclerView.setNoMore(true);
        }
    }

    /**
     * 设置列表数据：刷新时替换，加载更多时追加
     */
    public void setListData(List<D> data, boolean failed) {
        // Null becomes an empty list, so a failed refresh with no data clears the list.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (loadType == LOAD_TYPE_REFRESH) {
            // A refresh replaces the list even when the new list is empty.
            adapter.setData(data);
        } else if (!data.isEmpty()) {
            // Appends at the end; an empty load-more page changes nothing.
            adapter.addData(adapter.getDataSize(), data);
        }
        // Ends the refresh or load-more animation before deciding which state layout to show.
        hideProgress();
        updateStateView(failed);
    }

    /**
     * 加载失败
     */
    public void loadFailed() {
        // Only changes the state view for a failed refresh; a failed load-more just ends the
        // footer animation.
        hideProgress();
        updateStateView(true);
    }

    /**
     * 以加载更多方式加载之后：结束上拉加载；page 仍为 1（还没取到一页数据）时与刷新一样按结果显示布局
     */
    public void updateLoadMoreState(boolean failed, int page) {
        // When the given page is 1 or below, loadType is switched to refresh just long enough for
        // updateStateView to run, then restored. This way, a load-more that never got a first page
        // still shows empty, failed or no-network.
        hideProgress();
        if (page <= 1) {
            int type = loadType;
            loadType = LOAD_TYPE_REFRESH;
            updateStateView(failed);
            loadType = type;
        }
    }

    /**
     * 刷新后按数据显示内容、空、失败或无网络布局
     */
    private void updateStateView(boolean failed) {
        // Load-more results never change the state view, because the list already shows content.
        if (loadType != LOAD_TYPE_REFRESH || mSimpleMultiStateView == null) {
            return;
        }
        // Checks in this order: any items means content even if failed is true; otherwise not
        // failed means empty; otherwise no network means the no-network layout; otherwise the fail
        // layout.
        if (adapter != null && adapter.getDataSize() > 0) {
            mSimpleMultiStateView.showContent();
        } else if (!failed) {
            mSimpleMultiStateView.showEmpty();
        } else if (!NetworkUtils.isConnected()) {
            mSimpleMultiStateView.showNoNet();
        } else {
            mSimpleMultiStateView.showFail();
        }
    }
}
