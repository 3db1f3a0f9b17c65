/*
 * Same 100 ms debounce as the click guard, but with its own separate static timestamps.
 */
package com.ellafen.direcruit.ui.h5;

public class TapGuard {
    public static final int DEBOUNCE_MS = 100;
    private static long lastClickTime;
    private static long lastTapTime;

    /**
     * Each call overwrites the stored time, so a steady stream of taps 60 ms apart keeps returning
     * true.
     */
    public static boolean isFastTap() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < DEBOUNCE_MS;
        lastClickTime = now;
        lastTapTime = now;
        return fast;
    }

    public static boolean markTapTime() {
        lastClickTime = System.currentTimeMillis();
        return false;
    }
}
