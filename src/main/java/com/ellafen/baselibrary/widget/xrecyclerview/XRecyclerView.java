/*
 * RecyclerView that wraps the caller's adapter in WrapAdapter so it can add the header and footer
 * positions. Vertical touch moves are divided by a drag rate and passed to the refresh header
 * while it is attached, and on release the header decides whether onRefresh fires. When scrolling
 * stops with the last position visible, checkLoadMore sets isLoadingData, switches the footer to
 * loading and calls onLoadMore; the caller ends that with loadMoreComplete, setNoMore or
 * refreshComplete. Loading more does not start while the header is refreshing or done, after
 * no-more, or during a load.
 */
package com.ellafen.baselibrary.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持下拉刷新和上拉加载更多的RecyclerView：
 * 第0项为刷新头部，其后是 addHeaderView 加入的头部、数据项，最后是加载更多底部（开启加载更多时）。
 */
public class XRecyclerView extends RecyclerView {

    /**
     * Finger travel is divided by 3 before it reaches the header: a 90-pixel drag opens it 30
     * pixels.
     */
    private static final float DRAG_RATE = 3;
    /**
     * Fixed view types for the refresh header and footer. Added headers use HEADER_INIT_INDEX plus
     * their list index, so 10002, 10003 and so on. The wrapped adapter's own view types must not
     * use these values.
     */
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int HEADER_INIT_INDEX = 10002;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData = false;
    private boolean isNoMore = false;
    /**
     * -1 means no previous touch position; onTouchEvent then takes the current one, so the first
     * delta is 0.
     */
    private float mLastY = -1;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final ArrowRefreshHeader mRefreshHeader;
    private final LoadingMoreFooter mDefaultFootView;
    private View mFootView;
    private FootViewCallback footViewCallback;
    private LoadingListener mLoadingListener;
    private WrapAdapter mWrapAdapter;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new ArrowRefreshHeader(context);
        mDefaultFootView = new LoadingMoreFooter(context);
        mFootView = mDefaultFootView;
        // Hidden until a load begins.
        mFootView.setVisibility(GONE);
    }

    /**
     * 刷新/加载更多监听
     */
    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // Disabling also resets the default footer to hidden. The notify adds or drops the footer
        // position, which getItemCount counts only while this flag is set.
        if (!enabled) {
            mDefaultFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public boolean isLoadingMoreEnabled() {
        return loadingMoreEnabled;
    }

    public void setFootViewText(String loading, String noMore) {
        mDefaultFootView.setLoadingHint(loading);
        mDefaultFootView.setNoMoreHint(noMore);
    }

    /**
     * 使用自定义的底部视图，状态变化时通过回调更新它
     */
    public void setFootView(@NonNull View view, FootViewCallback callback) {
        // The view is used only by footer holders created after this call. Once a callback is set,
        // footer states go to it instead of to the default footer.
        mFootView = view;
        footViewCallback = callback;
    }

    public LoadingMoreFooter getDefaultFootView() {
        return mDefaultFootView;
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return mRefreshHeader;
    }

    public void addHeaderView(View view) {
        // Header views appear in the order they are added, after the refresh header.
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public boolean hasNoMore() {
        return isNoMore;
    }

    public boolean isLoadingData() {
        return isLoadingData;
    }

    private void setFootState(int state) {
        // Without a callback the default footer takes the state; with one, no-more maps to
        // showComplete with true and complete maps to updateFooter.
        if (footViewCallback == null) {
            mDefaultFootView.setState(state);
        } else if (state == LoadingMoreFooter.STATE_LOADING) {
            footViewCallback.showLoading(mFootView);
        } else if (state == LoadingMoreFooter.STATE_NOMORE) {
            footViewCallback.showComplete(mFootView, true);
        } else {
            footViewCallback.updateFooter(mFootView);
        }
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        // Keeps any earlier no-more state rather than clearing it.
        setFootState(isNoMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        setFootState(isNoMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
        // A refresh clears the no-more flag, so loading more works again on the new data.
        setNoMore(false);
    }

    /**
     * 显示刷新头部并回调 onRefresh
     */
    public void refresh() {
        if (pullRefreshEnabled && mLoadingListener != null) {
            // Opens the header at full height without a pull and calls the listener directly.
            mRefreshHeader.setState(ArrowRefreshHeader.STATE_REFRESHING);
            mLoadingListener.onRefresh();
        }
    }

    /**
     * Clears no-more, ends any load and collapses the header.
     */
    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            // Stops the old wrapped adapter from forwarding changes to a wrapper that is being
            // replaced.
            mWrapAdapter.adapter.unregisterAdapterDataObserver(mWrapAdapter.dataObserver);
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        // A null adapter removes the wrapper and leaves the list with no adapter.
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public Adapter getAdapter() {
        // Returns the caller's adapter, not the wrapper, so its positions exclude headers and
        // footer.
        return mWrapAdapter == null ? null : mWrapAdapter.adapter;
    }

    /**
     * 列表停止滚动且最后一项可见时加载更多
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    void checkLoadMore() {
        // No load starts without a listener, while one is running, when loading more is disabled,
        // after no-more, or while the header is refreshing or done.
        if (mLoadingListener == null || isLoadingData || !loadingMoreEnabled || isNoMore
                || mRefreshHeader.getState() >= ArrowRefreshHeader.STATE_REFRESHING) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int lastVisibleItemPosition;
        if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered grids report one last position per span; the highest one is used.
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = into[0];
            for (int value : into) {
                lastVisibleItemPosition = Math.max(lastVisibleItemPosition, value);
            }
        } else {
            // Any other layout manager must be a LinearLayoutManager, as this cast requires.
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        int count = layoutManager.getItemCount();
        // count includes the refresh header, the added headers and the footer. With 2 added
        // headers, 10 items and a footer it is 14, so loading starts once position 13 is visible.
        if (count > mHeaderViews.size() + 1 && lastVisibleItemPosition >= count - 1) {
            isLoadingData = true;
            setFootState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    private boolean isOnTop() {
        // The header has a parent only while position 0 is laid out, which is taken to mean the
        // list is at its top.
        return mRefreshHeader.getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Takes a start point when none is stored, such as for the first event after an up or
        // cancel.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (isOnTop() && pullRefreshEnabled) {
                    // While at the top, every move adjusts the header, including upward moves that
                    // shrink an open header.
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0 && mRefreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
                        // Skipping super keeps the list from scrolling while the header is pulled
                        // open and not yet refreshing.
                        return false;
                    }
                }
                break;
            default:
                // Up, cancel and any other action end the gesture: the stored position is cleared
                // and the header is released, which calls onRefresh when the header enters
                // refreshing.
                mLastY = -1;
                if (isOnTop() && pullRefreshEnabled) {
                    if (mRefreshHeader.releaseAction() && mLoadingListener != null) {
                        mLoadingListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 给外部适配器加上刷新头部、头部视图和加载更多底部
     */
    private class WrapAdapter extends Adapter<ViewHolder> {

        final Adapter adapter;
        final DataObserver dataObserver = new DataObserver();

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(dataObserver);
        }

        int getHeadersCount() {
            // Plus one for the refresh header, which always takes position 0.
            return mHeaderViews.size() + 1;
        }

        boolean isFooter(int position) {
            // The footer is the last position only while loading more is enabled.
            return loadingMoreEnabled && position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            return getHeadersCount() + adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < getHeadersCount()) {
                // The added header at position 1 gets type 10002 and the one at position 2 gets
                // 10003, matching their indexes in mHeaderViews.
                return HEADER_INIT_INDEX + position - 1;
            }
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            // Item types come from the wrapped adapter at its own positions: with one added
            // header, position 5 is item 3.
            return adapter.getItemViewType(position - getHeadersCount());
        }

        @Override
        public long getItemId(int position) {
            if (position >= getHeadersCount() && position < getHeadersCount() + adapter.getItemCount()) {
                return adapter.getItemId(position - getHeadersCount());
            }
            // Headers and footer have no stable id.
            return NO_ID;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader);
            }
            // Each added header view becomes the item view of its own holder.
            if (viewType >= HEADER_INIT_INDEX && viewType < HEADER_INIT_INDEX + mHeaderViews.size()) {
                return new SimpleViewHolder(mHeaderViews.get(viewType - HEADER_INIT_INDEX));
            }
            if (viewType == TYPE_FOOTER) {
                // A custom footer without params gets full-width, wrap-height RecyclerView params.
                if (mFootView.getLayoutParams() == null) {
                    mFootView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new SimpleViewHolder(mFootView);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int adjPosition = position - getHeadersCount();
            // Header and footer holders are not bound; their views are updated directly.
            if (adjPosition >= 0 && adjPosition < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, adjPosition);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = (GridLayoutManager) manager;
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Headers and footer span the full row and items take one span. This
                        // replaces any span lookup set on the grid before the adapter was
                        // attached.
                        return position < getHeadersCount() || isFooter(position) ? gridManager.getSpanCount() : 1;
                    }
                });
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            int position = holder.getLayoutPosition();
            // Staggered grids have no span lookup, so full span is set on each header or footer
            // holder as it attaches.
            if ((position < getHeadersCount() || isFooter(position)) && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }

        /**
         * Forwards the wrapped adapter's change events, shifted past the headers: with one added
         * header, an insert at item 0 is reported at position 2.
         */
        private class DataObserver extends AdapterDataObserver {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + getHeadersCount(), toPosition + getHeadersCount());
            }
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
