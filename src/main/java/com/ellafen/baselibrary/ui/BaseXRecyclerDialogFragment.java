package com.ellafen.baselibrary.ui;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 带刷新和分页列表的DialogFragment基类：第一页替换列表，之后每页追加，返回空页时不再加载更多
 */
public abstract class BaseXRecyclerDialogFragment<T extends ViewDataBinding, D> extends BaseDialogFragment<T> implements XRecyclerView.LoadingListener {

    //当前请求的页数
    protected int currentPage = 1;

    protected XRecyclerView recyclerView;

    protected BaseRViewAdapter<D, BaseViewHolder> adapter;

    /**
     * 加载第 currentPage 页
     */
    protected abstract void loadData();

    /**
     * 每次显示时刷新列表
     */
    @Override
    public void onStart() {
        super.onStart();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        reload();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    /**
     * 从第一页重新加载
     */
    public void reload() {
        currentPage = 1;
        if (recyclerView != null) {
            recyclerView.setNoMore(false);
        }
        loadData();
    }

    /**
     * 加入一页数据
     */
    public void addPageData(PageEntity<D> data) {
        List<D> list = data.getList();
        if (currentPage == 1) {
            adapter.setData(list);
        } else {
            adapter.addData(adapter.getDataSize(), list);
        }
        if (recyclerView != null) {
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            if (list == null || list.isEmpty()) {
                recyclerView.setNoMore(true);
            }
        }
        if (list != null && !list.isEmpty()) {
            currentPage++;
        }
    }
}
