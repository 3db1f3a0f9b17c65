/*
 * Reads the screen's pixel width and height from system-wide resources, so no context or activity
 * is needed.
 */
package com.ellafen.baselibrary.utils;

import android.content.res.Resources;

/**
 * 屏幕宽高（px）
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
