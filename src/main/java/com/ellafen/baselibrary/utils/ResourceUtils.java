/*
 * Looks up string resources through the application context, so callers need no context of their
 * own.
 */
package com.ellafen.baselibrary.utils;

import com.ellafen.baselibrary.ui.MApplication;

/**
 * 读取应用资源
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return MApplication.getAppContext().getString(resId);
    }
}
