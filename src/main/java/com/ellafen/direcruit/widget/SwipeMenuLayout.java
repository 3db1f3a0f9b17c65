/*
 * Swipe container: the first child is measured to the full width, and the later children are laid
 * out after it past the right edge, their summed width being menuWidth. Dragging scrolls the
 * content left between 0 and menuWidth, and on release a Scroller animates it fully open or
 * closed. onInterceptTouchEvent decides when a move becomes a drag, onTouchEvent tracks the
 * finger, and smoothScrollTo with computeScroll runs the settle animation.
 */
package com.ellafen.direcruit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 左滑菜单：第一个子 View 是内容，其后的子 View 是排在内容右侧的菜单按钮；
 * 向左滑动超过菜单宽度一半时展开，否则收回；close() 收回菜单
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Drives the 200 ms settle animation; computeScroll reads it each frame.
     */
    private final Scroller scroller;
    /**
     * Platform distance a move must exceed before it counts as a drag, so taps still reach the
     * content and buttons.
     */
    private final int touchSlop;
    /**
     * Recomputed on every measure from the visible menu children; 0 means there is nothing to
     * swipe open.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout always takes the full width it is offered, whatever the spec mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // Content gets exactly the layout's width; each menu child follows its own layout
            // width, capped at that width.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            // Height is the tallest child's, resolved against the parent spec; onLayout then
            // stretches every child to this height.
            height = Math.max(height, child.getMeasuredHeight());
            if (i > 0) {
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit side by side from x = 0, so menu children start at the layout's right
            // edge and show only while scrollX is above 0.
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel from the down point counts; the parent is then told not
                // to intercept, so an enclosing vertical list cannot take the gesture mid-swipe.
                if (menuWidth > 0 && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Once true, the rest of the gesture is delivered to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving left raises scrollX: scrollX 50, lastX 300 and a new x of 280 give 70,
                // then clamped to 0..menuWidth.
                int target = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Example: with menuWidth 240 a release past 120 opens fully, otherwise it closes;
                // with menuWidth 0 it always closes.
                if (getScrollX() > menuWidth / 2) {
                    smoothScrollTo(menuWidth);
                } else {
                    close();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Animates from the current offset to x; invalidate leads to computeScroll, which steps
        // the scroll and reposts until the Scroller finishes.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
