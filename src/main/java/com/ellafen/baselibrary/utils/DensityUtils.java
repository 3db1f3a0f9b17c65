/*
 * Converts between dp and px using the system display density, rounding to the nearest integer.
 */
package com.ellafen.baselibrary.utils;

import android.content.res.Resources;

/**
 * dp 与 px 的换算（按系统屏幕密度）
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values. At density 2.75, 10dp is 27.5 and
        // becomes 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
