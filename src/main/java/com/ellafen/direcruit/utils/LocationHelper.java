/*
 * Runs single-shot AMap location requests from one shared instance and keeps the last fix in
 * public fields. startOnceLocation discards any previous client, builds a new one with
 * high-accuracy, one-shot options and a listener, and starts it. handleLocationResult copies a
 * successful fix into the fields, notifies the registered LocationCallback, and stops the client.
 * If the client cannot be created, a toast is shown and setup is retried after 1.5 seconds.
 * lastLongitude and lastLatitude are separate state, changed only through their setters and
 * resetLocationData.
 */
package com.ellafen.direcruit.utils;

import android.content.Context;
import android.os.Handler;

import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.lang.ref.WeakReference;

public class LocationHelper {
    private static Object lock = new Object();
    private static LocationHelper instance;

    /**
     * Filled from the most recent successful fix. They keep their old values after a failed fix
     * and become empty strings after resetLocationData.
     */
    public String province, city, district, cityCode, adCode;
    //声明定位回调监听器
    public LocationCallback locationCallback;
    /**
     * Holds the application context passed by getInstance, so the singleton does not keep an
     * activity alive.
     */
    private WeakReference<Context> contextRef;
    public AMapLocationClient locationClient = null;
    public AMapLocationListener locationListener = null;
    public AMapLocationClientOption locationOption = null;

    public double longitude, latitude;
    private double lastLongitude, lastLatitude;

    public interface LocationCallback {
        void onLocationSuccess(String province, String city, String district, double longitude, double latitude, String cityCode, String adCode);

        void onLocationFailed();
    }

    private LocationHelper(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Created lazily under lock on the first call, with the application context.
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LocationHelper(MApplication.getAppContext());
                }
            }
        }
        return instance;
    }

    private void handleLocationResult(final AMapLocation aMapLocation) {
        // A null result is ignored entirely: no callback runs and the client is not stopped.
        if (aMapLocation != null) {
            // Error code 0 marks a successful fix, and any other code is reported through
            // onLocationFailed.
            if (aMapLocation.getErrorCode() == 0) {
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();
                province = aMapLocation.getProvince();
                city = aMapLocation.getCity();
                district = aMapLocation.getDistrict();
                cityCode = aMapLocation.getCityCode();
                adCode = aMapLocation.getAdCode();
                if (null != locationCallback) {
                    locationCallback.onLocationSuccess(aMapLocation.getProvince(), aMapLocation.getCity(),
                            aMapLocation.getDistrict(), aMapLocation.getLongitude(), aMapLocation.getLatitude(), aMapLocation.getCityCode(), aMapLocation.getAdCode());
                }

            } else {
                if (null != locationCallback)
                    locationCallback.onLocationFailed();
            }
            stopLocating();
        }
    }


    private void stopLocating() {
        if (null != locationClient)
            locationClient.stopLocation();
    }

    public void resetLocationData() {
        this.lastLongitude = 0;
        this.lastLatitude = 0;
        this.longitude = 0;
        this.latitude = 0;
        this.province = "";
        this.city = "";
        this.district = "";
        this.cityCode = "";
        this.adCode = "";
    }

    public double getLastLongitude() {
        return lastLongitude;
    }

    public double getLastLatitude() {
        return lastLatitude;
    }

    public void startOnceLocation() {
        // Each call destroys the old client before making a new one, so only one client exists and
        // a pending request is replaced.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
        try {
            // 创建定位客户端
            locationClient = new AMapLocationClient(contextRef.get().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        locationListener = aMapLocation -> {
            // 处理定位结果
            handleLocationResult(aMapLocation);
        };

        if (null != locationClient) {
            locationClient.setLocationListener(locationListener);
            locationOption = new AMapLocationClientOption();
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置为单次定位
            locationOption.setOnceLocation(true);
            // 设置联网超时时间,单位毫秒
            locationOption.setHttpTimeOut(20000);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            startLocating();
        }else{
            // The no-argument Handler posts to the calling thread's Looper. Each failed attempt
            // schedules another, so retries repeat every 1500 ms until a client can be created.
            ToastUtils.show("定位失败,正在重新定位");
            // 延时1.5秒之后重新定位
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startOnceLocation();
                }
            }, 1500);
        }

    }

    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    public void setLastLongitude(double lastLongitude) {
        this.lastLongitude = lastLongitude;
    }

    public void setLastLatitude(double lastLatitude) {
        this.lastLatitude = lastLatitude;
    }

    public void startLocating() {
        if (null != locationClient)
            locationClient.startLocation();
    }

    /**
     * Same as startOnceLocation: the previous client is discarded and a new one-shot request
     * begins.
     */
    public void restartLocation() {
        startOnceLocation();
    }
}
