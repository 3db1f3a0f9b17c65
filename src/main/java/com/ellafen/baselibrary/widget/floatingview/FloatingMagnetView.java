/*
 * Frame layout that follows a dragging finger and, on release, slides horizontally to the nearer
 * side of its parent; a touch that never moves past the touch slop is reported as a click to the
 * listener. Both touch methods record the down position and the starting translation.
 * onInterceptTouchEvent takes the gesture away from child views once movement exceeds the slop,
 * and onTouchEvent then moves the view by changing its translation.
 */
package com.ellafen.baselibrary.widget.floatingview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 可拖动的悬浮窗，松手后吸附到较近的左右边缘
 */
public class FloatingMagnetView extends FrameLayout {

    /**
     * System touch slop in pixels: how far a finger may move before the touch counts as a drag.
     */
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    /**
     * Translation at touch-down. A drag adds the raw-coordinate finger offset to it, and raw
     * coordinates keep that offset independent of the view's own movement.
     */
    private float startX;
    private float startY;
    private boolean dragging;
    private FloatingPlayerListener listener;

    public FloatingMagnetView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setListener(FloatingPlayerListener listener) {
        this.listener = listener;
    }

    FloatingPlayerListener getListener() {
        return listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The start is recorded here as well, because when a child handles the touch, onTouchEvent
        // never sees ACTION_DOWN for that gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downRawX = ev.getRawX();
            downRawY = ev.getRawY();
            startX = getTranslationX();
            startY = getTranslationY();
            dragging = false;
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Returning true takes the gesture from the child, and the following events go to
            // onTouchEvent, which continues from the values stored at down.
            return Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once dragging starts it stays on, so moving back inside the slop still follows
                // the finger.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    setTranslationX(startX + dx);
                    setTranslationY(startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge();
                } else if (listener != null) {
                    listener.onClick(this);
                }
                return true;
            // ACTION_CANCEL and other actions consume the event but neither snap nor click.
            default:
                return true;
        }
    }

    /**
     * 吸附到较近的左右边缘
     */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // The view's current left edge inside the parent is its layout left plus its translation.
        float left = getLeft() + getTranslationX();
        float center = left + getWidth() / 2f;
        // Picks the translation that puts the left edge at 0 or the right edge at the parent
        // width. With parent width 1080, view width 200 and layout left 880, a center at 300 gives
        // -880 and a center at 700 gives 0. Vertical translation is kept.
        float target = center < parent.getWidth() / 2f ? -getLeft() : parent.getWidth() - getWidth() - getLeft();
        animate().translationX(target).setDuration(200).start();
    }
}
