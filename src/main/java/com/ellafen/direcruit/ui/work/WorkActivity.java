/*
 * Shows job postings around a chosen point on a map, with a scrolling list of results in a bottom
 * sheet and a work-type filter. The current centre (latitude, longitude, province, city, district)
 * is shared state. It can come from the cached location, a device fix, the city picker, a
 * place-search result, a location event, or the user panning the map. After a new centre is set,
 * resetAndLoad asks for page 1 of jobs there, and a non-empty first page also loads worker
 * markers. City names are checked against a service-area list that is loaded once; outside that
 * list the code falls back to a fixed default province and city and finds their coordinates with a
 * place search.
 */
package com.ellafen.direcruit.ui.work;

import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ActivityUtils;
import app.api.ResumeApi;
import app.api.HomeApi;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.cache.LocationCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.ui.BaseXRecyclerActivity;
import com.ellafen.baselibrary.utils.ImageUtils;
import com.ellafen.baselibrary.utils.StatusBarUtils;
import com.ellafen.baselibrary.utils.ViewUtils;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.CityPickerHelper;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityWorkBinding;
import com.ellafen.direcruit.databinding.ItemWorkBinding;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.ellafen.direcruit.entity.home.UpdateLocationBody;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.worker.MarkerEntity;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.ellafen.direcruit.utils.AssetJsonLoader;
import com.ellafen.direcruit.utils.FocusCityStoreCache;
import com.ellafen.direcruit.utils.LocationHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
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
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.LocationEvent;
import com.ellafen.baselibrary.data.cache.LocationPrefs;

/**
 * Takes the page counter, adapter and xRecyclerView from the base recycler activity. It registers
 * itself as the map's location source with empty activate/deactivate, so the map's own location
 * layer gets no fixes; positions arrive only through LocationHelper, the location event and search
 * results.
 */
