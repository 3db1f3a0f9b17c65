/*
 * Builds a driving-route deep link for one of two map apps, to either a coordinate pair or a
 * free-text address, and launches it. Each public method only assembles a URI string; the shared
 * open method wraps it in a view intent restricted to that app's package and starts it.
 */
package com.ellafen.baselibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开百度地图 / 高德地图，规划到目的地（坐标或地址）的路线
 */
public class MapNavigator {
    /**
     * Passed as the calling-app identifier in every URI built here.
     */
    private static final String SOURCE = "com.ellafen.direcruit";

    /**
     * @param latitude  百度坐标（bd09ll）
     * @param longitude 百度坐标（bd09ll）
     */
    public static void openBaiduMapWithCoords(Context context, double latitude, double longitude, String address) {
        // A null address becomes an empty name, and the address is percent-encoded so characters
        // such as | or & in it cannot split the query; coordinates are appended in Java's default
        // double form, e.g. 31.2 and 121.5.
        open(context, MapAppUtils.PACKAGE_BAIDU_MAP, "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude
                + "|name:" + Uri.encode(address == null ? "" : address) + "&coord_type=bd09ll&mode=driving&src=" + SOURCE);
    }

    public static void openBaiduMapWithAddress(Context context, String address) {
        open(context, MapAppUtils.PACKAGE_BAIDU_MAP, "baidumap://map/direction?destination="
                + Uri.encode(address == null ? "" : address) + "&mode=driving&src=" + SOURCE);
    }

    /**
     * @param latitude  高德坐标（gcj02）
     * @param longitude 高德坐标（gcj02）
     */
    public static void openAmapWithCoords(Context context, double latitude, double longitude, String address) {
        open(context, MapAppUtils.PACKAGE_AMAP, "androidamap://route?sourceApplication=" + SOURCE + "&dlat=" + latitude
                + "&dlon=" + longitude + "&dname=" + Uri.encode(address == null ? "" : address) + "&dev=0&t=0");
    }

    public static void openAmapWithAddress(Context context, String address) {
        open(context, MapAppUtils.PACKAGE_AMAP, "androidamap://keywordNavi?sourceApplication=" + SOURCE
                + "&keyword=" + Uri.encode(address == null ? "" : address) + "&style=2");
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Restricting the package means startActivity throws ActivityNotFoundException when that
        // app is absent, so check MapAppUtils before calling or catch the exception.
        intent.setPackage(packageName);
        if (!(context instanceof android.app.Activity)) {
            // A context that is not an activity, such as the application context, needs this flag
            // to start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
