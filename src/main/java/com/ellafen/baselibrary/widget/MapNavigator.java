/*
 * Lets the user pick one of the installed map apps and launches it with route guidance to a fixed
 * destination. The constructor stores the destination coordinates and name; initApps must run
 * next, since it builds the label list and the OptionsPickerView that getAppCount and showPicker
 * use. The picker reports the selected row index, onOptionSelected maps that row back to its
 * label, and the matching navigate method builds an intent from the coordinates. Most navigate
 * methods check again that their package is installed before starting the activity.
 */
package com.ellafen.baselibrary.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.CoordinateUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class MapNavigator {
    /**
     * Label strings come from string resources in initApps and are the only link between a picker
     * row and its navigate method.
     */
    private String gaodeLabel;
    private String baiduLabel;
    private String tencentLabel;
    private String googleLabel;
    private String sygicLabel;
    private String navigonLabel;
    /**
     * Row order in the picker equals the order of this list, which follows the checks in initApps.
     */
    private List<String> availableApps;
    private OptionsPickerView optionsPicker;
    private Context context;
    private double latitude;
    private double longitude;
    private String destinationName;

    public MapNavigator(Context context, double latitude, double longitude, String destinationName) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.destinationName = destinationName;
    }


    /**
     * options1 is the row in the single-column picker; options2, options3 and the view are not
     * used. Labels are compared by value, so two equal resource strings would both route to the
     * earlier branch.
     */
    private void onOptionSelected(int options1, int options2, int options3, View v) {
        if (options1 <availableApps.size() ){
            String app=availableApps.get(options1);
            if (app.equals(gaodeLabel)){
                navigateGaode(latitude, longitude, destinationName);
            }else if(app.equals(baiduLabel)){
                navigateBaidu(latitude, longitude, destinationName);
            }else if(app.equals(tencentLabel)){
                navigateTencent(latitude, longitude, destinationName);
            }else if(app.equals(googleLabel)){
                navigateGoogle(latitude, longitude, destinationName);
            }else if(app.equals(sygicLabel)){
                navigateSygic(latitude, longitude, destinationName);
            }else if(app.equals(navigonLabel)){
                navigateNavigon(latitude, longitude, destinationName);
            }
        }
    }

    private void navigateBaidu(double latitude, double longitude, String destinationName) {
        try {
            // Coordinates are converted before use; element 0 goes in as latitude and element 1 as
            // longitude in the latlng parameter.
            double[] calB = CoordinateUtils.convertForBaidu(latitude, longitude);
            //百度地图路线规划
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "destination=latlng:" + calB[0] + "," + calB[1] + "|name:" + Uri.encode(destinationName) +        //终点
                    "&mode=driving&" +      //导航路线方式
                    "src=com.example.app#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end"
            );
            // The install check is repeated because the app may have been removed since initApps
            // built the list.
            if (MApplication.isPackageInstalled(context, "com.baidu.BaiduMap")) {
                context.startActivity(intent); //启动调用
            } else {//未安装
                ToastUtils.show(R.string.app_no_install_gd_hint);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    private void navigateGaode(double latitude, double longitude, String destinationName) {
        try {

            // Uses the stored coordinates unconverted, and the destination name is URI-encoded so
            // spaces and non-ASCII text survive in the query.
            Intent intent = Intent.getIntent("androidamap://route?" +
                    "sourceApplication=" + "softname" +
                    "&sname=我的位置&dlat=" + latitude +
                    "&dlon=" + longitude +
                    "&dname=" + Uri.encode(destinationName) +
                    "&dev=0&m=0&t=1");
            if (MApplication.isPackageInstalled(context, "com.autonavi.minimap")) {
                context.startActivity(intent); //启动调用
            } else {
                //未安装
                ToastUtils.show(R.string.app_no_install_gd_hint);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    private void navigateGoogle(double latitude, double longitude, String destinationName) {
        // Only the coordinates go into the URI; destinationName is not used here.
        Uri mUri = Uri.parse("google.navigation:q=" +
                latitude + "," + longitude);
        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
        // setPackage limits the VIEW intent to that package, so no other app answers it.
        mIntent.setPackage("com.google.android.apps.maps");
        context.startActivity(mIntent);
    }

    private void navigateNavigon(double latitude, double longitude, String destinationName) {
        // Starts a fixed component by explicit name; none of the three arguments is used.
        Intent intent = new Intent();
        ComponentName cn = new ComponentName("com.navigon.navigator_one", "com.navigon.navigator_select.hmi.CheckRegistrationActivity");
        intent.setComponent(cn);
        context.startActivity(intent);
    }

    private void navigateSygic(double latitude, double longitude, String destinationName) {
        try {
            double[] calS = CoordinateUtils.convertForSygic(latitude, longitude);
            // The converted pair is written second element first, then first element, separated by
            // "|".
            Intent intent = Intent.getIntent("com.sygic.aura://coordinate|" + calS[1] + "|" + calS[0] + "|drive");
            if (MApplication.isPackageInstalled(context, "com.sygic.aura")) {
                context.startActivity(intent); //启动调用
            } else {//未安装
                ToastUtils.show(R.string.app_no_install_gd_hint);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    private void navigateTencent(double latitude, double longitude, String destinationName) {
        try {

            // Destination coordinates go into tocoord as latitude,longitude, while the start is
            // the device's current location.
            Intent intent = Intent.getIntent("qqmap://map/routeplan?" +
                    "fromcoord=CurrentLocation&tocoord="
                    + latitude + "," + longitude +
                    "&to=" + Uri.encode(destinationName) +
                    "&type=drive" +
                    "&referer=" + "YOUR_QQMAP_KEY");

            if (MApplication.isPackageInstalled(context, "com.tencent.map")) {
                context.startActivity(intent); //启动调用
            } else {//未安装
                ToastUtils.show(R.string.app_no_install_gd_hint);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when no supported app is installed, so callers can check it before showPicker.
     */
    public int getAppCount() {
        return availableApps.size();
    }

    public void initApps() {
        // Each call rebuilds the list from scratch, so calling again reflects apps installed or
        // removed since.
        availableApps = new ArrayList<>();
        gaodeLabel = context.getResources().getString(R.string.app_gaode_map);
        baiduLabel = context.getResources().getString(R.string.app_baidu_map);
        tencentLabel = context.getResources().getString(R.string.app_tencent_map);
        googleLabel = context.getResources().getString(R.string.app_google_map);
        sygicLabel = context.getResources().getString(R.string.app_sygic);
        navigonLabel = context.getResources().getString(R.string.app_navigon);
        if (MApplication.isPackageInstalled(context, "com.autonavi.minimap")) {
            availableApps.add(gaodeLabel);
        }
        if (MApplication.isPackageInstalled(context, "com.baidu.BaiduMap")) {
            availableApps.add(baiduLabel);
        }
        if (MApplication.isPackageInstalled(context, "com.tencent.map")) {
            availableApps.add(tencentLabel);
        }
        if (MApplication.isPackageInstalled(context, "com.google.android.apps.maps")) {
            availableApps.add(googleLabel);
        }
        if (MApplication.isPackageInstalled(context, "com.sygic.aura")) {
            availableApps.add(sygicLabel);
        }
        if (MApplication.isPackageInstalled(context, "com.navigon.navigator_one")) {
            availableApps.add(navigonLabel);
        }
        // The method reference makes picker selections go to onOptionSelected.
        optionsPicker = new OptionsPickerBuilder(context, this::onOptionSelected)
                .build();
        optionsPicker.setPicker(availableApps);
    }

    public void showPicker() {
        optionsPicker.show();
    }
}
