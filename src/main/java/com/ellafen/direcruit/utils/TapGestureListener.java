/*
 * Tells one tap from two by counting touch-downs and deciding 400 ms after the first. Each
 * touch-down posts a check, and the first check to run reports a single or double tap, cancels the
 * other checks and resets the count.
 */
package com.ellafen.direcruit.utils;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * 点击和双击的监听器类
 */
public class TapGestureListener implements View.OnTouchListener {

    // 用于记录点击次数
    private int clickCount = 0;
    // 设定双击事件的时间阈值（以毫秒为单位）
    private static int DOUBLE_TAP_DELAY = 400;

    private TapCallback callback; // 接收点击和双击事件的回调接口
    private Handler handler;

    public TapGestureListener(TapCallback callback) {
        this.callback = callback;
        // The Handler uses the constructing thread's looper, so construct this on a thread that
        // has one, such as the main thread.
        handler = new Handler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount++;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Three or more touch-downs within the window match neither case and report
                    // nothing.
                    if (clickCount == 1) {
                        // 执行单击事件的逻辑
                        callback.onSingleTap();
                    } else if (clickCount == 2) {
                        // 执行双击事件的逻辑
                        callback.onDoubleTap();
                    }
                    handler.removeCallbacksAndMessages(null);
                    clickCount = 0;
                }
            }, DOUBLE_TAP_DELAY);
        }
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false;
    }

    public interface TapCallback {
        void onSingleTap(); // 点击事件的回调方法

        void onDoubleTap(); // 双击事件的回调方法
    }
}
