/*
 * Shows jobs around a map centre: the map's fixed centre point picks a province, city, district
 * and coordinates, and a bottom-sheet list of postings plus worker markers is fetched for that
 * place and the chosen work types. The place can come from the saved location, a GPS fix through
 * LocationHelper, the city picker, the POI search screen, a LocationEvent, or the user panning the
 * map, and each of these writes the shared province, city, district, latitude and longitude
 * fields. Places are checked against an operating-city list, with Hangzhou as the fallback.
 * Coordinates for a named area come from a government-office POI search. Location changes then
 * lead to reloadFirstPage, which refetches page one and then the markers.
 */
package com.ellafen.direcruit.ui.work;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseXRecyclerFragment;
import com.ellafen.baselibrary.utils.ImageUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.PageUtils;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.CityPickerHelper;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.FragmentWorkerBinding;
import com.ellafen.direcruit.entity.home.UpdateLocationBody;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.worker.MarkerEntity;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.utils.FocusCityStoreCache;
import com.ellafen.direcruit.utils.AssetJsonLoader;
import com.ellafen.direcruit.utils.LocationHelper;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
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
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.zhy.view.flowlayout.FlowLayout;

import annotations.MaybeNull;

import app.api.HomeApi;
import app.api.ResumeApi;

import com.ellafen.baselibrary.data.cache.LocationCache;
import com.ellafen.baselibrary.data.cache.UserManager;

import com.ellafen.baselibrary.data.cache.LocationPrefs;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.LocationEvent;

/**
 * 找工作页面
 */
