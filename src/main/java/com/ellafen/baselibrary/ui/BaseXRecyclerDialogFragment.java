/*
 * Bottom-docked dialog fragment with a refreshable, paged list. Each onStart refreshes from page 1
 * through reload and the subclass's loadData. The subclass hands each page to addPageData, which
 * replaces the list on page 1 and appends after that. An empty or null page turns off further
 * loading, and only a non-empty page advances currentPage.
 */
package com.ellafen.baselibrary.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 带刷新和分页列表的DialogFragment基类：第一页替换列表，之后每页追加，返回空页时不再加载更多
 */
public abstract class BaseXRecyclerDialogFragment<T extends ViewDataBinding, D> extends BaseDialogFragment<T> implements XRecyclerView.LoadingListener {

    //当前请求的页数
    protected int currentPage = 1;

    /**
     * Assigned by the subclass; every access here checks it for null first.
     */
    protected XRecyclerView recyclerView;

    /**
     * Must be assigned before addPageData runs, because that method uses it without a null check.
     */
    protected BaseRViewAdapter<D, BaseViewHolder> adapter;

    //显示它的FragmentManager和tag，返回键或点外面关闭（移除）后 onStart 用来再次显示
    private FragmentManager shownIn;
    /**
     * Together with shownIn, set only by this class's show override, so a dialog shown any other
     * way is not re-shown.
     */
    private String shownTag;

    /**
     * 加载第 currentPage 页
     */
    protected abstract void loadData();

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Records the manager and tag so onStart can show the dialog again later.
        shownIn = manager;
        shownTag = tag;
        super.show(manager, tag);
    }

    /**
     * 每次显示时刷新列表；已被返回键或点外面关闭移除时重新显示
     */
    @Override
    public void onStart() {
        // If the fragment was removed but a manager is on record, it shows itself again and
        // returns without calling super.onStart; the new transaction brings a later onStart, which
        // refreshes.
        if (!isAdded() && shownIn != null) {
            show(shownIn, shownTag);
            return;
        }
        super.onStart();
        // Refreshes on every start, so the list reloads each time the dialog comes back into view.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        reload();
    }

    @Override
    public void onLoadMore() {
        // Loads currentPage, which addPageData has already advanced past the last non-empty page.
        loadData();
    }

    /**
     * 从第一页重新加载
     */
    public void reload() {
        // Resets to the first page and clears the no-more flag.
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
        // data itself must not be null, but its list may be null.
        List<D> list = data.getList();
        if (currentPage == 1) {
            // On page 1, setData replaces the list, and a null list clears it.
            adapter.setData(list);
        } else {
            // addData ignores a null or empty list, so an empty later page changes nothing.
            adapter.addData(adapter.getDataSize(), list);
        }
        if (recyclerView != null) {
            // Ends both the refresh and load-more animations, because this class does not track
            // which one started the request.
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
            // Only an empty or null page stops loading; a short but non-empty page still allows
            // another load-more, unlike setPageData in the activity version.
            if (list == null || list.isEmpty()) {
                recyclerView.setNoMore(true);
            }
        }
        if (list != null && !list.isEmpty()) {
            currentPage++;
        }
    }
}
