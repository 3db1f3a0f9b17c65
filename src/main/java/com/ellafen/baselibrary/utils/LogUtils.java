/*
 * Writes error messages to the Android log under one fixed tag.
 */
package com.ellafen.baselibrary.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
    private static final String TAG = "direcruit";

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
