/*
 * Checks whether either of two map apps is installed by handing its package name to the
 * application class's lookup.
 */
package com.ellafen.baselibrary.utils;

import android.content.Context;

import com.ellafen.baselibrary.ui.MApplication;

/**
 * 是否安装了地图应用
 */
public class MapAppUtils {
    /**
     * MapNavigator pins its route intents to these same package names.
     */
    public static final String PACKAGE_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PACKAGE_AMAP = "com.autonavi.minimap";

    public static boolean isBaiduMapInstalled(Context context) {
        return MApplication.isPackageInstalled(context, PACKAGE_BAIDU_MAP);
    }

    public static boolean isAmapInstalled(Context context) {
        return MApplication.isPackageInstalled(context, PACKAGE_AMAP);
    }
}
