/*
 * Reads string values from the application's manifest meta-data, querying the package manager
 * afresh on each call; the two getters differ only in the key.
 */
package com.ellafen.baselibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ellafen.baselibrary.ui.MApplication;

/**
 * 第三方平台的应用配置，读自 AndroidManifest 中 application 的 meta-data（WECHAT_APP_ID、WECHAT_APP_SECRET）；
 * 未配置时为 null
 */
public class ThirdPartyConfig {

    public static String getWechatAppId() {
        return getMetaData("WECHAT_APP_ID");
    }

    public static String getWechatAppSecret() {
        return getMetaData("WECHAT_APP_SECRET");
    }

    private static String getMetaData(String key) {
        Context context = MApplication.getAppContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // getString also gives null when the value is not a string, for instance a purely
            // numeric manifest value, which is stored as a number.
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
