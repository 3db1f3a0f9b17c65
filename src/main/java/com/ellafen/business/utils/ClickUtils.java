/*
 * Reports whether a call comes within MIN_INTERVAL_MS of the previous one. One static timestamp is
 * shared by all callers, and every call resets it, even a rejected fast one.
 */
package com.ellafen.business.utils;

/**
 * <p>Description:防止快速重复点击
 */
public class ClickUtils {
    /**
     * 最短时间间隔（毫秒）
     */
    public static final int MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = (currentTime - lastClickTime < MIN_INTERVAL_MS);
        lastClickTime = currentTime;
        return isFastClick;
    }
}
