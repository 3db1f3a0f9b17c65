/*
 * Base for activities whose earlier pages are inserted at the top of the list. Pull-to-refresh
 * asks the subclass's loadData for another page in load-more mode, and setPageData prepends that
 * page to the adapter. reload instead fetches page 1 in refresh mode, which replaces the data.
 * After the first page the list scrolls to its end. onLoadMore is empty, so loading at the bottom
 * is never triggered.
 */
package com.ellafen.baselibrary.ui;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;

/**
 * 倒序列表Activity的基类
 */
public abstract class BaseXRecyclerReverseActivity<T extends ViewDataBinding, D extends BaseEntity> extends BaseActivity<T> implements XRecyclerView.LoadingListener {
    //当前请求的页数
    protected int page = 1;
    //刷新操作
    protected static final int LOAD_MODE_REFRESH = 0;
    //加载更多
    protected static final int LOAD_MODE_LOADMORE = 1;
    //当前操作为刷新还是加载更多，默认刷新
    protected int loadMode = LOAD_MODE_REFRESH;

    //泛型对象
    protected D entity;//泛型类实例

    protected BaseRViewAdapter<D, BaseViewHolder> adapter;

    @Override
    public void onRefresh() {
        // Pull-to-refresh fetches the next page in load-more mode, and setPageData inserts that
        // page at position 0.
        loadMode = LOAD_MODE_LOADMORE;
        loadData();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        //隐藏切换刷新和加载Loading
        if (xRecyclerView != null) {
            xRecyclerView.refreshComplete();
        }
    }

    /**
     * 加载数据
     */
    protected abstract void loadData();

    public void setPageData(PageEntity<D> data) {
        if (adapter == null) {
            showError("请先初始化适配器");
            return;
        }
        // Null or empty pages leave both the adapter data and page untouched.
        if (data != null && data.getList() != null && data.getList().size() != 0) {
            if (loadMode == LOAD_MODE_REFRESH) {
                //刷新操作
                adapter.setData(data.getList());
            } else if (loadMode == LOAD_MODE_LOADMORE) {
                //加载更多
                if (adapter.getDataSize() > 0) {
                    adapter.addData(0, data.getList());
                }
            }
            // Only after the first page does the list scroll to its last position, so the end of
            // the list is visible.
            if (page == 1) {
                if (adapter.getDataSize() > 0) {
                    if (xRecyclerView != null) {
                        xRecyclerView.scrollToPosition(adapter.getDataSize());
                    }
                }
            }
            page++;
        }
    }

    public void reload() {
        // Restarts at page 1 in refresh mode so the next result replaces the adapter data.
        if (xRecyclerView != null) {
            page = 1;
            loadMode = LOAD_MODE_REFRESH;
            loadData();
        }
    }
}
