/*
 * Shows a map with a list of nearby workers and lets the user pick the search point, a city or
 * district, and filters for work type, age range, sex and a help-only flag. The shared fields
 * latitude, longitude, cityName, districtName, page and workTypes are read by every worker and
 * marker request, so each path that changes them also resets page to 1 and reloads. The start
 * location comes from intent extras sent back by the POI search screen, else the cached last
 * location, else a new device location. City choices are checked against an operating-city list,
 * with a fallback to the default city, and are then turned into coordinates by a POI search for
 * that area's government office. Every camera stop after the first is reverse-geocoded, which
 * refreshes the city label and reloads the list.
 */
package com.ellafen.direcruit.ui.work;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ImageUtils;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.widget.CityPickerHelper;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityWorkerBinding;
import com.ellafen.direcruit.entity.company.WorkerListEntity;
import com.ellafen.direcruit.entity.home.UpdateLocationBody;
import com.ellafen.direcruit.entity.worker.MarkerEntity;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.entity.worker.WorkerBodyRequest;
import com.ellafen.direcruit.utils.AssetJsonLoader;
import com.ellafen.direcruit.utils.EnterpriseAuthHelper;
import com.ellafen.direcruit.utils.FocusCityStoreCache;
import com.ellafen.direcruit.utils.LocationHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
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
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zhy.view.flowlayout.FlowLayout;

import com.ellafen.baselibrary.data.cache.LocationCache;
import com.ellafen.baselibrary.data.cache.UserManager;

import app.api.HomeApi;
import app.api.ResumeApi;
import app.api.ResumeJobApi;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the map's location source, whose activate and deactivate callbacks do nothing, and
 * as the listener for the POI searches started by searchGovernment.
 */
public class WorkerActivity extends BaseXRecyclerActivity<ActivityWorkerBinding, WorkerListEntity> implements LocationSource, PoiSearch.OnPoiSearchListener {

    public static final String TAG = WorkerActivity.class.getName();
    private static final int REQUEST_CODE = 1000;
    /**
     * Selected work types. The tag adapter holds this same list instance, so it is always cleared
     * and refilled in place, never reassigned. Its ids go into every worker and marker request,
     * and it is saved as JSON under the workIds_company key.
     */
    private List<WorkTypeListEntity> workTypes = new ArrayList<>();
    private TagAdapter<WorkTypeListEntity> workTypeAdapter;
    /**
     * 是否显示筛选界面
     */
    private boolean isFilterShow = false;
    /**
     * Assigned from the binding in initUISavedInstanceState and sent every lifecycle call the map
     * needs.
     */
    private MapView mapView;
    /**
     * Obtained in initMap. Most map-touching methods return early while it is null.
     */
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private MarkerOptions centerMarkerOptions;
    /**
     * At most one centre marker exists, because placeCenterMarker removes the previous one before
     * it adds a new one.
     */
    private Marker centerMarker;
    /**
     * 工人位置标记
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * 地图中心点对应 市 区
     */
    private String cityName = "杭州";
    /**
     * An empty value means the whole city is searched; the value is appended after the city name
     * in the location label.
     */
    private String districtName = "";
    /**
     * Current search centre, sent with each worker and marker request. It is updated by camera
     * stops, POI results, intent extras, the cached location and the device location.
     */
    private double latitude, longitude;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * Makes the first onCameraChangeFinish do nothing, so the initial camera placement does not
     * reverse-geocode and reload.
     */
    private boolean isFirstInitCamera = true;
    private CityPickerHelper cityPicker;
    /**
     * The default 0 to 100 matches the rb_100 choice and sets no practical age limit.
     */
    private int minAge = 0, maxAge = 100;  //年龄
    /**
     * Set to "1" only when rb_help is checked and to "0" for any other choice in that group.
     */
    private String helpOnly = "0";
    /**
     * The last worker-list request, passed on to the resume download screen so it can repeat the
     * same query.
     */
    private WorkerBodyRequest requestBody;
    /**
     * The last device location's province, city and district. The city checks compare against
     * these to decide between jumping to the device coordinates and running a government POI
     * search.
     */
    private String province, city, district;  //定位 省市县，
    /**
     * Read from the intent in initUI and used by initData to take its location from intent extras
     * instead of the cache.
     */
    private boolean isFromPoiSearch;
    /**
     * "1", "2" or "" once the sex radio group fires; null before that.
     */
    private String sex;

    /**
     * Accumulates every row loaded across pages. It is emptied on page 1 and handed whole to the
     * resume download screen.
     */
    private PageEntity<WorkerListEntity> workerPage = new PageEntity<>();

    /**
     * Becomes true only after loadCityChoices has completed at least once.
     */
    private boolean isCityDatasOk = false;

