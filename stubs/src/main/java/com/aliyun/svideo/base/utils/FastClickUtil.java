/* Stand-in for the Aliyun short-video demo module's FastClickUtil (not published): tells a repeated
   click within a short interval from a fresh one. */
package com.aliyun.svideo.base.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime = -1;

    /** True when the previous click came less than {@link #MIN_INTERVAL_MS} ago; records this click otherwise. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
