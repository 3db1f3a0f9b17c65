/*
 * Reads the app key string from this package's own manifest meta-data and returns null when it
 * cannot.
 */
package com.ellafen.direcruit.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The IM app key, from the manifest's com.netease.nim.appKey meta-data.
 */
public class AppKeyHelper {
    private static final String KEY_APP_KEY = "com.netease.nim.appKey";

    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none, and getString also gives null if
            // the key is absent or not a string.
            return info.metaData == null ? null : info.metaData.getString(KEY_APP_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