public class WorkActivity extends BaseXRecyclerActivity<ActivityWorkBinding, VideoListEntity>
        implements LocationSource {
    public static final String TAG = WorkActivity.class.getName();

    private final static int SUCCESS_CODE = 1000;
    /**
     * Selected work types, shared by the filter tag adapter, getWorkIds (which sends them with
     * every query) and saveWorkTypes (which persists them). They are replaced as a whole when the
     * work-type picker returns.
     */
    private List<WorkTypeListEntity> workTypes = new ArrayList<>();
    private TagAdapter<WorkTypeListEntity> workTypeAdapter;
    /**
     * Whether the filter panel is open; refreshFilterPanel turns it into the panel's visibility.
     */
    private boolean isShow = false;

    private MapView mapView;
    private AMap aMap;
    /**
     * Centre used by every job, marker and search request. The camera-finished listener, POI
     * results, the picked place and the cached location overwrite it.
     */
    private double latitude;
    private double longitude;
    private MyLocationStyle myLocationStyle;
    private PoiSearch poiSearch;

    private Marker centerMarker;
    private List<Marker> workerMarkers = new ArrayList<>();
    private MarkerOptions centerMarkerOptions;

    /**
     * Province, city and district go with the coordinates in every request and in the saved
     * location. City and district are also shown on the location label.
     */
    private String city = "杭州市";
    private String province = "浙江省";
    private String district = "";
    private CityPickerHelper cityPicker;
    /**
     * Set once loadCityList has filled the picker.
     */
    private boolean cityListLoaded = false;
    /**
     * Service-area city list, null until ensureCityList first loads it through
     * FocusCityStoreCache. After that it is reused for every later check.
     */
    private List<CityChoiceEntity> cityList;
    private PoiSearch.Query poiQuery;
    private boolean firstIn = true;
    /**
     * Raised before a programmatic camera move so the next onCameraChangeFinish returns early.
     * Without it, each move made by the code would start a reverse geocode, which moves the map
     * again.
     */
    private boolean ignoreCameraChange = false;

    /**
     * Centres the camera on the current latitude/longitude, either animated over 1000 ms or at
     * once. It then sets zoom level 14 and redraws the centre marker at the same point.
     */
    private void moveCamera(boolean smoothAnim) {
        // Must be set before the camera calls so the listener in initMap sees it when the move
        // finishes.
        ignoreCameraChange = true;
        if (smoothAnim) {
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
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        showCenterMarker(new LatLng(latitude,longitude));
    }

    /**
     * Every new search starts from page 1, which also tells loadWorkList's callback to clear the
     * list and refresh markers.
     */
    private void resetAndLoad() {
        page = 1;
        loadWorkList();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Opens the work-type picker with request code 1001; onActivityResult handles its result.
        if (v.getId() == R.id.ll_select_work_type) {
            WorkTypeActivity.startWithIndustryArea(this, 1001, 1, province, city, null, true);
        } else if (v.getId() == R.id.iv_screen) {
            isShow = !isShow;
            refreshFilterPanel();
        } else if (v.getId() == R.id.tv_cancel) {
            isShow = false;
            refreshFilterPanel();
        } else if (v.getId() == R.id.tv_confirm) {
            isShow = false;
            refreshFilterPanel();
            // Confirming the filter re-centres on the current point and reloads page 1 with the
            // current work types.
            moveCamera(true);
            resetAndLoad();
        } else if (v.getId() == R.id.tv_search) {
            // Passes the full current centre and the comma-joined work-type ids to the search
            // screen. Its result comes back with request code 1002 and is applied by onPoiPicked.
            Bundle bundle = new Bundle();
            bundle.putDouble("lng", longitude);
            bundle.putDouble("lat", latitude);
            bundle.putString("province", province);
            bundle.putString("city", city);
            bundle.putString("district", district);
            bundle.putString("workIds", getWorkIds());
            bundle.putString("fromTag", "from_tag_work");
            Intent intent = new Intent(getActivity(), PoiSearchActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1002);
        } else if (v.getId() == R.id.tv_location) {
            // The picker is shown only once it has provinces. Otherwise a progress dialog is
            // shown, and loadCityList, seeing that dialog open, hides it and clicks the location
            // label again to open the picker.
            if (!cityPicker.getProvinceNames().isEmpty()) {
                cityPicker.show2(getActivity(), city + " " + district, new CityPickerHelper.CityPickerCallback() {
                    @Override
                    public void onCityPicked(int provinceIndex, int cityIndex, int countyIndex) {
                        String provinceStr = cityPicker.getSelectedProvince() != null ? cityPicker.getSelectedProvince().getName() : "";
                        String cityStr = cityPicker.getSelectedCity() != null ? cityPicker.getSelectedCity().getName() : "";
                        String districtStr = cityPicker.getSelectedDistrict() != null && !TextUtils.isEmpty(cityPicker.getSelectedDistrict().getId()) ? cityPicker.getSelectedDistrict().getName() : "";
                        // A picked city goes through the service-area check with move=true and
                        // locate-finished=false, which ends in moveToCity and an animated place
                        // search. An empty district id stands for the extra whole-city entry, so
                        // no district name is passed in that case.
                        ensureCityList(true, cityPicker.getSelectedProvince().getName(), cityPicker.getSelectedCity().getName(),
                                TextUtils.isEmpty(cityPicker.getSelectedDistrict().getId()) ? "" : cityPicker.getSelectedDistrict().getName(), false);
                    }

                    @Override
                    public void onLocationReady() {
                        // The picker's locate action asks for a fresh device fix, and that fix
                        // wins over any saved location.
                        locateDevice(true);
                    }
                });
            } else {
                showProgress("");
                if (cityListLoaded) {
                    loadCityList();
                }
            }
        } else if (v.getId() == R.id.ll_download_resume) {
            ActivityUtils.startActivity(getContext(), ResumeDownloadActivity.class);
        } else if (v.getId() == R.id.tv_confirm) {
            moveCamera(true);
            resetAndLoad();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work;
    }

    @Override
    protected void loadData() {
        loadWorkList();
    }

    @Override
    protected void initData() {
        // With no cached city, a device fix is requested, and any city saved in LocationPrefs
        // takes priority over the fix. Otherwise the cached centre is restored, but only when the
        // map object already exists.
        LocationCache loc = UserManager.getLocation();
        if (StringUtils2.isEmpty(loc.getCity())) {
            locateDevice(false);
        } else {
            if (aMap != null) {
                aMap.clear();
                latitude = loc.getLat();
                longitude = loc.getLng();
                province = loc.getProvince();
                city = loc.getCity();
                district = loc.getDistrict();
                showCurrentCity();
            }
        }
    }

    @Override
    @SuppressLint({"ServiceCast", "NewApi"})
    protected void initUI() {
        // The resume-download and employer entries are hidden for workers and visitors and shown
        // to everyone else.
        mBinding.llDownloadResume.setVisibility(UserManager.getInstance().isWorker() || UserManager.getInstance().isVisitor()?View.GONE:View.VISIBLE);
        mBinding.llEmployerEntry.setVisibility(UserManager.getInstance().isWorker() || UserManager.getInstance().isVisitor()?View.GONE:View.VISIBLE);
        // Subscribes to LocationEvent for locationRefresh; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mBinding.llTitleBar.setPadding(0, ViewUtils.getStatusBarHeight(), 0, 0);
        StatusBarUtils.setStatusBarColor(getActivity(), false, R.color.transparent);
        mBinding.tvTitle.setText("找工作");
        mBinding.tvSearch.setHint("输入地址搜索附近的职位");

        workTypes.clear();
        // Tags reflect each entity's own isCheck flag, and setEnableCheck(false) stops taps from
        // changing that selection.
        workTypeAdapter = new TagAdapter<WorkTypeListEntity>(workTypes) {
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            @Override
            public View getView(FlowLayout parent, int position, WorkTypeListEntity type) {
                TextView tvTag = (TextView) getLayoutInflater().inflate(R.layout.item_select_work_type_small,
                        mBinding.flowWorkType, false);
                tvTag.setText(type.getName());
                return tvTag;
            }

            @Override
            public boolean setSelected(int position, WorkTypeListEntity workTypeListEntity) {
                return workTypeListEntity.getIsCheck();
            }
        };
        mBinding.flowWorkType.setAdapter(workTypeAdapter);
        mBinding.flowWorkType.setEnableCheck(false);

        cityPicker = new CityPickerHelper(getContext());
        // Fills the city picker from bundled data right away, so the location button can usually
        // open it at once.
        loadCityList();

        xRecyclerView = mBinding.recyclerView;
        xRecyclerView.setLoadingListener(this);
        // Only load-more is enabled. Pull-to-refresh is off; page 1 is reloaded through
        // resetAndLoad instead.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setLoadingMoreEnabled(true);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseRViewAdapter<VideoListEntity, BaseViewHolder>(getContext()) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_work;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // Repeated taps inside the fast-click window are ignored, so the detail
                        // screen opens only once.
                        if (FastClickUtil.isFastClick()) return;
                        WorkDetailActivity.start(WorkActivity.this.getContext(), getItem(position).getId(),false);
                    }

                    @Override
                    public void bind(Object obj) {
                        super.bind(obj);
                        ((ItemWorkBinding) getBinding())
                                .setIsTest(SpUtils.get(context, "IS_TEST", false));

                        // Tags are bound only when the item has a non-empty system label group.
                        // Otherwise the flow layout keeps whatever adapter it had before.
                        if (getItem(position).getLabelsGroup() != null &&
                                getItem(position).getLabelsGroup().getSYSTEM() != null
                                && getItem(position).getLabelsGroup().getSYSTEM().size() > 0) {
                            ((ItemWorkBinding) getBinding()).tagFlowLayout.setAdapter(new TagAdapter<PubTagEntity>(getItem(position).getLabelsGroup().getSYSTEM()) {
                                @Override
                                public View getView(FlowLayout parent, int position, PubTagEntity s) {
                                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.work_tags, ((ItemWorkBinding) getBinding()).tagFlowLayout, false);
                                    tv.setText(s.getContent());
                                    return tv;
                                }
                            });
                            ((ItemWorkBinding) getBinding()).tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                @Override
                                public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                                    if (FastClickUtil.isFastClick()) return false;
                                    // 点击标签时打开所在条目的详情
                                    WorkDetailActivity.start(WorkActivity.this.getContext(), getItem(position).getId(),false);
                                    return false;
                                }
                            });
                        }
                    }
                };
            }
        };
        xRecyclerView.setAdapter(adapter);
        initMap();
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {
        // mapView is assigned here rather than in initUI. initMap and every lifecycle forwarder
        // below dereference it, so this method must run before them.
        mapView = mBinding.mapView;
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
    }

    /**
     * 移除已有标点，在地图上显示中心标点，初始时在地图中央，移动地图时相对浮动
     */
    private void showCenterMarker(LatLng centerLatLng) {
        // Hides all worker markers before redrawing the centre marker. The list is not cleared
        // here.
        for (Marker marker : workerMarkers) {
            marker.remove();
        }
        if (centerMarker != null) {
            centerMarker.remove();
        }

        // Horizontal screen centre, and 140 dp converted to pixels from the top. This is the same
        // point initMap passes to setPointToCenter, so the marker tip sits where the map treats
        // its centre.
        int screenX = ScreenUtils.getScreenWidth() / 2;
        int screenY = DensityUtils.dp2px(140);
        centerMarkerOptions = new MarkerOptions();
        //设置Marker可拖动
        centerMarkerOptions.draggable(true);
        centerMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(ImageUtils.getBitmap(R.drawable.map_center_mark)))
                //设置Marker锚点
                .anchor(0.5f, 0.7f);
        centerMarker = aMap.addMarker(centerMarkerOptions);
        centerMarker.setPosition(centerLatLng);
        // Pinning the marker to screen pixels keeps it fixed on screen while the map pans
        // underneath.
        centerMarker.setPositionByPixels(screenX, screenY);//设置中心点屏幕位置
        centerMarker.showInfoWindow();//设置默认弹出infowindow

        mapView.invalidate();
    }

    /**
     * 在地图上添加工人标点
     */
    private void addWorkerMarker(double lat,double lng) {
        // Keeps the map's location layer off each time a worker marker is added.
        aMap.setMyLocationEnabled(false);
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions markOptions = new MarkerOptions();
        markOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_worker_marker)));
        markOptions.position(latLng);
        Marker marker = aMap.addMarker(markOptions);
        // Tracked so showCenterMarker and saveWorkTypes can remove these markers later.
        workerMarkers.add(marker);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so data below is read only for RESULT_OK.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1001) {
            workTypes.clear();
            // Replaces the selection with the picker's list, then persists it and reloads through
            // saveWorkTypes.
            List<WorkTypeListEntity> resultWorkTypes = (List) data.getSerializableExtra("workTypeList");
            workTypes.addAll(resultWorkTypes);
            saveWorkTypes();
        } else if (requestCode == 1002) {
            onPoiPicked(data);
        }
    }

    private void showCurrentCity() {
        // Every occurrence of the fixed city-suffix character is removed from the city name before
        // it is shown with the district.
        mBinding.tvLocation.setText(city.replace("市", "") + " " + district);
        // The animated re-centre waits 500 ms. The marker and page-1 reload below run at once with
        // the new coordinates.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        moveCamera(true);
                    }
                }, 500);
        showCenterMarker(new LatLng(latitude, longitude));
        resetAndLoad();
    }

    private void onPoiPicked(@Nullable Intent data) {
        if (this.aMap != null) {
            this.aMap.clear();
            // Missing coordinates fall back to 0; the place, like the cached location in initData,
            // is applied only once the map exists.
            latitude = data.getDoubleExtra("lat", 0);
            longitude = data.getDoubleExtra("lng", 0);
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            district = data.getStringExtra("district");
            showCurrentCity();
        }
    }

    /**
     * Updates only the names and the label; coordinates and loading stay with the caller.
     */
    private void setCity(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
        mBinding.tvLocation.setText(city.replace("市", "") + " " + district);
    }

    private void uploadLocation(UpdateLocationBody body) {
        // Visitors never upload a location. For everyone else the request is tied to the
        // activity's lifetime and its response is ignored.
        if(UserManager.getInstance().isVisitor()) return;
        ApiServiceFactory.create(HomeApi.class)
                .updateLocation(body)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData baseData) {

                    }
                });
    }

    private void loadCityList() {
        // Adds, at index 0 of each city's district list, an entry named with a fixed prefix plus
        // the city name. Its id is left unset, which is how onCityPicked recognises it.
        List<CityChoiceEntity> data = AssetJsonLoader.loadCityData(getContext()).getData();
        for(CityChoiceEntity c : data) {
            for (CityChoiceEntity.CListBean city : c.getC_list()) {
                city.getD_list().add(0, new CityChoiceEntity.CListBean.DListBean("全" + city.getName()));
            }
        }
        BaseData<List<CityChoiceEntity>> resp = new BaseData<>();
        resp.setData(data);
        cityPicker.setCityData(resp);
        // An open loading dialog means the location button was pressed before the data was ready.
        // The dialog is closed and the click is replayed so the picker opens.
        if(loadingDialog!=null && loadingDialog.isShowing()) {
            hideProgress();
            mBinding.tvLocation.performClick();
        }
        cityListLoaded = true;
    }

    private void locateDevice(boolean pickPosition) {
        // The callback is set before restartLocation so the resulting fix reaches this handler.
        LocationHelper.getInstance().setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationSuccess(String province, String city, String district, double lng, double lat, String cityCode, String adCode) {
                // Chooses the place to show. A user-requested fix (pickPosition) uses the fix
                // itself. Otherwise a city saved in LocationPrefs is preferred, and only when that
                // is empty is the fix used. In all three cases the chosen place goes through an
                // animated service-area check.
                if(pickPosition) {
                    ensureCityList(true, province, city, district, false);
                } else if(!TextUtils.isEmpty(LocationPrefs.getCity(getActivity()))){
                    ensureCityList(true, LocationPrefs.getProvince(getActivity()), LocationPrefs.getCity(getActivity()), LocationPrefs.getDistrict(getActivity()), false);
                } else {
                    ensureCityList(true, province, city, district, false);
                }
                // The raw fix is always uploaded, even when a saved city is what gets shown.
                uploadLocation(new UpdateLocationBody(province,city,district,lng,lat));
                if (cityPicker != null) cityPicker.dismissPicker();
            }
            @Override
            public void onLocationFailed() {
                // On failure the centre names are reset to the fixed defaults and the default
                // city's coordinates are found by place search, with animation.
                ToastUtils.show("定位信息获取失败，默认切换至杭州区域");
                province = "浙江省";
                city = "杭州市";
                district = "";
                mBinding.tvLocation.setText("杭州");
                searchPoi(WorkActivity.this.city, true);
            }
        });
        LocationHelper.getInstance().restartLocation();
    }

    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Registers this activity as location source; activate/deactivate are empty, so the map
        // receives no fixes from it.
        aMap.setLocationSource(this);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        BitmapDescriptor myLocationIcon = BitmapDescriptorFactory.fromResource(R.drawable.map_center_mark);
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(myLocationIcon);
        myLocationStyle.interval(2000);//设置定位间隔，单位为毫秒
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // The location style is configured but the location layer is switched off; the centre
        // marker is drawn by showCenterMarker instead.
        aMap.setMyLocationEnabled(false);// 隐藏定位蓝点，不进行定位
        // Moves the map's logical centre to 140 dp from the top so it matches the centre marker,
        // which leaves the lower screen to the bottom sheet.
        aMap.setPointToCenter(ScreenUtils.getScreenWidth() / 2, DensityUtils.dp2px(140));
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() { /** 对amap添加移动地图事件监听器 **/
            @Override
            public void onCameraChange(CameraPosition arg0) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Consumes the flag raised by moveCamera and skips exactly one finished camera
                // change.
                if(ignoreCameraChange) {
                    ignoreCameraChange = false;
                    return;
                }
                // A move made by the user becomes the new centre. The marker is redrawn there and
                // the point is reverse geocoded within 200 m.
                latitude = cameraPosition.target.latitude;
                longitude = cameraPosition.target.longitude;
                showCenterMarker(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude));
                try {
                    GeocodeSearch geocoderSearch = new GeocodeSearch(getActivity());
                    geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                        }

                        @Override
                        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                            //解析result获取省市区信息
                            if (rCode == 1000) {
                                String thisPro = result.getRegeocodeAddress().getProvince();
                                String thisCity = result.getRegeocodeAddress().getCity();
                                String thisDistrict = result.getRegeocodeAddress().getDistrict();
                                province = thisPro;
                                city = thisCity;
                                // The district is replaced only when one was already set, so a
                                // whole-city choice stays whole-city after panning.
                                if(!TextUtils.isEmpty(district)) district = thisDistrict;
                                if(!TextUtils.isEmpty(city)) {
                                    mBinding.tvLocation.setText(city.replace("市", "") + " " + (TextUtils.isEmpty(district)?"":thisDistrict));
                                }
                                // Passed with locate-finished=true, so an in-area result only
                                // updates names and reloads page 1. An out-of-area result falls
                                // back to the default city.
                                ensureCityList(false, province, city, district, true);
                            }
                        }
                    });
                    // 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个 GeocodeSearch.AMAP表示是国测局坐标系还是GPS原生坐标系
                    LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,GeocodeSearch.AMAP);

                    geocoderSearch.getFromLocationAsyn(query);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void saveWorkTypes() {
        // Also writes the selection to preferences as a JSON array under the workIds key.
        workTypeAdapter.setDataList(workTypes);
        SpUtils.put(getContext(), "workIds", new Gson().toJson(workTypes));
        // Removes old worker markers and clears the list before the reload, so markers for the old
        // filter do not stay on the map.
        for (Marker marker : workerMarkers) {
            marker.remove();
        }
        workerMarkers.clear();
        resetAndLoad();
    }

    private void searchPoi(String cityStr, boolean smoothAnim) {
        // The search text is cityStr plus a fixed suffix, limited to the current city field. For
        // moveToCity that text is city plus district, so the search lands on that district's
        // government office.
        poiQuery = new PoiSearch.Query(cityStr + "人民政府", "", city);
        poiQuery.setDistanceSort(false);
        poiQuery.setPageSize(10);
        poiQuery.setPageNum(1);
        poiQuery.setCityLimit(true);
        try {
            poiSearch = new PoiSearch(getContext(), poiQuery);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                public void onPoiSearched(PoiResult result, int rCode) {
                    // Takes the first of up to 10 results as the new centre, then moves the camera
                    // and reloads page 1. No results leaves the centre and list unchanged.
                    if (result != null && result.getPois() != null && result.getPois().size() > 0) {
                        longitude = result.getPois().get(0).getLatLonPoint().getLongitude();
                        latitude = result.getPois().get(0).getLatLonPoint().getLatitude();
                        moveCamera(smoothAnim);
                        resetAndLoad();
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

    private void loadWorkerMarkers() {
        ApiServiceFactory.create(ResumeApi.class)
                .getReleaseMapMarkers(latitude,longitude,getWorkIds(), province,city,district)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<MarkerEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<MarkerEntity>> baseData) {
                        // Adds one worker marker per returned point; an empty or missing list adds
                        // none.
                        if (dataListExist(baseData)) {
                            for (MarkerEntity item : baseData.getData()) {
                                addWorkerMarker(item.getLat(),item.getLon());
                            }
                        }
                    }
                });
    }

    private void refreshFilterPanel() {
        mBinding.llScreen.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void loadWorkList() {
        // Visitors' centres are not cached; everyone else's is saved before each request, so
        // initData can restore it next time.
        if(!UserManager.getInstance().isVisitor()) {
            UserManager.saveLocation(new LocationCache(province, city, district, latitude, longitude));
        }
        ApiServiceFactory.create(ResumeApi.class)
                .getMapWorkReleases(page, 10, latitude, longitude, getWorkIds(),province,city,district)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoListEntity>> baseData) {
                        // The first page collapses the bottom sheet, empties the list and scrolls
                        // it to the top. Worker markers are fetched and the sheet shown only when
                        // that page has data. Later pages just keep the sheet visible.
                        if (page == 1) {
                            BottomSheetBehavior.from(mBinding.scrollView).setState(BottomSheetBehavior.STATE_COLLAPSED);
                            adapter.clear();
                            if (dataPageListExist(baseData)) {
                                loadWorkerMarkers();
                                mBinding.coordinatorLayout.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.coordinatorLayout.setVisibility(View.GONE);
                            }
                            mBinding.scrollView.scrollTo(0, 0);
                        } else {
                            mBinding.coordinatorLayout.setVisibility(View.VISIBLE);
                        }
                        mBinding.recyclerView.setNoMore(false);
                        setPageData(baseData.getData(), false, 10);
                        mBinding.tvNoData.setVisibility(View.GONE);
                        // An empty first page shows the no-data notice for 2000 ms, then hides it
                        // again.
                        if (ListUtils.toInt(page) == 1) {
                            if(!dataPageListExist(baseData)) {
                                if (mBinding.tvNoData != null) {
                                    mBinding.tvNoData.setVisibility(View.VISIBLE);
                                    mBinding.tvNoData.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mBinding.tvNoData.setVisibility(View.GONE);
                                        }
                                    },2000);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * cityList is fetched only the first time, asynchronously; later calls check against the
     * stored copy straight away.
     */
    private void ensureCityList(boolean move, String provinceStr, String cityStr, String districtStr, boolean locateFinishAction) {
        if(cityList == null) {
            FocusCityStoreCache.loadCityChoicesForActivity(this, new FocusCityStoreCache.CityChoiceCallback() {
                @Override
                public void onCityChoicesLoaded(List<CityChoiceEntity> local) {
                    cityList = local;
                    // Note the argument order: locateFinishAction comes before districtStr in
                    // handleCityChoice.
                    handleCityChoice(move, provinceStr, cityStr, locateFinishAction, districtStr);
                }
            });
        } else {
            handleCityChoice(move, provinceStr, cityStr, locateFinishAction, districtStr);
        }
    }

    // 不在运营城市范围内时默认切换到杭州
    private void handleCityChoice(boolean move, String provinceStr, String cityStr, boolean locateFinished, String districtStr) {
        boolean inArea = isInServiceArea(cityList, provinceStr, cityStr);
        // locateFinished comes from the camera-finished geocode path. In area it only updates
        // names and reloads, because the map is already at the point. Every other caller goes
        // through moveToCity, which also searches for coordinates.
        if(locateFinished) {
            if(inArea) {
                setCity(provinceStr, cityStr, districtStr);
                resetAndLoad();
            } else {
                ToastUtils.show("您不处在运营城市范围内,已为您默认选择杭州区域");
                province = "浙江省";
                city = "杭州市";
                district = "";
                mBinding.tvLocation.setText("杭州");
                // move decides whether the camera animates to the default city.
                searchPoi(city, move);
            }
        } else {
            moveToCity(move, provinceStr, cityStr, districtStr, inArea);
        }
    }

    private void moveToCity(boolean move, String provinceStr, String cityStr, String districtStr, boolean inArea) {
        if(inArea) {
            setCity(provinceStr, cityStr, districtStr);
            // The district is appended to the search text. For example, city "A" with district "B"
            // searches "AB" plus the fixed suffix, while the whole-city choice passes an empty
            // district and searches the city alone.
            searchPoi(city + districtStr, move);
        } else {
            ToastUtils.show("您不处在运营城市范围内,已为您默认选择杭州区域");
            province = "浙江省";
            city = "杭州市";
            district = "";
            mBinding.tvLocation.setText("杭州");
            searchPoi(city, move);
        }
    }

    /**
     * A city matches when the province name matches and the province name plus city name equals
     * provinceStr plus cityStr. For example, "P" and "C" match the entry "P" with city "C". A null
     * or empty list gives false.
     */
    private boolean isInServiceArea(List<CityChoiceEntity> cityChoices, String provinceStr, String cityStr) {
        boolean inArea = false;
        for (CityChoiceEntity it : cityChoices) {
            if (TextUtils.equals(it.getName(), provinceStr)) {
                for (CityChoiceEntity.CListBean it1 : it.getC_list()) {
                    if (TextUtils.equals(it.getName() + it1.getName(), provinceStr + cityStr)) {
                        inArea = true;
                        break;
                    }
                }
            }
            if (inArea) break;
        }
        return inArea;
    }

    /**
     * Runs on the main thread because it writes the location label. It then does a non-animated
     * check and search for the received place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationRefresh(LocationEvent locationInfo) {
        applyLocation(locationInfo);
        ensureCityList(false, province, city, district, false);
    }

    private void applyLocation(LocationEvent locationInfo) {
        province = locationInfo.getProvince();
        city = locationInfo.getCity();
        district = locationInfo.getDistrict();
        // Like setCity, every occurrence of the suffix character is removed from the displayed
        // city name.
        mBinding.tvLocation.setText(city.replace("市","") + " " + district);
    }

    /**
     * Parses a JSON array of objects, one WorkTypeListEntity per element, in order; an empty array
     * gives an empty list.
     */
    public static ArrayList<WorkTypeListEntity> parseWorkTypes(String json) {

        Type jsonType = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();

        ArrayList<JsonObject> arrayList = new Gson().fromJson(json, jsonType);
        ArrayList<WorkTypeListEntity> workTypeList = new ArrayList<>();
        for (JsonObject jsonElement : arrayList) {
            WorkTypeListEntity model = new Gson().fromJson(jsonElement, WorkTypeListEntity.class);
            workTypeList.add(model);
        }

        return workTypeList;
    }

    /**
     * Joins the selected ids with commas, for example ids 3 and 7 give "3,7". No selection gives
     * an empty string. Position is found with indexOf, so only the element equal to the first one
     * gets no leading comma.
     */
    public String getWorkIds() {
        StringBuffer sb = new StringBuffer();
        if (workTypes.size() > 0) {
            for (WorkTypeListEntity tempWorkType : workTypes) {
                if (workTypes.indexOf(tempWorkType) == 0) {
                    sb.append(tempWorkType.getId());
                } else {
                    sb.append("," + tempWorkType.getId());
                }
            }
        }
        return sb.toString();
    }

}
