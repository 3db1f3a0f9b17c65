/*
 * Lets the user pick an installed map app, Baidu Map or Amap, and opens it at a destination.
 * showMapChooser builds the option list from the installed apps and shows it in an
 * OptionListDialog. On selection it opens the chosen app with coordinates when both are non-zero,
 * or with the address otherwise.
 */
package com.ellafen.direcruit.utils;

import android.content.Context;

import com.ellafen.baselibrary.utils.CoordinateUtils;
import com.ellafen.baselibrary.utils.MapAppUtils;
import com.ellafen.baselibrary.utils.MapNavigator;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.widget.OptionListDialog;

import java.util.ArrayList;
import java.util.List;

public class MapNavigationHelper {


    /**
     * 显示地图选择对话框
     *
     * @param context 上下文
     * @param latitude 纬度
     * @param longitude 经度
     * @param address 目标地址
     */
    public static void showMapChooser(Context context, double latitude, double longitude, String address) {
        // The list is final because the dialog listener reads it later to turn the tapped position
        // back into a label. Baidu is added before Amap, so with both installed, position 0 is
        // Baidu.
        final List<String> options = new ArrayList<>();
        
        // 检查哪些地图App已安装
        if (MapAppUtils.isBaiduMapInstalled(context)) {
            options.add("百度地图");
        }
        
        if (MapAppUtils.isAmapInstalled(context)) {
            options.add("高德地图");
        }
        
        // 如果没有安装任何地图App，提示用户
        if (options.size() == 0) {
            ToastUtils.show("请安装百度地图或高德地图");
            return;
        }
        
        // 显示选择对话框
        new OptionListDialog(context)
                .setOptions(options)
                .setListener(new OptionListDialog.OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        String selectedOption = options.get(position);
                        switch (selectedOption) {
                            // Example: latitude 0 with longitude 116.4 counts as no coordinates,
                            // so only the address is sent. Baidu Map receives coordinates
                            // converted by CoordinateUtils.convertForBaidu, while Amap below gets
                            // the original pair.
                            case "百度地图":
                                // 如果有坐标，优先使用坐标，否则使用地址
                                if (latitude != 0 && longitude != 0) {
                                    // 转换为百度坐标
                                    double[] bdlonglat = CoordinateUtils.convertForBaidu(latitude, longitude);
                                    MapNavigator.openBaiduMapWithCoords(context, bdlonglat[0], bdlonglat[1], address);
                                } else {
                                    MapNavigator.openBaiduMapWithAddress(context, address);
                                }
                                break;
                            case "高德地图":
                                // 如果有坐标，优先使用坐标，否则使用地址
                                if (latitude != 0 && longitude != 0) {
                                    MapNavigator.openAmapWithCoords(context, latitude, longitude, address);
                                } else {
                                    MapNavigator.openAmapWithAddress(context, address);
                                }
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * 简化方法：直接通过地址导航，会自动显示地图选择对话框
     *
     * @param context 上下文
     * @param address 目标地址
     */
    public static void navigateToAddress(Context context, String address) {
        // Passing 0, 0 forces the address branch for whichever app is chosen.
        showMapChooser(context, 0, 0, address);
    }
}
