/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.chatkit.ui;

import android.os.SystemClock;

public class FastClickUtil {
    /** Clicks closer together than this count as one. */
    private static final long MIN_INTERVAL = 500;
    private static long lastClick;

    /** True when this click comes too soon after the previous one. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClick != 0 && now - lastClick < MIN_INTERVAL;
        if (!fast) lastClick = now;
        return fast;
    }
}
