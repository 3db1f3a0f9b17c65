/*
 * Rejects clicks that arrive less than 500 ms after the previous one, using a single shared
 * timestamp.
 */
package com.ellafen.account.utils;

/**
 * @description: 防止快速点击重复响应的节流工具
 **/
public class ClickThrottle {

    /**
     * 最小时间间隔
     */
    public static final int MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean result = now - lastClickTime < MIN_CLICK_INTERVAL;
        // Every call records its time, so even a rejected click restarts the 500 ms window.
        lastClickTime = now;
        return result;
    }

}
