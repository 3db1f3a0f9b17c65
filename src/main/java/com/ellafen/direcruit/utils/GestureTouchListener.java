/*
 * Turns raw touch events on a view into single-tap and double-tap notifications. Each event is fed
 * to a GestureDetector, and the gestures it recognises are forwarded to a GestureCallback.
 */
package com.ellafen.direcruit.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureTouchListener implements View.OnTouchListener {

    private Context context;
    private GestureDetector gestureDetector;
    private GestureCallback callback;

    public GestureTouchListener(Context context,GestureCallback callback) {
        // With a null context the constructor returns early, so no detector or callback is set up.
        if (context == null) {
            return;
        }
        this.context = context;
        this.callback = callback;
        gestureDetector = new GestureDetector(this.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (null != GestureTouchListener.this.callback)
                    GestureTouchListener.this.callback.onDoubleTap2();
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // GestureDetector confirms a single tap only after the double-tap timeout passes
                // with no second tap, so a double tap produces onDoubleTap2 and no onSingleTap.
                // The view-relative coordinates are truncated to int.
                if (null != GestureTouchListener.this.callback)
                    GestureTouchListener.this.callback.onSingleTap((int) e.getX(), (int) e.getY());
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public interface GestureCallback{
        void onSingleTap(int x,int y);
        void onDoubleTap2();
    }
}
