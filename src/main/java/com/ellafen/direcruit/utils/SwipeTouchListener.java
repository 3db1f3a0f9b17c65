/*
 * Feeds each touch event to a GestureDetector. Its listener resets the running total on each down,
 * adds every scroll step to the total and reports both values, and turns a tap into onTap.
 * allDelta is the only state and covers one gesture.
 */
package com.ellafen.direcruit.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 区分轻点与上下滑动的触摸监听：滑动时报告本次与本轮累计的竖直位移（像素，向上为正），轻点时报告 onTap
 */
public class SwipeTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;
    private final SwipeListener listener;
    private int allDelta;

    public SwipeTouchListener(Context context, SwipeListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown is what makes the detector keep sending the rest of
                // the gesture.
                allDelta = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous Y minus the current Y. The int cast drops fractions,
                // so three 0.6-pixel steps report 0 each and a total of 0.
                int delta = (int) distanceY;
                allDelta += delta;
                if (SwipeTouchListener.this.listener != null) {
                    SwipeTouchListener.this.listener.onScroll(delta, allDelta);
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (SwipeTouchListener.this.listener != null) {
                    // The detector reports a single tap up only for a touch that did not turn into
                    // a scroll.
                    SwipeTouchListener.this.listener.onTap();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public interface SwipeListener {
        void onScroll(int scrollDelta, int allDelta);

        void onTap();
    }
}
