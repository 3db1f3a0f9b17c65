/* Stand-in for SmartRefreshLayout (library not served in a usable form): a layout around one content
   view (a list) with a header above it and a footer below it. Pulling the content down past the
   header's height starts refreshing and calls the refresh listener; pulling it up at the end (when
   loading more is enabled) past the footer's trigger height starts loading and calls the load-more
   listener; the owner ends either state (closeHeaderOrFooter ends whichever is running). This
   stand-in has no auto loading, over-scroll or content scrolling animations: setEnableAutoLoadMore,
   setEnableOverScrollDrag, setEnableOverScrollBounce and setEnableScrollContentWhenLoaded only keep
   their value. */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {
    private static final float DRAG_RATE = 0.5f;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollDrag = false;
    private boolean enableOverScrollBounce = true;
    private boolean enableScrollContentWhenLoaded = true;
    private float footerTriggerRate = 1f;
    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private int spinner;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) header = (RefreshHeader) child;
            else if (child instanceof RefreshFooter && footer == null) footer = (RefreshFooter) child;
            else if (content == null) content = child;
        }
        ensureHeaderAndFooter();
    }

    /**
     * Never calls header.onInitialized. The library calls it with its kernel when it takes a
     * header on, so a header that waits for that call gets nothing here.
     */
    private void ensureHeaderAndFooter() {
        if (header == null) {
            header = new MaterialHeader(getContext());
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null) {
            footer = new Footer(getContext());
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureHeaderAndFooter();
    }

    public RefreshHeader getRefreshHeader() {
        ensureHeaderAndFooter();
        return header;
    }

    public RefreshFooter getRefreshFooter() {
        ensureHeaderAndFooter();
        return footer;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            int delay = header.onFinish(this, true);
            postDelayed(() -> {
                if (state == RefreshState.Refreshing) close();
            }, delay);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        // The footer hears nothing when loading ends. In the library the footer's onFinish is
        // called here.
        if (state == RefreshState.Loading) close();
        return this;
    }

    public SmartRefreshLayout closeHeaderOrFooter() {
        if (state == RefreshState.Refreshing) finishRefresh();
        else if (state == RefreshState.Loading) finishLoadMore();
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setFooterTriggerRate(float rate) {
        footerTriggerRate = rate;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        enableScrollContentWhenLoaded = enabled;
        return this;
    }

    // ---- state and movement

    private void setState(RefreshState newState) {
        if (state == newState) return;
        RefreshState old = state;
        state = newState;
        // Only the header is told of state changes; the library passes each state change to the
        // footer too.
        header.onStateChanged(this, old, newState);
    }

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        int headerHeight = Math.max(header.getView().getHeight(), 1);
        if (offset >= 0) {
            header.onMoving(isDragging, offset / (float) headerHeight, offset, headerHeight, headerHeight * 2);
        }
        requestLayout();
    }

    private void close() {
        // The spinner snaps to zero in one step, where the library animates the content back to
        // rest.
        moveSpinner(0, false);
        setState(RefreshState.None);
    }

    private void startRefresh() {
        int h = header.getView().getHeight();
        header.onReleased(this, h, h * 2);
        setState(RefreshState.Refreshing);
        moveSpinner(h, false);
        header.onStartAnimator(this, h, h * 2);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoad() {
        setState(RefreshState.Loading);
        moveSpinner(-footer.getView().getHeight(), false);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private boolean canPullDown() {
        return isEnabled() && state == RefreshState.None && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return isEnabled() && enableLoadMore && state == RefreshState.None && content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // The offset is half the finger travel and has no upper limit, where the library
                // eases the pull toward a maximum drag height.
                int offset = (int) ((ev.getY() - downY) * DRAG_RATE);
                if (!dragging) {
                    if ((offset > 0 && canPullDown()) || (offset < 0 && canPullUp())) dragging = true;
                    else return true;
                }
                if (offset > 0) {
                    setState(offset >= header.getView().getHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (offset < 0) {
                    setState(-offset >= footer.getView().getHeight() * footerTriggerRate ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                moveSpinner(offset, true);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    startLoad();
                } else {
                    close();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    // ---- layout: header above the content, footer below, all shifted by the spinner offset

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int ch = child.getMeasuredHeight();
            if (child == content) {
                child.layout(0, spinner, width, spinner + ch);
            } else if (header != null && child == header.getView()) {
                child.layout(0, spinner - ch, width, spinner);
            } else if (footer != null && child == footer.getView()) {
                child.layout(0, height + spinner, width, height + spinner + ch);
            } else {
                child.layout(0, 0, child.getMeasuredWidth(), ch);
            }
        }
    }

    /** the default footer: a line of text that says what pulling up does */
    private static class Footer extends TextView implements RefreshFooter {
        Footer(Context context) {
            super(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            setGravity(android.view.Gravity.CENTER);
            setText("上拉加载更多");
        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }
    }
}
