/*
 * Shows a map that centres on the device location and reverse-geocodes whatever point the map is
 * moved to. initMap wires up the MapView, registers this activity as the location source and
 * camera listener, creates a GeocodeSearch, and starts an AMapLocationClient. The first successful
 * fix feeds the location layer, places the centre marker with the fix's city and address, records
 * the address and coordinates, and stops further updates. Each time a camera move finishes, the
 * new centre is reverse-geocoded, and the result redraws the marker titled with the city from the
 * stored fix. The activity forwards its lifecycle events to the MapView.
 */
package com.ellafen.direcruit.ui.work;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.ellafen.baselibrary.utils.ImageUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 显示地图并对地图中心点进行逆地理编码
 */
public class DragLocationViewMap extends Activity implements LocationSource,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener {
    private AMap aMap;
    private MapView mapView;
    private OnLocationChangedListener locationChangedListener;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Last fix reported by the location client, including failed ones. onRegeocodeSearched reads
     * its city for the marker title.
     */
    private AMapLocation location;
    private String cityName;
    private Marker centerMarker;
    private GeocodeSearch geocodeSearch;
    /**
     * Camera target from the most recently finished move. The asynchronous reverse-geocode result
     * is drawn at the centre saved here.
     */
    private LatLng centerLatLng;
    private Double centerLongitude;
    private Double centerLatitude;
    private MarkerOptions markerOptions;
    /**
     * Address and coordinates of the first successful fix, written in onLocationChanged.
     */
    private String address;
    private Double longitude;
    private Double latitude;
    private String pendingAddress;
    private String formatAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        initMap(savedInstanceState);

    }


    private void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        try {
            // If GeocodeSearch construction throws, the exception is only printed and
            // geocodeSearch stays null.
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        aMap = mapView.getMap();
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setOnCameraChangeListener(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        // 设置定位蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A transparent stroke and fill hide the accuracy circle, leaving only the centre-mark
        // icon as the location dot.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(R.drawable.map_center_mark)));
        aMap.setMyLocationStyle(myLocationStyle);

        // Starts at zoom level 19 before any fix arrives.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位
        startLocation();
    }

    /**
     * @Des 开始高德地图定位
     */
    private void startLocation() {
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        locationClient.setLocationListener(this);
        locationOption = new AMapLocationClientOption();

        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息
        locationOption.setNeedAddress(true);
        // 设置是否只定位一次
        locationOption.setOnceLocation(false);
        // 设置是否强制刷新WIFI
        locationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置
        locationOption.setMockEnable(false);
        // 设置定位间隔,单位毫秒
        locationOption.setInterval(20000);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动高德地图定位
        locationClient.startLocation();
    }

    /**
     * 中心点标记
     *
     * @param centerLatLng
     * @param title
     * @param address
     */
    private void showMarker(LatLng centerLatLng, String title, String address) {
        // Only one centre marker exists at a time, because the previous one is removed before a
        // new one is added.
        if (centerMarker != null) {
            centerMarker.remove();
        }

        //声明地图尺寸相关对象
        WindowManager wm = this.getWindowManager();
        // The marker is placed by screen pixels at half the width and 80 pixels above half the
        // height. On a 1080×2340 display that is (540, 1090).
        int width = wm.getDefaultDisplay().getWidth() / 2;
        int hight = wm.getDefaultDisplay().getHeight() / 2 - 80;

        //声明屏幕中心坐标图片标注
        markerOptions = new MarkerOptions();
        markerOptions.draggable(true);//可拖动
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(R.drawable.map_center_mark)))//设置图标
                .anchor(0.5f, 0.7f);//图标中心点位置为中下位置
        centerMarker = aMap.addMarker(markerOptions);//添加覆盖物
        centerMarker.setPosition(centerLatLng);//设置中心点经纬度
        centerMarker.setTitle(title);//设置显示信息框显示内容
        centerMarker.setSnippet(address);//设置显示信息框显示内容
        centerMarker.setPositionByPixels(width, hight);//根据屏幕像素位置设置marker位置
        // The info window opens only when there is an address to show.
        if (!TextUtils.isEmpty(address))
            centerMarker.showInfoWindow();//显示信息框
        mapView.invalidate();
    }

    /**
     * 响应逆地理编码
     */
    public void reverseGeocode(LatLng latLng) {

        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        // Searches within radius 500 of the point using AMap coordinates. The answer arrives later
        // in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    // 激活定位
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map hands over its listener here. onLocationChanged forwards fixes to the location
        // layer only while this listener is set.
        locationChangedListener = listener;
    }

    // 销毁定位
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }


    @Override
    public void onCameraChange(final CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        // Only finished camera moves trigger geocoding, because onCameraChange ignores the
        // positions passed during a move.
        centerLatLng = cameraPosition.target;//得到中心点坐标经纬度
        double targetLatitude = centerLatLng.latitude;//得到中心点纬度
        double targetLongitude = centerLatLng.longitude;//得到中心点经度

        String latitudeText = targetLatitude + "";
        String longitudeText = targetLongitude + "";

        //开启逆地址编码
        reverseGeocode(centerLatLng);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int arg1) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        // Only code 1000 with a non-null formatted address redraws the marker. Any other result
        // leaves the current marker unchanged.
        if (code == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                formatAddress = result.getRegeocodeAddress().getFormatAddress();
                showMarker(centerLatLng, location != null ? location.getCity() : null, formatAddress);
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        // The fix is stored even when it failed, so later marker titles use the city of the latest
        // reported location.
        location = aLocation;
        if (locationChangedListener != null && aLocation != null) {
            // A fix with a non-zero error code is ignored without a toast. The toast appears only
            // when there is no map listener or no location object.
            if (aLocation != null && aLocation.getErrorCode() == 0) {

                locationChangedListener.onLocationChanged(location);// 显示系统小蓝点

                showMarker(new LatLng(location.getLatitude(), location.getLongitude()), location.getCity(), location.getAddress());//显示中心点

                address = location.getAddress();
                longitude = location.getLongitude();
                latitude = location.getLatitude();

                // After the first good fix, updates stop, so from then on the centre changes only
                // through camera moves, despite the 20-second interval set in startLocation.
                locationClient.stopLocation();

            }
        } else {
            ToastUtils.show("定位失败");
        }
    }


    /**
     * 销毁定位功能
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is stopped and destroyed before the MapView, the same steps
        // deactivate takes.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        mapView.onDestroy();
    }

    /**
     * 必须重写以下方法
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resume, pause, save-state and destroy are each forwarded to the MapView.
        mapView.onResume();
    }

    /**
     * 必须重写以下方法
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 必须重写以下方法
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