public class WorkFragment extends BaseXRecyclerFragment<FragmentWorkerBinding, VideoListEntity> implements LocationSource {
    public static final String TAG = WorkFragment.class.getName();
    /**
     * Request code for the work-type selector. The POI search screen uses 1002, so the two must
     * stay different for onActivityResult to route results.
     */
    private static final int REQUEST_SELECT_WORK_TYPE = 1001;
    /**
     * Shared by reference with workTypeAdapter and read by getSelectedWorkTypeIds. It is changed
     * in place (clear, then addAll), so the adapter and the saved JSON see the same items.
     */
    private List<WorkTypeListEntity> selectedWorkTypes = new ArrayList<>();
    private TagAdapter<WorkTypeListEntity> workTypeAdapter;
    // 地图控制器
    private AMap aMap;
    // 地图view
    private MapView mapView;
    private MyLocationStyle myLocationStyle;
    //客户端中心点标记
    private Marker centerMarker;
    //中心点样式
    private MarkerOptions centerMarkerOptions;
    /**
     * Current map centre. List, marker and camera calls read these, and they are written by camera
     * pans, POI results, the saved cache and search results.
     */
    private double latitude, longitude;
    private CityPickerHelper locationPicker;
    /**
     * Worker markers currently on the map, kept so the next marker load can remove them before
     * adding new ones.
     */
    private List<Marker> workerMarkers = new ArrayList<>();
    /**
     * Defaults used until a location is known, and restored whenever a place falls outside the
     * operating cities or GPS fails.
     */
    private String city = "杭州市";
    private String province = "浙江省";
    private String district = "";
    private boolean mapReady = false;
    private String locationProvince, locationCity, locationDistrict;
    private boolean firstLocationPending = true;
    /**
     * Set once loadCityChoices has filled the picker. The location click only retries the load
     * after that.
     */
    private boolean cityChoicesLoaded = false;
    /**
     * Reverse-geocode result code accepted as success. Any other code leaves the address
     * unchanged.
     */
    private static final int GEOCODE_SUCCESS_CODE = 1000;
    /**
     * Operating-city list, loaded on first use by locateCityWithList and then reused.
     */
    private List<CityChoiceEntity> cityList;
    /**
     * Set by moveCameraToLocation so that the camera-finish callback it triggers is skipped once,
     * instead of reverse-geocoding a position the code chose itself.
     */
    private boolean cameraMoveSuppressed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_worker;
    }

    @Override
    protected void initData() {
        // Prefers the last saved location, which loadWorkList writes for non-visitors. With no
        // saved city it calls requestLocation(false), which prefers a city stored in LocationPrefs
        // over the GPS result.
        LocationCache cached = UserManager.getLocation();
        if (StringUtils2.isEmpty(cached.getCity())) {
            requestLocation(false);
        } else if (aMap != null) {
            aMap.clear();
            latitude = cached.getLat();
            longitude = cached.getLng();
            province = cached.getProvince();
            city = cached.getCity();
            district = cached.getDistrict();
            applyLocationAndRefresh();
        }
    }

    @SuppressLint("ServiceCast")
    @Override
    protected void initView() {
        // The image and the top bar are hidden for workers and visitors.
        binding.imageView.setVisibility(UserManager.getInstance().isWorker() || UserManager.getInstance().isVisitor() ? View.GONE : View.VISIBLE);
        binding.linearLayout.setVisibility(UserManager.getInstance().isWorker() || UserManager.getInstance().isVisitor() ? View.GONE : View.VISIBLE);
        // Registered here and unregistered in onDestroy, so that locationRefresh receives
        // LocationEvent posts.
        EventBus.getDefault().register(this);
        // Top padding equal to the status bar height keeps the bar's content below the transparent
        // status bar that is set next.
        binding.linearLayout.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        StatusBarUtils.setStatusBarColor(getActivity(), false, R.color.transparent);
        binding.tvTitle.setText("找工作");
        binding.textViewFourth.setHint("输入地址搜索附近的职位");
        // Cleared before wiring the adapter, so a recreated view does not stack restored work
        // types on top of old ones.
        selectedWorkTypes.clear();
        workTypeAdapter = new TagAdapter<WorkTypeListEntity>(selectedWorkTypes) {

            @Override
            public void onUnselected(int position, View view) {
                super.onUnselected(position, view);
            }

            @Override
            public View getView(FlowLayout parent, int position, WorkTypeListEntity entity) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_select_work_type_small,
                        binding.tflSpecs, false);
                tv.setText(entity.getName());
                return tv;
            }

            @Override
            public boolean isItemDisabled(int position, WorkTypeListEntity entity) {
                // A work type whose isCheck flag is true is reported to the tag layout as
                // disabled.
                return entity.getIsCheck();
            }
        };
        binding.tflSpecs.setAdapter(workTypeAdapter);
        binding.tflSpecs.setEnableCheck(false);

        // Restores the work types that saveSelectedWorkTypes stored as JSON under the workIds key.
        // An empty value keeps the list empty.
        if (!TextUtils.isEmpty(SpUtils.get(getContext(), "workIds", "").toString())) {
            ArrayList<WorkTypeListEntity> list = parseWorkTypes(SpUtils.get(getContext(), "workIds", "").toString());
            selectedWorkTypes.addAll(list);
            workTypeAdapter.setDataList(selectedWorkTypes);
        }
        binding.setClickListener(this::onClick);

        // 城市选择
        locationPicker = new CityPickerHelper(getContext());
        // Loads the picker data synchronously from assets, so locationPicker must already exist.
        loadCityChoices();
        // 业务数据
        xRecyclerView = binding.rvData;
        xRecyclerView.setLoadingListener(this);
        // Pull-to-refresh and load-more are both off, so the list changes only through
        // reloadFirstPage.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        xRecyclerView.setAdapter(adapter = new WorkAdapter(this, getContext()));
        // mapView is assigned in onCreateView, which must have run before this.
        initMap();
    }

    //初始化地图控制器对象
    private void initMap() {
        // Keeps an existing controller if one was already obtained.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setLocationSource(this);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 自定义地位点
        BitmapDescriptor myLocationIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_center_mark);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(myLocationIcon);
        // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(2000L);
        aMap.setMyLocationStyle(myLocationStyle);
        // The my-location layer stays off, so the custom style only matters if it is enabled
        // later. Positions come from LocationHelper, searches and panning instead.
        aMap.setMyLocationEnabled(false);
        // Moves the map's centre point to the horizontal middle, 140 dp from the top. For example,
        // on a 1080 px wide screen x is 540, and at density 3 y is about 420 px.
        // updateCenterMarker uses the same pixels.
        int x = ScreenUtils.getScreenWidth() / 2;
        int y = DensityUtils.dp2px(140f);
        aMap.setPointToCenter(x, y);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // A camera move made by moveCameraToLocation is not treated as a user pan: the
                // flag is consumed and this finish is ignored.
                if (cameraMoveSuppressed) {
                    cameraMoveSuppressed = false;
                    return;
                }

                // After a pan, the new target becomes the shared centre that later list and marker
                // requests use.
                latitude = cameraPosition.target.latitude;
                longitude = cameraPosition.target.longitude;

                updateCenterMarker(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude));

                // Reverse-geocodes the new centre within 200 metres to get province, city and
                // district. The result arrives asynchronously in onRegeocodeSearched. If creating
                // GeocodeSearch throws AMapException, the exception is only logged.
                try {
                    GeocodeSearch geocodeSearch = new GeocodeSearch(getActivity());
                    GeocodeSearch.OnGeocodeSearchListener listener = new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                            // Any non-success code leaves the previous address in place.
                            if (rCode == GEOCODE_SUCCESS_CODE) {
                                String xxProvinceName = result.getRegeocodeAddress().getProvince();
                                String xxCityName = result.getRegeocodeAddress().getCity();
                                String xxDisrictName = result.getRegeocodeAddress().getDistrict();
                                province = xxProvinceName;
                                city = xxCityName;

                                if (!TextUtils.isEmpty(district))
                                    district = xxDisrictName;

                                // The label drops every 市 character from the city name and adds
                                // the district when one is set, so A市 with B区 shows as A B区.
                                if (!TextUtils.isEmpty(city)) {
                                    binding.textViewThird.setText(city.replace("市", "") + " "
                                            + (TextUtils.isEmpty(district) ? "" : xxDisrictName));
                                }

                                // Marks the call as coming from reverse geocoding. An in-range
                                // city then just updates the address and reloads, with no POI
                                // lookup or camera move. An out-of-range city falls back to the
                                // default city.
                                locateCityWithList(false, province, city, district, true);
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                        }
                    };
                    geocodeSearch.setOnGeocodeSearchListener(listener);
                    LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                    RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(regeocodeQuery);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });
        mapReady = true;
    }

    /**
     * Finds coordinates for an area by searching the first page of up to 10 POIs for its
     * government office, limited to the current city field, so callers must set that field first.
     * For example, city A市 and district B区 give the keyword A市B区人民政府 restricted to A市. moveCamera
     * only picks animated or instant movement, because a hit always moves the camera.
     */
    private void searchGovernmentPois(String city, boolean moveCamera) {
        poiQuery = new PoiSearch.Query(city + "人民政府", "", this.city);
        poiQuery.setDistanceSort(false);
        poiQuery.setPageSize(10);
        poiQuery.setPageNum(1);
        poiQuery.setCityLimit(true);
        // If building PoiSearch throws, nothing is searched and the location stays as it was.
        try {
            poiSearch = new PoiSearch(getContext(), poiQuery);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                    // Only the first hit is used. An empty or null result leaves the coordinates,
                    // camera and list unchanged.
                    if (poiResult != null && poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                        longitude = poiResult.getPois().get(0).getLatLonPoint().getLongitude();
                        latitude = poiResult.getPois().get(0).getLatLonPoint().getLatitude();
                        moveCameraToLocation(moveCamera);
                        reloadFirstPage();
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        poiSearch.searchPOIAsyn();
    }

    /**
     * Held in fields so the running search stays referenced after searchGovernmentPois returns.
     * Each call replaces both.
     */
    private PoiSearch.Query poiQuery;
    private PoiSearch poiSearch;

    /**
     * True when a province entry matches provinceName exactly and one of its cities matches
     * cityName. Inside a matched province the concatenated comparison amounts to comparing city
     * names. No match, including an empty list, gives false.
     */
    private boolean isCityInRange(List<CityChoiceEntity> cities, String provinceName, String cityName) {
        for (CityChoiceEntity province : cities) {
            if (TextUtils.equals(province.getName(), provinceName)) {
                for (CityChoiceEntity.CListBean city : province.getC_list()) {
                    if (TextUtils.equals(province.getName() + city.getName(), provinceName + cityName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Routes a place after the range check. A reverse-geocoded place, which the map already shows,
     * only needs its address set and a reload. Any other source goes to handleCityResult to look
     * up coordinates. In both cases an out-of-range place becomes the default city, found by a POI
     * search.
     */
    private void checkCityAndSearch(boolean moveCamera, String provinceName, String cityName,
                                    boolean fromAMapReverseGeocode, String districtName) {
        boolean inRange = isCityInRange(cityList, provinceName, cityName);
        if (fromAMapReverseGeocode) {
            if (inRange) {
                setAddress(provinceName, cityName, districtName);
                reloadFirstPage();
            } else {
                ToastUtils.show("您不处在运营城市范围内,已为您默认选择杭州区域");
                province = "浙江省";
                city = "杭州市";
                district = "";
                binding.textViewThird.setText("杭州");
                searchGovernmentPois("杭州市", moveCamera);
            }
        } else {
            handleCityResult(moveCamera, provinceName, cityName, districtName, inRange);
        }
    }

    /**
     * The range check needs cityList. The first call loads it through FocusCityStoreCache and
     * continues in the callback with the captured arguments; later calls check immediately.
     */
    private void locateCityWithList(boolean moveCamera, String provinceName, String cityName, String districtName,
                                    boolean fromAMapReverseGeocode) {
        if (cityList == null) {
            FocusCityStoreCache.loadCityChoicesForFragment(this, new FocusCityStoreCache.CityChoiceCallback() {
                @Override
                public void onCityChoicesLoaded(List<CityChoiceEntity> data) {
                    cityList = data;
                    checkCityAndSearch(moveCamera, provinceName, cityName, fromAMapReverseGeocode, districtName);
                }
            });
        } else {
            checkCityAndSearch(moveCamera, provinceName, cityName, fromAMapReverseGeocode, districtName);
        }
    }

    /**
     * Handles places from GPS, the picker or an event. An in-range place is stored, then its city
     * plus district is searched for government coordinates; otherwise the default city is used.
     * The search reads the city field, which setAddress has just written.
     */
    private void handleCityResult(boolean moveCamera, String provinceName, String cityName, String districtName,
                                  boolean inRange) {
        if (inRange) {
            setAddress(provinceName, cityName, districtName);
            searchGovernmentPois(city + district, moveCamera);
        } else {
            ToastUtils.show("您不处在运营城市范围内,已为您默认选择杭州区域");
            province = "浙江省";
            city = "杭州市";
            district = "";
            binding.textViewThird.setText("杭州");
            searchGovernmentPois("杭州市", moveCamera);
        }
    }

    /**
     * Existing worker markers and the old centre marker are removed from the map. A new marker is
     * then placed at the same screen pixel passed to setPointToCenter, so it sits over the map's
     * centre. The 0.5/0.7 anchor puts the point under the icon's horizontal middle, 70% of the way
     * down.
     */
    private void updateCenterMarker(LatLng latLng) {
        for (Marker marker : workerMarkers) {
            marker.remove();
        }
        if (centerMarker != null) {
            centerMarker.remove();
        }

        int x = ScreenUtils.getScreenWidth() / 2;
        int y = DensityUtils.dp2px(140f);

        centerMarkerOptions = new MarkerOptions();
        centerMarkerOptions.draggable(true);

        centerMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(R.drawable.map_center_mark)))
                .anchor(0.5f, 0.7f);
        centerMarker = aMap.addMarker(centerMarkerOptions);
        centerMarker.setPosition(latLng);
        centerMarker.setPositionByPixels(x, y);
        centerMarker.showInfoWindow();
        mapView.invalidate();
    }

    /**
     * Adds one worker marker and records it in workerMarkers, so loadWorkerMarkers can remove it
     * on the next load.
     */
    private void addWorkerMarker(double lat, double lon) {
        aMap.setMyLocationEnabled(false);
        LatLng latLng = new LatLng(lat, lon);
        final Marker marker;
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_worker_marker)));
        options.position(latLng);
        marker = aMap.addMarker(options);
        workerMarkers.add(marker);
    }

    /**
     * Shows a location already known by its coordinates. The label, marker and list update now,
     * and the camera move is posted on a Handler to run 500 ms later.
     */
    private void applyLocationAndRefresh() {
        // A市 with B区 gives A B区. An empty district leaves a trailing space.
        binding.textViewThird.setText(city.replace("市", "") + " " + district);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                moveCameraToLocation(true);
            }
        }, 500);
        updateCenterMarker(new LatLng(latitude, longitude));
        reloadFirstPage();
    }

    /**
     * Applies the place chosen in PoiSearchActivity. A missing lat or lng extra reads as 0.
     * Clearing the map first drops the worker markers before the new centre marker is drawn.
     */
    private void applySearchResult(@Nullable Intent data) {
        if (aMap == null) return;
        aMap.clear();
        latitude = data.getDoubleExtra("lat", 0);
        longitude = data.getDoubleExtra("lng", 0);
        province = data.getStringExtra("province");
        city = data.getStringExtra("city");
        district = data.getStringExtra("district");
        applyLocationAndRefresh();
    }

    /**
     * Stores a place and refreshes the label in the same format that applyLocationAndRefresh uses.
     */
    private void setAddress(String provinceName, String cityName, String districtName) {
        province = provinceName;
        city = cityName;
        district = districtName;
        binding.textViewThird.setText(city.replace("市", "") + " " + district);
    }

    private void setAddressFromEvent(LocationEvent event) {
        province = event.getProvince();
        city = event.getCity();
        district = event.getDistrict();
        binding.textViewThird.setText(city.replace("市", "") + " " + district);
    }

    /**
     * Reports the GPS fix to the server for signed-in users only; visitors send nothing. The
     * response is ignored, and the request is dropped when the fragment is destroyed.
     */
    private void uploadLocation(UpdateLocationBody body) {
        if (!UserManager.getInstance().isVisitor())
            ApiServiceFactory.create(HomeApi.class)
                    .updateLocation(body).compose(ApiSchedulers.applySchedulers())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData>(this) {
                        @Override
                        public void onSuccess(BaseData data) {

                        }
                    });
    }

    /**
     * Starts a fresh fix through the shared LocationHelper, replacing its callback. On success,
     * the place chosen below is range-checked and searched with an animated camera move, the raw
     * fix is uploaded, and an open picker is dismissed. On failure the default city is searched.
     */
    private void requestLocation(boolean moveCamera) {
        LocationHelper.getInstance().setLocationCallback(new LocationHelper.LocationCallback() {

            @Override
            public void onLocationSuccess(String province, String city, String district,
                                          double lng, double lat, String cityCode, String adCode) {
                locationProvince = province;
                locationCity = city;
                locationDistrict = district;

                // moveCamera is true only when the picker's locate action is used, and then the
                // fresh GPS place wins. Otherwise a city stored in LocationPrefs takes priority
                // over GPS.
                if (moveCamera) {
                    locateCityWithList(true, province, city, district, false);
                } else if (!TextUtils.isEmpty(LocationPrefs.getCity(getActivity()))) {
                    // 有缓存的城市 → 用缓存地址查询 POI
                    locateCityWithList(true, LocationPrefs.getProvince(getActivity()), LocationPrefs.getCity(getActivity()),
                            LocationPrefs.getDistrict(getActivity()), false);
                } else {
                    // 没有缓存 → 退回到 GPS 地址
                    locateCityWithList(true, province, city, district, false);
                }

                UpdateLocationBody body = new UpdateLocationBody(province, city, district, lng, lat);
                uploadLocation(body);

                if (locationPicker != null) {
                    locationPicker.dismissPicker();
                }
            }

            @Override
            public void onLocationFailed() {
                ToastUtils.show("定位信息获取失败，默认切换至杭州区域");
                province = "浙江省";
                city = "杭州市";
                district = "";
                binding.textViewThird.setText("杭州");
                searchGovernmentPois("杭州市", true);
            }
        });
        LocationHelper.getInstance().restartLocation();
    }

    /**
     * Fills the picker from the bundled city JSON. Each city's district list gets a first entry
     * named 全 plus the city name, so A市 gets 全A市, meaning the whole city. onCityPicked passes an
     * empty district when the picked district has no id.
     */
    private void loadCityChoices() {
        List<CityChoiceEntity> cityData = AssetJsonLoader.loadCityData(getContext()).getData();
        for (CityChoiceEntity province : cityData) {
            for (CityChoiceEntity.CListBean cityBean : province.getC_list()) {
                cityBean.getD_list().add(0, new CityChoiceEntity.CListBean.DListBean("全" + cityBean.getName()));
            }
        }
        BaseData<List<CityChoiceEntity>> cityChoiceEntityBaseData = new BaseData<>();
        cityChoiceEntityBaseData.setData(cityData);
        locationPicker.setCityData(cityChoiceEntityBaseData);
        // A showing progress dialog means the location button was tapped before the data was
        // ready. The dialog is hidden and textViewThird is clicked, so the tap is replayed now
        // that data exists.
        if (progressHud != null && progressHud.isShowing()) {
            hideProgress();
            binding.textViewThird.performClick();
        }
        cityChoicesLoaded = true;
    }

    @Override
    protected void loadData() {
        loadWorkList();
    }

    /**
     * Fetches worker positions for the current centre, work types and area. On success, old
     * markers are removed and the list cleared before each returned position is added, so markers
     * from earlier loads do not remain.
     */
    private void loadWorkerMarkers() {
        ApiServiceFactory.create(ResumeApi.class)
                .getReleaseMapMarkers(latitude, longitude, getSelectedWorkTypeIds(), province, city, district)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<MarkerEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<MarkerEntity>> data) {
                        for (Marker marker : workerMarkers) {
                            marker.remove();
                        }
                        workerMarkers.clear();
                        if (dataListExist(data)) {
                            for (MarkerEntity entity : data.getData()) {
                                addWorkerMarker(entity.getLat(), entity.getLon());
                            }
                        }
                    }
                });
    }

    /**
     * Refreshes the tags, stores the selection as JSON under workIds (read back through
     * parseWorkTypes in initView), and reloads with the new filter.
     */
    private void saveSelectedWorkTypes() {
        workTypeAdapter.setDataList(selectedWorkTypes);
        SpUtils.put(getContext(), "workIds", new Gson().toJson(selectedWorkTypes));
        reloadFirstPage();
    }

    /**
     * Resets paging so that loadWorkList replaces the list and refreshes the markers instead of
     * appending.
     */
    private void reloadFirstPage() {
        page = 1;
        loadWorkList();
    }

    /**
     * Whether the filter panel is shown; updateScreenPanel applies it.
     */
    private boolean screenPanelVisible = false;

    private void updateScreenPanel() {
        binding.llScreen.setVisibility(screenPanelVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Saves the current place for non-visitors, which initData restores next time. Then it
     * requests a page of 10 postings near the centre, filtered by the comma-joined work type ids.
     */
    private void loadWorkList() {
        if (!UserManager.getInstance().isVisitor()) {
            UserManager.saveLocation(new LocationCache(province, city, district, latitude, longitude));
        }
        ApiServiceFactory.create(ResumeApi.class)
                .getMapWorkReleases(page, 10, latitude, longitude,
                        getSelectedWorkTypeIds(), province, city, district)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoListEntity>> data) {
                        // Page one resets the view. The bottom sheet collapses and scrolls to the
                        // top, old rows are cleared, and markers load only when postings exist.
                        // With no postings, the content area is hidden.
                        if (PageUtils.toInt(page) == 1) {
                            BottomSheetBehavior.from(binding.bottomSheet)
                                    .setState(BottomSheetBehavior.STATE_COLLAPSED);
                            adapter.clear();
                            if (dataPageListExist(data)) {
                                loadWorkerMarkers();
                                binding.cdlContent.setVisibility(View.VISIBLE);
                            } else {
                                binding.cdlContent.setVisibility(View.GONE);
                            }
                            binding.bottomSheet.smoothScrollTo(0, 0);
                        } else {
                            binding.cdlContent.setVisibility(View.VISIBLE);
                        }
                        binding.rvData.setNoMore(false);
                        setPageData(data.getData(), false, 10);
                        binding.tvNodata.setVisibility(View.GONE);
                        // An empty first page shows the no-data hint for 2000 ms and then hides it
                        // again.
                        if (PageUtils.toInt(page) == 1 && !dataPageListExist(data)
                                && binding.tvNodata != null) {
                            binding.tvNodata.setVisibility(View.VISIBLE);
                            binding.tvNodata.postDelayed(
                                    (Runnable) () -> binding.tvNodata.setVisibility(View.GONE),
                                    2000);
                        }
                    }
                });
    }

    /**
     * 将 json 字符串解析为工种列表
     */
    public static ArrayList<WorkTypeListEntity> parseWorkTypes(String json) {
        // Parses in two steps: first into generic JSON objects, then each object into a
        // WorkTypeListEntity, keeping order. For example, a JSON array of two objects yields a
        // list of two entities.
        Type listType = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> list = new Gson().fromJson(json, listType);
        ArrayList<WorkTypeListEntity> strings = new ArrayList<>();
        Iterator<JsonObject> iterator = list.iterator();
        while (iterator.hasNext()) {
            JsonObject element = iterator.next();
            strings.add(new Gson().fromJson(element, WorkTypeListEntity.class));
        }
        return strings;
    }

    /**
     * Centres the camera on latitude and longitude, either animated over 1000 ms or instantly,
     * then zooms to level 14 and redraws the centre marker. The suppression flag is set first so
     * the resulting camera-finish callback does not reverse-geocode and reload.
     */
    private void moveCameraToLocation(boolean animate) {
        cameraMoveSuppressed = true;
        if (animate) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)), 1000, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14.0f));
        updateCenterMarker(new LatLng(latitude, longitude));
    }

    /**
     * Runs on the main thread. The event's place is stored, range-checked and searched for
     * coordinates, with an instant camera move because moveCamera is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationRefresh(LocationEvent event) {
        setAddressFromEvent(event);
        locateCityWithList(false, province, city, district, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen changes nothing.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_SELECT_WORK_TYPE:
                selectedWorkTypes.clear();
                // The selector returns the full replacement list under the same key it was given.
                List<WorkTypeListEntity> workTypes = (List<WorkTypeListEntity>) data.getSerializableExtra("workTypeList");
                selectedWorkTypes.addAll(workTypes);
                saveSelectedWorkTypes();
                break;
            case 1002: // POI search result: move map and reload list
                applySearchResult(data);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_select_work_type) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("workTypeList", (Serializable) selectedWorkTypes);
            // Opens the selector with the current selection and a limit of one work type.
            bundle.putInt("SelectWorkTypeMaxCount", 1);
            bundle.putBoolean("selectWorkTypeLimit", false);
            Intent intent = new Intent(getActivity(), SelectWorkTypeActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_SELECT_WORK_TYPE);
        } else if (v.getId() == R.id.iv_screen) {
            // The filter icon toggles the panel, and cancel only closes it.
            screenPanelVisible = !screenPanelVisible;
            updateScreenPanel();
        } else if (v.getId() == R.id.tv_cancel) {
            screenPanelVisible = false;
            updateScreenPanel();
        } else if (v.getId() == R.id.tv_confirm) {
            // Confirming the filter panel closes it, recentres on the current point and reloads
            // page one.
            screenPanelVisible = false;
            updateScreenPanel();
            moveCameraToLocation(true);
            reloadFirstPage();
        } else if (v.getId() == R.id.tv_search) {
            // The search screen receives the current place and filter so it can search nearby. Its
            // pick comes back as request 1002.
            Bundle bundle1 = new Bundle();
            bundle1.putDouble("lng", longitude);
            bundle1.putDouble("lat", latitude);
            bundle1.putString("province", province);
            bundle1.putString("city", city);
            bundle1.putString("district", district);
            bundle1.putString("workIds", getSelectedWorkTypeIds());
            bundle1.putString("fromTag", "from_tag_work");
            Intent intent1 = new Intent(getActivity(), PoiSearchActivity.class);
            intent1.putExtras(bundle1);
            startActivityForResult(intent1, 1002);
        } else if (v.getId() == R.id.tv_location) {
            List names = locationPicker.getProvinceNames();
            // The picker opens only once province data exists. Otherwise a progress dialog is
            // shown and the data is loaded again if a load has already completed; loadCityChoices
            // then hides the dialog and replays the click.
            if (!names.isEmpty()) {
                locationPicker.show2(getActivity(), city + " " + district, new CityPickerHelper.CityPickerCallback() {
                    @Override
                    public void onLocationReady() {
                        // The picker's locate action asks for a fresh GPS fix, which takes
                        // priority over any stored city.
                        requestLocation(true);
                    }

                    @Override
                    public void onCityPicked(int positionProvince, int positionCity, int positionCounty) {
                        String provinceName = locationPicker.getSelectedProvince() != null ? locationPicker.getSelectedProvince().getName() : null;
                        String cityName = locationPicker.getSelectedCity() != null ? locationPicker.getSelectedCity().getName() : null;
                        String districtName = locationPicker.getSelectedDistrict() != null && !TextUtils.isEmpty(locationPicker.getSelectedDistrict().getId()) ? locationPicker.getSelectedDistrict().getName() : null;
                        // The picked place goes through the range check with an animated camera
                        // move. A district without an id counts as the whole city and is passed as
                        // an empty string.
                        locateCityWithList(true, locationPicker.getSelectedProvince().getName(), locationPicker.getSelectedCity().getName(), TextUtils.isEmpty(locationPicker.getSelectedDistrict().getId()) ? "" : locationPicker.getSelectedDistrict().getName(), false);
                    }
                });
            } else {
                showProgress("");

                if (cityChoicesLoaded) loadCityChoices();
            }
        } else if (v.getId() == R.id.ll_download_resume) {
            ActivityUtils.startActivity(getContext(), ResumeDownloadActivity.class);
        } else if (v.getId() == R.id.tv_confirm) {
            moveCameraToLocation(true);
            reloadFirstPage();
        }
    }

    /**
     * 获取已选标签Id
     */
    public String getSelectedWorkTypeIds() {
        // Joins the ids with commas in list order, so ids 3 and 7 give 3,7. An empty selection
        // gives an empty string.
        StringBuffer workIdsBuffer = new StringBuffer();
        if (selectedWorkTypes.size() > 0) {
            for (WorkTypeListEntity item : selectedWorkTypes) {
                if (selectedWorkTypes.indexOf(item) == 0) workIdsBuffer.append(item.getId());
                else workIdsBuffer.append("," + item.getId());
            }
        }

        return workIdsBuffer.toString();
    }

    /**
     * The map uses this fragment as its LocationSource, but activation is a no-op, so the map
     * never receives positions from this source.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
    }

    @Override
    public void deactivate() {
    }

    //onCreateView
    @Nullable
    @MaybeNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable @MaybeNull ViewGroup container, @Nullable @MaybeNull Bundle savedInstanceState) {
        // Reuses an existing binding instead of inflating the layout again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        }
        mapView = binding.map;
        // MapView needs onCreate with the saved state before it is used. The lifecycle methods
        // below forward resume, pause, save and destroy to it in the same way.
        mapView.onCreate(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the transparent status bar each time the fragment becomes visible again.
        if (!hidden) {
            StatusBarUtils.setStatusBarColor(getActivity(), false, R.color.transparent);
        }
    }

    /**
     * Public aliases of the AMap normal and satellite map type constants.
     */
    public static int normalMapType = AMap.MAP_TYPE_NORMAL;
    public static int satelliteMapType = AMap.MAP_TYPE_SATELLITE;
}