    /**
     * 加载城市数据
     */
    private void loadCityChoices() {

        // Reads the bundled city data synchronously, so the picker has data before initUI returns.
        List<CityChoiceEntity> list = AssetJsonLoader.loadCityData(getContext()).getData();
        for (CityChoiceEntity cityChoiceEntity : list) {
            for (CityChoiceEntity.CListBean cListBean : cityChoiceEntity.getC_list()) {
                // Inserts at position 0 of each city's district list an entry labelled with a
                // prefix and the city name, which stands for the whole city.
                cListBean.getD_list().add(0, new CityChoiceEntity.CListBean.DListBean("全" + cListBean.getName()));
            }
        }
        BaseData<List<CityChoiceEntity>> baseData = new BaseData<>();
        baseData.setData(list);
        cityPicker.setCityData(baseData);
        // A tap on the location action that found the picker empty showed this dialog. The dialog
        // is closed here, and the click is replayed so the pending request goes on with data now
        // present.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            // 数据加载完成后重新触发地区选择
            hideProgress();
            mBinding.tvLabel4.performClick();
        }
        // Set last, after the picker already has its data.
        isCityDatasOk = true;
    }

    /**
     * 加载标记
     */
    private void loadMarkers() {
        // Sends the same centre and filters as the list request, but no city or page, and adds one
        // marker per returned coordinate. It does not remove older markers; the caller clears them
        // first. loadWorkers calls it only when page 1 has rows.
        ApiServiceFactory.create(ResumeApi.class).getResumeMarkers(latitude, longitude, getWorkTypeIds(), minAge, maxAge, sex, helpOnly).compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<MarkerEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<MarkerEntity>> data) {
                        // An empty or absent list adds nothing.
                        if (dataListExist(data)) {
                            for (MarkerEntity markerEntity : data.getData()) {
                                addMarker(markerEntity.getLat(), markerEntity.getLon());
                            }
                        }

                    }
                });
    }

    /**
     * Runs after workTypes has been refilled from the picker. It redraws the tags, removes and
     * forgets all worker markers, persists the selection so initUI can restore it, and reloads
     * from page 1 without a toast.
     */
    private void saveWorkTypes() {

        workTypeAdapter.setDataList(workTypes);
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
        SpUtils.put(getContext(), "workIds_company", new Gson().toJson(workTypes));
        // 缓存职位
        page = 1;
        loadWorkers(false);
    }

    /**
     * The filter panel is shown or hidden only from isFilterShow, which the click handler toggles.
     */
    private void updateFilterVisibility() {
        mBinding.llTabs.setVisibility(isFilterShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Builds a request from the current centre, city, filters and page, with a page size of 10,
     * and merges the result into the list. showToast is true only for location-driven reloads, so
     * a filter confirm with no results stays silent.
     */
    private void loadWorkers(boolean showToast) {
        // For non-visitors the current centre is cached first, so initData restores this spot the
        // next time the screen opens.
        if (!UserManager.getInstance().isVisitor())
            UserManager.saveLocation(new LocationCache(null, cityName, districtName, latitude, longitude));
        // The page size of 10 here must match the 10 passed to setPageData below.
        requestBody = new WorkerBodyRequest(page, 10, cityName, latitude, longitude, getWorkTypeIds(), minAge, maxAge, sex, helpOnly);
        ApiServiceFactory.create(ResumeJobApi.class).getWorkerList(requestBody).compose(ApiSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<WorkerListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<WorkerListEntity>> result) {
                        // Page 1 resets everything: it collapses the bottom sheet, stores the
                        // total page count, and empties both the accumulated rows and the adapter.
                        // It also decides whether markers, the list container and tvLabel3 are
                        // available.
                        if (page == 1) {
                            BottomSheetBehavior.from(mBinding.nestedScrollView).setState(BottomSheetBehavior.STATE_COLLAPSED);
                            workerPage.setTotal_pages(result.getData().getTotal_pages());
                            workerPage.getList().clear();
                            adapter.clear();
                            if (dataPageListExist(result)) {
                                // Markers are requested only when the first page has rows, so an
                                // empty area shows no worker markers.
                                loadMarkers();
                                mBinding.coordinatorLayout.setVisibility(View.VISIBLE);
                                mBinding.tvLabel3.setEnabled(true);
                            } else {
                                mBinding.coordinatorLayout.setVisibility(View.GONE);
                                mBinding.tvLabel3.setEnabled(false);
                            }
                            mBinding.nestedScrollView.smoothScrollTo(0, 0);
                        }
                        // Rows from every page are appended here, both for page 1 and for later
                        // pages.
                        workerPage.getList().addAll(result.getData().getList());
                        mBinding.xrvData.setNoMore(false);
                        // The base class gets the page and the same page size of 10.
                        setPageData(result.getData(), false, 10);
                        // For example, panning to an empty area calls loadWorkers(true), so the
                        // toast appears; a confirm with no rows calls loadWorkers(false) and shows
                        // nothing.
                        if (!dataPageListExist(result) && showToast) {
                            ToastUtils.show("当前无工人信息，请重新输入地址搜索");
                        }
                    }
                });
    }

    /**
     * 精确定位到坐标
     */
    private void startLocation() {
        // The callback is registered before restartLocation so the new result reaches this screen.
        LocationHelper.getInstance().setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationSuccess(String prov, String cit, String dis, double lat, double lng, String extraInfo, String otherInfo) {
                // Kept for the later city checks, which compare a picked or geocoded city with
                // where the device actually is.
                province = prov;
                city = cit;
                district = dis;

                // 根据定位的省市区更新城市信息
                updateCityFromLocation(prov, cit, dis);
                // The device location is also reported to the server, and the reply is ignored.
                uploadLocation(new UpdateLocationBody(prov, cit, dis, lng, lat));
                // Closes the picker if it was open, for example after its locate action started
                // this lookup.
                if (cityPicker != null) {
                    cityPicker.dismissPicker();
                }
            }

            @Override
            public void onLocationFailed() {
                // On failure the label and city fall back to the default city, and
                // searchGovernment finds its coordinates.
                ToastUtils.show("定位信息获取失败，默认切换至杭州区域");
                cityName = "杭州";
                districtName = "";
                mBinding.tvLabel4.setText("杭州");
                searchGovernment("杭州");

            }
        });
        LocationHelper.getInstance().restartLocation();
    }

    /**
     * Configures the map once the view exists. The camera listener it installs drives reverse
     * geocoding and reloads whenever the user pans.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        // The built-in location layer is turned off below, so the device location is handled by
        // LocationHelper and not by the map.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(R.drawable.map_center_mark)));// 设置小蓝点的图标
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        // 设置定点到中心
        int pointX = ScreenUtils.getScreenWidth() / 2;
        // Together with the half screen width, this sets the screen point that the map treats as
        // its centre, 140 dp from the top. placeCenterMarker uses the same pair, so the two must
        // change together.
        int pointY = DensityUtils.dp2px(140);
        aMap.setPointToCenter(pointX, pointY);

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            /**
             * 地图中心点改变监听
             */
            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // The first camera stop only clears the flag. Every later stop adopts the new
                // target as the search centre.
                if (!isFirstInitCamera) {
                    latitude = position.target.latitude;
                    longitude = position.target.longitude;
                    // Redrawing the centre marker also removes the worker markers from the map
                    // until the reload brings new ones.
                    placeCenterMarker(new LatLng(position.target.latitude, position.target.longitude));
                    try {
                        // A new geocoder is created for each camera stop, and its result arrives
                        // asynchronously.
                        GeocodeSearch geocodeSearch = new GeocodeSearch(getActivity());
                        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                            @Override
                            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                            }

                            @Override
                            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                                // 1000 is AMap's success code. Any other code leaves the label and
                                // list as they are and does not reload.
                                if (i == 1000) {
                                    regeocodeResult.getRegeocodeAddress().getProvince();
                                    String city = regeocodeResult.getRegeocodeAddress().getCity();
                                    String district = regeocodeResult.getRegeocodeAddress().getDistrict();
                                    // cityName takes the geocoded city even when it is empty, but
                                    // the label changes only for a non-empty name.
                                    cityName = city;
                                    // The district follows the map only when a district was
                                    // already chosen, so a whole-city selection stays whole-city
                                    // while panning.
                                    if (!TextUtils.isEmpty(districtName)) {
                                        districtName = district;
                                    }
                                    if (!TextUtils.isEmpty(cityName)) {
                                        // The city suffix character is stripped for display, and
                                        // the district is shown only when districtName is
                                        // non-empty.
                                        mBinding.tvLabel4.setText(cityName.replace("市", "") + " " + (TextUtils.isEmpty(districtName) ? "" : district));
                                    }
                                    page = 1;
                                    // Reloads page 1 with the no-results toast enabled.
                                    loadWorkers(true);
                                }

                            }
                        });
                        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                        // Looks up the address within 200 metres of the point, in AMap's
                        // coordinate system.
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                        geocodeSearch.getFromLocationAsyn(query);
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }


                }
                // Cleared after every call, so only the very first stop is skipped.
                isFirstInitCamera = false;
            }
        });
    }

    /**
     * Searches the city, using cityName, for a POI named detail plus a fixed government-office
     * suffix, asking for the first page of 10 results. onPoiSearched uses the first hit as the new
     * centre. For example, a cityName of C with district D searches C+D plus the suffix, limited
     * to C.
     */
    private void searchGovernment(String detail) {
        query = new PoiSearch.Query(detail + "人民政府", "", cityName);
        query.setDistanceSort(false);
        query.setPageSize(10);
        query.setPageNum(1);
        // The search is limited to cityName, so every caller sets cityName before calling.
        query.setCityLimit(true);
        try {
            poiSearch = new PoiSearch(getContext(), query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a JSON array in two steps: first into generic elements, then each element into a
     * work-type entity, keeping the array order. initUI only calls it after checking that the
     * saved string is not empty.
     */
    public static ArrayList<WorkTypeListEntity> parseWorkTypes(String workTypes) {
        // 解析为 ArrayList<JsonElement>
        Type listType = new TypeToken<ArrayList<JsonElement>>() {
        }.getType();
        ArrayList<JsonElement> jsonElements = new Gson().fromJson(workTypes, listType);
        ArrayList<WorkTypeListEntity> itemList = new ArrayList<>();

        // 手动转换为目标类型
        for (JsonElement element : jsonElements) {
            WorkTypeListEntity enterprise = new Gson().fromJson(element, WorkTypeListEntity.class);
            itemList.add(enterprise);
        }

        return itemList;
    }

    /**
     * Does nothing without a map. The marker is pinned to the same screen point set by
     * setPointToCenter, so it stays in the middle while the map moves beneath it.
     */
    private void placeCenterMarker(LatLng latLng) {

        if (aMap == null) return;

        /**
         * 移除工人标记
         */
        for (Marker marker : markerList) {
            // Removal takes the markers off the map but leaves them in markerList.
            marker.remove();
        }
        /**
         * 移除上一个中间点
         */
        if (null != centerMarker)
            centerMarker.remove();

        // 根据屏幕中心点，定位在屏幕中间位置
        int pointX = ScreenUtils.getScreenWidth() / 2;
        int pointY = DensityUtils.dp2px(140);
        centerMarkerOptions = new MarkerOptions();
        centerMarkerOptions.draggable(true);
        // An anchor of 0.5, 0.7 centres the icon horizontally and places 70% of its height above
        // the point.
        centerMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(R.drawable.map_center_mark))).anchor(0.5f, 0.7f);//设置中心点图标
        centerMarker = aMap.addMarker(centerMarkerOptions);
        centerMarker.setPosition(latLng);
        // setPosition places the marker first; setPositionByPixels then fixes it in screen
        // coordinates.
        centerMarker.setPositionByPixels(pointX, pointY);
        centerMarker.showInfoWindow();
        mapView.invalidate();
    }


    /**
     * Adds one worker marker at the given coordinate and records it in markerList so it can be
     * removed later. The icon is decoded from resources for each marker.
     */
    private void addMarker(double mLat1, double mLon1) {

        if (aMap == null) return;
        // Keeps the location layer hidden each time a marker is added.
        aMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        LatLng latLng = new LatLng(mLat1, mLon1);
        MarkerOptions markOptiopns = new MarkerOptions();
        markOptiopns.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.mipmap.ic_work_marker)));
        markOptiopns.position(latLng);
        Marker marker = aMap.addMarker(markOptiopns);
        markerList.add(marker);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Centres on the current latitude and longitude. The label update, centre marker and page 1
     * reload (with toast) happen at once, while the camera pan and zoom to 14 run 500 ms later on
     * this thread's looper.
     */
    private void moveToCityCenter() {
        mBinding.tvLabel4.setText(cityName.replace("市", "") + " " + districtName);
        // Handler() binds to the looper of the calling thread, so the delayed camera move runs
        // there. When that move ends, the camera listener geocodes and reloads again unless it was
        // the first stop.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)),
                        1000, new AMap.CancelableCallback() {
                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
            }
        }, 500);

        LatLng center = new LatLng(latitude, longitude);
        placeCenterMarker(center);

        page = 1;
        loadWorkers(true);
    }

    /**
     * 从Intent中读取位置信息并移动地图
     */
    private void applyIntentLocation(@Nullable Intent intent) {
        // Does nothing without a map. clear() removes every overlay, including the centre and
        // worker markers, before the new centre is drawn.
        if (aMap == null) return;
        aMap.clear();// 清除覆盖物

        // Reads the lat, lng, city and district keys, which are the same keys tv_search sends to
        // the POI search screen. Absent coordinates default to 0.
        latitude = intent.getDoubleExtra("lat", 0);
        // 经度
        longitude = intent.getDoubleExtra("lng", 0);
        cityName = intent.getStringExtra("city");
        districtName = intent.getStringExtra("district");
        moveToCityCenter();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_worker;
    }

    @Override
    protected void loadData() {
        // Reloads the current page without a toast.
        loadWorkers(false);
    }

    @Override
    protected void initData() {
        // The start location is chosen in this order: extras from the POI search screen, the last
        // cached location, then a new device location.
        if (isFromPoiSearch) {
            applyIntentLocation(getIntent());
        } else {
            // 加载最后一次用户缓存的位置
            LocationCache location = UserManager.getLocation();
            // An empty cached city means nothing was stored, so a device location is requested.
            if (StringUtils2.isEmpty(location.getCity())) {
                startLocation();
            } else {
                // With no map yet, the cached location is not applied at all.
                if (aMap == null) return;
                aMap.clear();// 清除覆盖物

                latitude = location.getLat();
                // 经度
                longitude = location.getLng();
                cityName = location.getCity();
                districtName = location.getDistrict();
                moveToCityCenter();
            }
        }
    }

    @Override
    protected void initUI() {
        mBinding.rlNavigate.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);

        StatusBarUtils.setStatusBarColor(this,false,R.color.transparent);

        mBinding.tvLabel7.setText("找工人");
        // Decides in initData whether the location comes from this intent's extras.
        isFromPoiSearch = getIntent().getBooleanExtra(PoiSearchActivity.jumpToWorkerKey, false);
        workTypes.clear();
        // The adapter is given the workTypes list itself, so later changes to that list show up
        // after setDataList.
        workTypeAdapter = new TagAdapter<WorkTypeListEntity>(workTypes) {

            @Override
            public void onUnselected(int position, View view) {
                super.onUnselected(position, view);
            }

            @Override
            public View getView(FlowLayout parent, int position, WorkTypeListEntity entity) {
                TextView tv = (TextView)
                        getLayoutInflater().inflate(R.layout.item_select_work_type_small, mBinding.stfTags, false);
                tv.setText(entity.getName());
                return tv;
            }

            @Override
            public boolean isItemDisabled(int position, WorkTypeListEntity bean) {
                // Returns the entity's check flag as the disabled state for its tag.
                return bean.getIsCheck();
            }
        };
        mBinding.stfTags.setAdapter(workTypeAdapter);
        // The tags are display-only; changes go through the work-type picker.
        mBinding.stfTags.setEnableCheck(false);
        // Restores the work types saved by saveWorkTypes. An empty string is skipped, so
        // parseWorkTypes never receives it.
        if (!TextUtils.isEmpty(SpUtils.get(getContext(), "workIds_company", "").toString())) {
            ArrayList<WorkTypeListEntity> _workTypes = parseWorkTypes(SpUtils.get(getContext(), "workIds_company", "").toString());
            workTypes.addAll(_workTypes);
            workTypeAdapter.setDataList(workTypes);
        }
        cityPicker = new CityPickerHelper(getContext());
        // This runs after cityPicker is created, because loadCityChoices writes into it.
        loadCityChoices();
        xRecyclerView = mBinding.xrvData;
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setPullRefreshEnabled(false);
        // Paging by scrolling to the end of the list is off here, and so is pull-to-refresh.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WorkerAdapter(this, getContext());
        xRecyclerView.setAdapter(adapter);
        // The share button is hidden for worker accounts.
        mBinding.ivShare.setVisibility(UserManager.getInstance().isWorker() ? View.GONE : View.VISIBLE);

        // The filter listeners only change fields. Nothing reloads until tv_confirm.
        mBinding.rgFilter2.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_man){
                sex = "1";
            }else if (checkedId == R.id.rb_women){
                sex = "2";
            }else if (checkedId == R.id.rb_sex_no){
                sex = "";
            }
        });
        // The age buttons map to fixed ranges: 16–25, 26–30, 31–39, 40–100, and 0–100 for no
        // limit.
        mBinding.rgFilter1.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_16){
                minAge = 16;
                maxAge = 25;
            }else if (checkedId == R.id.rb_26){
                minAge = 26;
                maxAge = 30;
            }else if (checkedId == R.id.rb_31){
                minAge = 31;
                maxAge = 39;
            }else if (checkedId == R.id.rb_40){
                minAge = 40;
                maxAge = 100;
            }else if (checkedId == R.id.rb_100){
                minAge = 0;
                maxAge = 100;
            }
        });
        mBinding.rgFilter3.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_help){
                helpOnly = "1";
            }else {
                helpOnly = "0";
            }
        });
        // The defaults are checked after the listeners are attached, so any of these buttons in
        // those groups also set the matching fields.
        mBinding.rbTab8.setChecked(true);
        mBinding.rbTab1.setChecked(true);
        mBinding.rbTab9.setChecked(true);
        initMap();
    }

    /**
     * Returns the ids in selection order, or an empty list when no work type is chosen; it never
     * returns null.
     */
    public List<String> getWorkTypeIds() {
        List<String> ids = new ArrayList<>();
        if (workTypes.size() > 0) {
            for (WorkTypeListEntity entity : workTypes) {
                ids.add(entity.getId());
            }
        }
        return ids;
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
        // MapView needs its own onCreate with the saved state before getMap is used. The other
        // lifecycle methods below pass on pause, resume, destroy and state saving.
        mapView = mBinding.map;
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // The base class handles the click first; rapid repeat taps are then dropped.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_screen:// 筛选
                isFilterShow = !isFilterShow;
                updateFilterVisibility();
                break;
            case R.id.tv_cancel:
                isFilterShow = false;
                updateFilterVisibility();
                break;
            // Confirming the filters closes the panel and re-centres at zoom 14 on the current
            // point. It then redraws the centre marker and reloads page 1 so the new field values
            // take effect.
            case R.id.tv_confirm:
                // This return leaves doClick entirely when the map is not ready.
                if (aMap == null) return;
                isFilterShow = false;
                updateFilterVisibility();
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                        new LatLng(latitude, longitude)),
                        1000, new AMap.CancelableCallback() {
                            @Override
                            public void onFinish() {


                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14));

                LatLng center = new LatLng(latitude, longitude);
                placeCenterMarker(center);

                page = 1;
                loadWorkers(false);
                break;
            case R.id.ll_select_work_type:// 选择职位
                // 从界面跳转到选取职位界面
                Bundle bundle = new Bundle();
                // Passes the current selection as a Serializable list, with a limit of one choice.
                // The result comes back in onActivityResult under 1001.
                bundle.putSerializable("workTypeList", (Serializable) this.workTypes);
                bundle.putInt("SelectWorkTypeMaxCount", 1);
                bundle.putBoolean("selectWorkTypeLimit", false);
                Intent intent = new Intent(getActivity(), SelectWorkTypeActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_search:
                // Sends the current centre, city, district, work-type ids as JSON and a source
                // tag. applyIntentLocation reads the result back under 1002.
                Bundle searchBundle = new Bundle();
                searchBundle.putDouble("lng", longitude);
                searchBundle.putDouble("lat", latitude);
                searchBundle.putString("city", cityName);
                searchBundle.putString("district", districtName);
                searchBundle.putString("workIds", JsonUtils.toJson(getWorkTypeIds()));
                searchBundle.putString("fromTag", "from_tag_worer");
                Intent poiIntent = new Intent(getActivity(), PoiSearchActivity.class);
                poiIntent.putExtras(searchBundle);
                startActivityForResult(poiIntent, 1002);
                break;
            case R.id.ll_download_resume:
                // 下载简历
                EnterpriseAuthHelper.ensureEnterpriseAuthFromActivity(this, new EnterpriseAuthHelper.AuthCallback() {
                    @Override
                    public void onAuthorized() {
                        if (adapter.getItems().size() > 0) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putSerializable("workList", workerPage);
                            bundle2.putSerializable("workerRequestBody", requestBody);
                            ActivityUtils.startActivityWithBundle(getContext(), WorkerResumeDownloadActivity.class, bundle2);
                        } else
                            ToastUtils.show("当前无工人信息，请重新输入地址搜索");
                    }
                });
                break;
            case R.id.tv_location:
                // If the picker has no provinces, a progress dialog is shown. Once the data has
                // been loaded before, it is loaded again here, and loadCityChoices then closes the
                // dialog and replays the click, which now reaches the else branch.
                if (cityPicker.getProvinceNames().isEmpty()) {
                    showProgress("");
                    if (isCityDatasOk){
                        loadCityChoices();
                    }
                } else {
                    // 直接显示
                    cityPicker.show2(getActivity(), cityName + " " + districtName, new CityPickerHelper.CityPickerCallback() {
                        @Override
                        public void onLocationReady() {
                            // The picker's locate action starts a new device lookup, whose success
                            // callback closes the picker.
                            startLocation();
                        }

                        @Override
                        public void onCityPicked(int provinceIndex, int cityIndex, int districtIndex) {
                            String provinceName = "";
                            String cityNameValue = "";
                            String districtNameValue = "";

                            if (cityPicker.getSelectedProvince() != null) {
                                provinceName = cityPicker.getSelectedProvince().getName();

                            }
                            if (cityPicker.getSelectedCity() != null) {
                                cityNameValue = cityPicker.getSelectedCity().getName();
                            }
                            // A district whose id is empty counts as the whole city, so its name
                            // is not used as a district.
                            if (cityPicker.getSelectedDistrict() != null &&
                                    !TextUtils.isEmpty(cityPicker.getSelectedDistrict().getId())) {
                                districtNameValue = cityPicker.getSelectedDistrict().getName();
                            }
                            // 检查选择的城市是否可运营
                            checkCityFromPicker(cityPicker.getSelectedProvince().getName(),
                                    cityPicker.getSelectedCity().getName(),
                                    TextUtils.isEmpty(cityPicker.getSelectedDistrict().getId()) ? "" :
                                            cityPicker.getSelectedDistrict().getName());
                        }
                    });
                }
                break;
        }
    }


    /**
     * 处理选择职位与地址搜索的返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results are ignored for both request codes.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // The work-type picker's list replaces the selection in place, and saveWorkTypes persists
        // it and reloads.
        if (requestCode == 1001) {
            workTypes.clear();
            List<WorkTypeListEntity> workTypeList = (List<WorkTypeListEntity>) data.getSerializableExtra("workTypeList");
            workTypes.addAll(workTypeList);
            saveWorkTypes();
        } else if (requestCode == 1002) {
            // A place picked in the POI search screen becomes the new centre through the same
            // intent keys.
            applyIntentLocation(data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the lifecycle on to the map view after the activity's own handling.
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int i) {
        // A null or empty result leaves the centre unchanged and does not reload. Otherwise the
        // first POI becomes the new centre.
        if (result != null && result.getPois() != null && result.getPois().size() > 0) {
            longitude = result.getPois().get(0).getLatLonPoint().getLongitude();
            latitude = result.getPois().get(0).getLatLonPoint().getLatitude();
            if (aMap != null) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                        new LatLng(latitude, longitude)),
                        1000, new AMap.CancelableCallback() {
                            @Override
                            public void onFinish() {


                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                // The zoom is set to 14 right after the pan starts.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
            }
            LatLng center = new LatLng(latitude, longitude);
            // The centre marker is redrawn even when there is no map; placeCenterMarker then
            // returns at once.
            placeCenterMarker(center);
            page = 1;
            // The reload shows the toast if the found area has no workers.
            loadWorkers(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The container is shown only for enterprise accounts whose status string equals PASS; it
        // is hidden for workers, visitors and every other status.
        if (UserManager.getInstance().isWorker() || UserManager.getInstance().isVisitor()){
            mBinding.llContainer.setVisibility(View.GONE);
        }else {
            // 判断是否已经认证
            if (UserManager.getInstance().getEnterpriseReviewStatus().equals("PASS")){
                mBinding.llContainer.setVisibility(View.VISIBLE);
            }else {
                mBinding.llContainer.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The map's state is saved into the same bundle that initUISavedInstanceState later passes
        // to mapView.onCreate.
        mapView.onSaveInstanceState(savedInstanceState);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {

    }

    /**
     * 从城市选择器数据源中检查城市是否可运营
     *
     * @param targetProvince 目标省份
     * @param targetCity     目标城市
     * @param targetDistrict 目标区县
     */
    private void checkCityFromPicker(String targetProvince, String targetCity, String targetDistrict) {
        // 从FocusCityStoreCache加载城市数据
        FocusCityStoreCache.loadCityChoicesForActivity(this, new FocusCityStoreCache.CityChoiceCallback() {
            // A city can be served when its province name matches and the joined province and city
            // names match. With the province already equal, this comes down to an exact city-name
            // match within that province.
            @Override
            public void onCityChoicesLoaded(List<CityChoiceEntity> cityChoices) {
                boolean canOperate = false;
                for (CityChoiceEntity provinceEntity : cityChoices) {
                    if (TextUtils.equals(provinceEntity.getName(), targetProvince)) {
                        for (CityChoiceEntity.CListBean cityBean : provinceEntity.getC_list()) {
                            if (TextUtils.equals(provinceEntity.getName() + cityBean.getName(),
                                    targetProvince + targetCity)) {
                                canOperate = true;
                            }
                        }
                    }
                }

                // The picked city and district are adopted before the coordinates are known, so
                // searchGovernment below is limited to the new city.
                if (canOperate) {
                    cityName = targetCity;
                    districtName = targetDistrict;
                    mBinding.tvLabel4.setText(targetCity.replace("市", "") + " " + districtName);
                    // When the picked city is the device's city, choosing the whole city or the
                    // device's own district jumps straight to the device coordinates; any other
                    // district is located by POI search.
                    if (TextUtils.equals(city, targetCity) && TextUtils.equals(province, targetProvince)) { // 当前选择的区，刚好就是处于选择城市的区
                        if (TextUtils.isEmpty(targetDistrict)) {
                            /**
                             * 定位切换至当前定位点
                             */
                            longitude = LocationHelper.getInstance().longitude;
                            latitude = LocationHelper.getInstance().latitude;
                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                                            new LatLng(latitude, longitude)),
                                    1000, new AMap.CancelableCallback() {
                                        @Override
                                        public void onFinish() {
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));

                            LatLng center = new LatLng(latitude, longitude);
                            placeCenterMarker(center);

                            page = 1;
                            loadWorkers(true);
                        } else {
                            // For example, a device in district D1 with D1 picked uses the device
                            // coordinates, while a pick of D2 searches the city name plus D2.
                            if (TextUtils.equals(targetDistrict, district)) {
                                /**
                                 * 定位切换至当前定位点
                                 */
                                longitude = LocationHelper.getInstance().longitude;
                                latitude = LocationHelper.getInstance().latitude;
                                aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                                                new LatLng(latitude, longitude)),
                                        1000, new AMap.CancelableCallback() {
                                            @Override
                                            public void onFinish() {
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                                aMap.moveCamera(CameraUpdateFactory.zoomTo(14));

                                LatLng center = new LatLng(latitude, longitude);
                                placeCenterMarker(center);

                                page = 1;
                                loadWorkers(true);
                            } else {
                                // A different district in the device's city is found through its
                                // government office.
                                searchGovernment(cityName + targetDistrict);
                            }
                        }
                    } else {
                        // A city other than the device's city is always located by POI search on
                        // the city plus district.
                        searchGovernment(cityName + targetDistrict);
                    }


                } else {
                    // 城市不可运营，默认切换至杭州
                    ToastUtils.show("您不处在运营城市范围内,已为您默认选择杭州区域");
                    // A city that cannot be served falls back to the default city as a whole, and
                    // its coordinates come from the POI search.
                    cityName = "杭州";
                    districtName = "";
                    mBinding.tvLabel4.setText("杭州");

                    searchGovernment("杭州");
                }
            }
        });
    }

    /**
     * 更新用户坐标位置
     */
    private void uploadLocation(UpdateLocationBody body) {
        // Reports the device location to the server. The reply is ignored, and the request is
        // dropped when the activity is destroyed.
        ApiServiceFactory.create(HomeApi.class).updateLocation(body)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                    }
                });
    }

    /**
     * 通过定位信息更新城市信息
     *
     * @param province 省
     * @param city     市
     * @param district 县/区
     */
    private void updateCityFromLocation(String province, String city, String district) {
        // Without a map this returns before any city check, so neither the label nor the
        // coordinates change.
        if (null == aMap) {
            return;
        }
        // 该接口返回的城市列表为可以运营的城市列表
        ApiServiceFactory.create(HomeApi.class).getOperatingCities().compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<CityChoiceEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<CityChoiceEntity>> data) {
                        // An empty or absent operating list leaves everything unchanged, with no
                        // fallback to the default city.
                        if (dataListExist(data)) {
                            // 当前城市是否可以运营
                            boolean isOperatingCity = false;
                            // Uses the same province and city matching as checkCityFromPicker, but
                            // the list comes from the server here.
                            for (CityChoiceEntity provinceEntity : data.getData()) {
                                if (TextUtils.equals(provinceEntity.getName(), province)) {
                                    for (CityChoiceEntity.CListBean cityBean : provinceEntity.getC_list()) {
                                        if (TextUtils.equals(provinceEntity.getName() + cityBean.getName(), province + city)) {
                                            isOperatingCity = true;
                                        }
                                    }
                                }
                            }

                            // The located city and district are adopted first, so any later
                            // government search is limited to the new city.
                            if (isOperatingCity) {
                                WorkerActivity.this.cityName = city;
                                WorkerActivity.this.districtName = district;
                                mBinding.tvLabel4.setText(cityName.replace("市", "") + " " + (TextUtils.isEmpty(districtName) ? "" : districtName));
                                // startLocation copies the same province, city and district into
                                // the fields just before this call. Both comparisons therefore
                                // hold for it, and the device coordinates are used directly.
                                if (TextUtils.equals(WorkerActivity.this.city, city) && TextUtils.equals(WorkerActivity.this.province, province)) { // 当前选择的区，刚好就是处于选择城市的区
                                    if (TextUtils.isEmpty(district)) {
                                        /**
                                         * 定位切换至当前定位点
                                         */
                                        longitude = LocationHelper.getInstance().longitude;
                                        latitude = LocationHelper.getInstance().latitude;
                                        aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                                                        new LatLng(latitude, longitude)),
                                                1000, new AMap.CancelableCallback() {
                                                    @Override
                                                    public void onFinish() {
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                    }
                                                });
                                        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));

                                        LatLng center = new LatLng(latitude, longitude);
                                        placeCenterMarker(center);

                                        page = 1;
                                        loadWorkers(true);
                                    } else {
                                        // The parameter district is compared with the field
                                        // district saved from the same device location.
                                        if (TextUtils.equals(district, WorkerActivity.this.district)) {
                                            /**
                                             * 定位切换至当前定位点
                                             */
                                            longitude = LocationHelper.getInstance().longitude;
                                            latitude = LocationHelper.getInstance().latitude;
                                            aMap.animateCamera(CameraUpdateFactory.changeLatLng(
                                                            new LatLng(latitude, longitude)),
                                                    1000, new AMap.CancelableCallback() {
                                                        @Override
                                                        public void onFinish() {
                                                        }

                                                        @Override
                                                        public void onCancel() {
                                                        }
                                                    });
                                            aMap.moveCamera(CameraUpdateFactory.zoomTo(14));

                                            LatLng center = new LatLng(latitude, longitude);
                                            placeCenterMarker(center);

                                            page = 1;
                                            loadWorkers(true);
                                        } else {
                                            // A district other than the stored one is located by
                                            // POI search within the new city.
                                            searchGovernment(WorkerActivity.this.cityName + district);
                                        }
                                    }


                                } else {
                                    // Reached only when the stored city or province differs from
                                    // the located values.
                                    searchGovernment(WorkerActivity.this.cityName + district);
                                }


                            } else {
                                // 城市不可运营，默认切换至杭州
                                ToastUtils.show("您不处在运营城市范围内,已为您默认选择杭州区域");
                                // Outside the operating list, the label, city and whole-city
                                // district fall back to the default, and searchGovernment finds
                                // the coordinates.
                                mBinding.tvLabel4.setText("杭州");
                                WorkerActivity.this.cityName = "杭州";
                                WorkerActivity.this.districtName = "";

                                searchGovernment("杭州");
                            }


                        }
                    }
                });
    }
}
