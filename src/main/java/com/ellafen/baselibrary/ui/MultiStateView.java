/*
 * FrameLayout that switches between its XML children (the content) and one lazily inflated layout
 * per other state. setStateLayout records a layout id per state, and setViewState inflates and
 * caches that layout the first time the state is entered. Each switch makes at most one of these
 * views visible, and tapping an empty, fail or no-network view calls the retry listener.
 */
package com.ellafen.baselibrary.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 多状态布局：内容、加载中、空数据、加载失败、无网络。
 * 布局中写在本控件里的子视图为内容视图，其余状态的布局通过 setStateLayout 注册，首次切换到该状态时才加载。
 */
public class MultiStateView extends FrameLayout {

    /**
     * The five values are distinct keys for layoutIds and stateViews; any other int can also be
     * registered as a state.
     */
    public static final int STATE_CONTENT = 10001;
    public static final int STATE_LOADING = 10002;
    public static final int STATE_EMPTY = 10003;
    public static final int STATE_FAIL = 10004;
    public static final int STATE_NONET = 10005;

    /**
     * State to layout resource; a missing entry reads as 0, which means no layout.
     */
    private final SparseIntArray layoutIds = new SparseIntArray();
    /**
     * State to inflated view, filled the first time each state is shown.
     */
    private final SparseArray<View> stateViews = new SparseArray<>();
    private final List<View> contentViews = new ArrayList<>();
    /**
     * Starts on content, so the XML children show until another state is set.
     */
    private int viewState = STATE_CONTENT;
    private OnRetryListener onRetryListener;

    /**
     * 空/失败/无网络布局被点击时回调，用于重新加载
     */
    public interface OnRetryListener {
        void onRetry();
    }

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs after the XML children are added and before any state view exists, so only the declared
     * children count as content.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
    }

    public void setonReLoadlistener(OnRetryListener listener) {
        this.onRetryListener = listener;
    }

    /**
     * 为状态设置布局，已加载的旧布局会被移除
     */
    public void setStateLayout(int state, @LayoutRes int layoutRes) {
        // Replacing a layout drops the cached view, so the next switch inflates the new one; if
        // that state is showing now, it is re-applied at once.
        layoutIds.put(state, layoutRes);
        View old = stateViews.get(state);
        if (old != null) {
            removeView(old);
            stateViews.remove(state);
        }
        if (viewState == state) {
            setViewState(state);
        }
    }

    public int getViewState() {
        return viewState;
    }

    /**
     * Example: the first switch to STATE_EMPTY with a layout registered inflates it, attaches the
     * retry click, caches and adds it, hides every content view and shows only that view. A later
     * switch back to STATE_CONTENT shows the content and hides all cached state views.
     */
    public void setViewState(int state) {
        viewState = state;
        View stateView = null;
        if (state != STATE_CONTENT) {
            stateView = stateViews.get(state);
            int layoutId = layoutIds.get(state, 0);
            // If no layout is registered for the state, stateView stays null, and both content and
            // all state views end up hidden.
            if (stateView == null && layoutId != 0) {
                stateView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                // The loading view gets no click handler, so taps during loading never trigger a
                // retry.
                if (state != STATE_LOADING) {
                    stateView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onRetryListener != null) {
                                onRetryListener.onRetry();
                            }
                        }
                    });
                }
                stateViews.put(state, stateView);
                // Added as the last child, so it draws above the content views.
                addView(stateView);
            }
        }
        for (View content : contentViews) {
            content.setVisibility(state == STATE_CONTENT ? VISIBLE : GONE);
        }
        for (int i = 0; i < stateViews.size(); i++) {
            View v = stateViews.valueAt(i);
            // Shows only the view for the current state and hides the other cached ones.
            v.setVisibility(v == stateView ? VISIBLE : GONE);
        }
    }
}
