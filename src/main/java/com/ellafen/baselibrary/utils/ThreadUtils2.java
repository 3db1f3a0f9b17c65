/*
 * Runs tasks on the main thread through one handler bound to the main looper.
 */
package com.ellafen.baselibrary.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 切到主线程执行
 */
public class ThreadUtils2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 已在主线程时直接执行
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Runs synchronously, so on the main thread the task completes before this method
            // returns.
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        // Always posts, even from the main thread, so the task runs no sooner than delayMillis
        // later.
        MAIN.postDelayed(runnable, delayMillis);
    }
}
