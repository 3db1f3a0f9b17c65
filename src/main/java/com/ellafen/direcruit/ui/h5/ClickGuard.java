/*
 * Process-wide click debouncing kept in static timestamps that every caller shares.
 */
package com.ellafen.direcruit.ui.h5;

/** 触屏防抖——点击 100 ms内算作连击 */
public class ClickGuard {
    public static final int DEBOUNCE_MS = 100;
    private static long lastClickTime;
    private static long lastTapTime;

    /**
     * Records the current time on every call. Calls at 1000 ms and 1050 ms differ by 50, which is
     * under 100, so the second returns true. The first call compares against 0, so it returns
     * false.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < DEBOUNCE_MS;
        lastClickTime = now;
        lastTapTime = now;
        return fast;
    }

    public static boolean markClickTime() {
        lastClickTime = System.currentTimeMillis();
        return false;
    }
}
