/*
 * Lets the user search places by keyword inside a chosen city through the AMap POI search. The
 * picked place goes back to the caller as the activity result, and can also open WorkerActivity.
 * initUI reads the start values from the intent, falling back to LocationHelper, then wires the
 * result list, search box, history tags and, for the work and worker tags, a recommendation list.
 * searchPoi and onPoiSearched share pageNum, city and the coordinates: a submit resets paging to 0
 * and each load-more advances it. Search history lives in UserManager, is pulled from the server
 * for non-visitors when empty locally, and is pushed back in onDestroy.
 */
package com.ellafen.direcruit.ui.work;

import com.ellafen.baselibrary.utils.LocationUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.KeyboardUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.PermissionPageUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.baselibrary.widget.CityPickerHelper;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.baselibrary.widget.xrecyclerview.XRecyclerView;
import com.ellafen.business.widget.TagAdapter;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityPoiSearchBinding;
import com.ellafen.direcruit.entity.HistoryPoiSearchBody;
import com.ellafen.direcruit.entity.HistoryPoiSearchEntity;
import com.ellafen.direcruit.entity.company.WorkerListEntity;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.worker.WorkerBodyRequest;
import com.ellafen.direcruit.utils.FocusCityStoreCache;
import com.ellafen.direcruit.utils.LocationHelper;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.api.HistoryPoiSearchApi;
import app.api.ResumeApi;
import app.api.ResumeJobApi;
import com.ellafen.baselibrary.data.cache.UserManager;

/**
 * Each PoiSearch built in searchPoi registers this activity as its listener, so AMap results land
 * in onPoiSearched.
 */
public class PoiSearchActivity extends BaseActivity<ActivityPoiSearchBinding> implements PoiSearch.OnPoiSearchListener {

    private String searchText;
    /**
     * Both query and search object are replaced on every searchPoi call.
     */
    private PoiSearch.Query poiQuery;
    private PoiSearch poiSearch;
    private BaseRViewAdapter<PoiItem, BaseViewHolder> poiAdapter;
    /**
     * Page sent with the POI query: submitSearch sets it to 0 and each load-more adds 1 before
     * searching again, and onPoiSearched replaces the list on 0 and appends otherwise.
     */
    private int pageNum;
    /**
     * The current area is set from the intent, LocationHelper, the city picker or a fresh
     * location, and is sent to the searches and recommendation requests.
     */
    private String province;
    private String city;
    private String district;
    private double latitude, longitude;
    /**
     * Selects the mode: FROM_TAG_WORK or FROM_TAG_WORKER adds a recommendation list shown while
     * the search box is empty, and any other value shows only the POI results.
     */
    private String fromTag;
    /**
     * Work mode passes the workIds extra on as a raw string, while worker mode parses it into
     * workIdList.
     */
    private String workIds;
    private List<String> workIdList;
    private boolean focusCity = false;
    public static final String FOCUS_CITY_KEY = "isFocusCity";
    private CityPickerHelper cityPicker;
    /**
     * Intent extra key; the flag is also forwarded to WorkerActivity in the bundle built on item
     * click.
     */
    public static String jumpToWorkerKey = "isJumpToWorker";
    public static final String FROM_TAG_WORK = "from_tag_work";
    public static final String FROM_TAG_WORKER = "from_tag_worer";
    //是否跳转到工人页面
    private boolean jumpToWorker;
    /**
     * Intent extra key; when true, picking a place sets the result but leaves this screen open.
     */
    public static String clickItemNotDismissKey = "isClickItemNotDismiss";
    //点击item是否关闭页面
    private boolean clickItemNotDismiss;

    /**
     * Replaced as a whole by loadHistory and emptied on clear; the history tag click reads this
     * field at click time, so it has to match what the tag adapter shows.
     */
    private List<String> historyList = new ArrayList<>();
    private TagAdapter<String> historyTagAdapter;
    private BaseRViewAdapter<VideoListEntity, BaseViewHolder> videoAdapter;
    private BaseRViewAdapter<WorkerListEntity, BaseViewHolder> workerAdapter;

    /**
     * Does nothing when location permission is already held; otherwise it explains the need first
     * and asks the system only after the user confirms.
     */
    private void requestLocationPermission() {
        if (!LocationUtils.hasLocationPermission(this)) {
            new ConfirmDialog(getContext())
                    .setContentText("搜索地址需要位置权限")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestPermission();
                        }

                        @SuppressLint("CheckResult")
                        private void requestPermission() {
                            RxPermissions rxPermissions = new RxPermissions(getActivity());
                            // requestEach emits one result per requested permission, so the checks
                            // below run for fine and coarse location separately.
                            rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                            ).subscribe(permission -> {
                                // A granted result needs no action; a denial that can still show a
                                // rationale only gets a toast, while one the system will no longer
                                // ask about offers a dialog that opens the app settings page.
                                if (!permission.granted) {
                                    if (permission.shouldShowRequestPermissionRationale) {
                                        ToastUtils.show("拒绝了位置权限，将无法搜索地址");
                                    } else {
                                        new ConfirmDialog(getContext())
                                                .setContentText("去打开位置权限")
                                                .setCancelText("取消")
                                                .setConfirmText("确定")
                                                .setConfirmClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        PermissionPageUtils.openSettings(getActivity());
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            });
                        }
                    })
                    .show();
        }
    }

    /**
     * Fetches the province, city and district tree through FocusCityStoreCache and hands it to the
     * picker; showCityPicker calls this again when the picker has no provinces yet.
     */
    private void loadCityChoices() {
        FocusCityStoreCache.loadCityChoicesForActivity(this, new FocusCityStoreCache.CityChoiceCallback() {
            @Override
            public void onCityChoicesLoaded(List<CityChoiceEntity> cityChoiceEntities) {
                for (CityChoiceEntity city : cityChoiceEntities) {
                    for (CityChoiceEntity.CListBean area : city.getC_list()) {
                        // For each entry of c_list, an entry named "全" plus that entry's name is
                        // inserted at index 0 of its d_list, so an entry named X gets a d_list of
                        // [全X, ...] and its first choice covers X as a whole.
                        CityChoiceEntity.CListBean.DListBean listBean = new CityChoiceEntity.CListBean.DListBean("全" + area.getName());
                        area.getD_list().add(0, listBean);
                    }
                }

                // The tree is wrapped in a BaseData because setCityData takes that type.
                BaseData baseData = new BaseData<List<CityChoiceEntity>>();
                baseData.setData(cityChoiceEntities);
                cityPicker.setCityData(baseData);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_poi_search;
    }

    @Override
    protected void initUI() {
        // Runs first and does not wait for the user's answer, so the rest of the setup goes on
        // while the prompt is open.
        requestLocationPermission();
        focusCity = getIntent().getBooleanExtra(FOCUS_CITY_KEY, false);
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        district = getIntent().getStringExtra("district");
        // City falls back from the intent to LocationHelper's city and then to a fixed default
        // with an empty district; neither fallback fills province.
        if (TextUtils.isEmpty(city)) {
            if (TextUtils.isEmpty(LocationHelper.getInstance().city)) {
                city = "杭州市";
                district = "";
            } else {
                city = LocationHelper.getInstance().city;
                district = LocationHelper.getInstance().district;
            }
        }
        fromTag = getIntent().getStringExtra("fromTag");
        // Missing coordinates default to LocationHelper's current values; they anchor the distance
        // sort in searchPoi and the recommendation requests.
        latitude = getIntent().getDoubleExtra("lat", LocationHelper.getInstance().latitude);
        longitude = getIntent().getDoubleExtra("lng", LocationHelper.getInstance().longitude);
        jumpToWorker = getIntent().getBooleanExtra(jumpToWorkerKey, false);

        clickItemNotDismiss = getIntent().getBooleanExtra(clickItemNotDismissKey, false);
        //init city picker
        cityPicker = new CityPickerHelper(getContext());
        // The city data loads asynchronously; initHistoryTags has to run before loadHistory, which
        // calls setDataList on historyTagAdapter.
        loadCityChoices();
        initHistoryTags();
        loadHistory();
        mBinding.cityText.setText(city);
        mBinding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only load-more is enabled: each scroll to the end bumps pageNum and searches the same
        // text again.
        mBinding.dataRecyclerView.setPullRefreshEnabled(false);
        mBinding.dataRecyclerView.setLoadingMoreEnabled(true);
        mBinding.dataRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                pageNum++;
                searchPoi(searchText);
            }
        });
        mBinding.dataRecyclerView.setAdapter(poiAdapter = new BaseRViewAdapter<PoiItem, BaseViewHolder>(this) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_poi;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                    @Override
                    public void doClick(View v) {
                        super.doClick(v);
                        // The launching intent is reused as the result, so its original extras
                        // travel back with the picked place's coordinates and names.
                        Intent intent = getIntent();
                        intent.putExtra("lat", getItem(position).getLatLonPoint().getLatitude());
                        intent.putExtra("lng", getItem(position).getLatLonPoint().getLongitude());
                        // Address joins province, city, district and title with no separators, so
                        // "P", "C", "D" and "T" give "PCDT".
                        intent.putExtra("address", getItem(position).getProvinceName() + getItem(position).getCityName() + getItem(position).getAdName() + getItem(position).getTitle());
                        intent.putExtra("province", getItem(position).getProvinceName());
                        intent.putExtra("city", getItem(position).getCityName());
                        intent.putExtra("district", getItem(position).getAdName());
                        setResult(RESULT_OK, intent);
                        // With jumpToWorker set, the box is cleared and WorkerActivity starts with
                        // the same place fields plus the flag, on top of setting the result.
                        if (jumpToWorker) {
                            mBinding.searchEdit.setText(null);
                            Bundle bundle = new Bundle();
                            bundle.putDouble("lat", getItem(position).getLatLonPoint().getLatitude());
                            bundle.putDouble("lng", getItem(position).getLatLonPoint().getLongitude());
                            bundle.putString("address", getItem(position).getProvinceName() + getItem(position).getCityName() + getItem(position).getAdName() + getItem(position).getTitle());
                            bundle.putString("province", getItem(position).getProvinceName());
                            bundle.putString("city", getItem(position).getCityName());
                            bundle.putString("district", getItem(position).getAdName());
                            bundle.putBoolean(jumpToWorkerKey, jumpToWorker);
                            ActivityUtils.startActivityWithBundle(PoiSearchActivity.this, WorkerActivity.class, bundle);
                        }
                        // The picked title joins the local history, and the tags are reloaded so
                        // they show it if this screen stays open.
                        UserManager.addHistory(getItem(position).getTitle());
                        loadHistory();
                        if (!clickItemNotDismiss) {
                            finish();
                        }

                    }
                };
            }
        });

        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only records the text and swaps panels; the search itself runs from
                // submitSearch.
                searchText = s.toString();
                // In the two tag modes an empty box shows the recommendation scroll view and any
                // text shows the POI result frame.
                if (FROM_TAG_WORK.equals(fromTag) || FROM_TAG_WORKER.equals(fromTag)) {
                    if (StringUtils2.isEmpty(searchText)) {
                        mBinding.scrollView.setVisibility(View.VISIBLE);
                        mBinding.frameLayout.setVisibility(View.GONE);
                    } else {
                        mBinding.scrollView.setVisibility(View.GONE);
                        mBinding.frameLayout.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

        // Any editor action, whatever its actionId, submits the search and is consumed.
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            submitSearch();
            return true;
        });
        // Initial panels: the tag modes start on recommendations and build that list, and other
        // modes show only the POI frame.
        if (FROM_TAG_WORK.equals(fromTag) || FROM_TAG_WORKER.equals(fromTag)) {
            mBinding.frameLayout.setVisibility(View.GONE);
            mBinding.scrollView.setVisibility(View.VISIBLE);
            initTagList();

        } else {
            mBinding.frameLayout.setVisibility(View.VISIBLE);
            mBinding.scrollView.setVisibility(View.GONE);
        }
    }


    /**
     * Returns a new ArrayList holding the same PoiItem references in the same order, so the
     * adapter receives a list of its own.
     */
    private List<PoiItem> copyPoiItems(List<PoiItem> data) {
        List<PoiItem> list_ = new ArrayList<>();
        for (PoiItem item : data) {
            list_.add(item);
        }
        return list_;
    }

    private void searchPoi(String query) {
        // The type string is empty and the city is the current one; setCityLimit(true) keeps hits
        // inside that city, and results come sorted by distance from latitude/longitude, 20 per
        // page at pageNum.
        poiQuery = new PoiSearch.Query(query, "", city);
        poiQuery.setLocation(new LatLonPoint(latitude, longitude));
        poiQuery.setDistanceSort(true);
        poiQuery.setPageSize(20); // 每页显示多少条数据
        poiQuery.setPageNum(pageNum); // 设置页码
        poiQuery.setCityLimit(true);
        // If the PoiSearch can't be built, the error is printed and no search starts, so no
        // callback arrives and the list keeps its contents.
        try {
            poiSearch = new PoiSearch(getContext(), poiQuery);
            poiSearch.setOnPoiSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed status or a null result is ignored without touching the list.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        // Page 0 replaces the list and hides the view when there are no hits; later pages append
        // whatever arrived.
        if (pageNum == 0) {
            if (poiResult.getPois() != null && poiResult.getPois().size() > 0 && copyPoiItems(poiResult.getPois()).size() > 0) {
                mBinding.dataRecyclerView.setVisibility(View.VISIBLE);
                poiAdapter.setData(copyPoiItems(poiResult.getPois()));
            } else {
                mBinding.dataRecyclerView.setVisibility(View.GONE);
            }
        } else if (poiResult.getPois() != null) {
            poiAdapter.addData(copyPoiItems(poiResult.getPois()));
        }
        // Load-more stops once pageNum equals the reported page count: with a count of 3, the
        // response for page 3 sets no-more, and pages 0 to 2 keep it open.
        if (poiResult.getPageCount() == pageNum) {
            mBinding.dataRecyclerView.setNoMore(true);
        } else {
            mBinding.dataRecyclerView.setNoMore(false);
            mBinding.dataRecyclerView.setLoadingMoreEnabled(true);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // super.doClick still runs, but taps that FastClickUtil reports as too quick are dropped
        // before any id is checked.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_clear_history:
                // Stored history and the shown tags are cleared only after confirmation; for
                // non-visitors, onDestroy later sends the local history to the server.
                new ConfirmDialog(getContext())
                        .setContentText("确认删除全部历史记录?")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setConfirmClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserManager.clearHistory();
                                historyList.clear();
                                historyTagAdapter.setDataList(historyList);
                                refreshHistoryVisibility();
                            }
                        })
                        .show();

                break;
            case R.id.tv_clear:
                // The same button closes the screen when the box is empty, and otherwise only
                // empties the box.
                if (TextUtils.isEmpty(mBinding.searchEdit.getText())) {
                    finish();
                } else {
                    mBinding.searchEdit.setText("");
                }
                break;
            case R.id.tv_search:
                submitSearch();
                break;
            case R.id.tv_city:
                KeyboardUtils.hideKeyboard(this);
                showCityPicker();
                break;
        }
    }


    /**
     * Shows the picker only once its province data has loaded; otherwise it starts another load
     * and the user taps again.
     */
    private void showCityPicker() {


        if (!cityPicker.getProvinceNames().isEmpty()) {
            // The picker is preselected with the current city and district joined by a space.
            cityPicker.show2(getActivity(), city + " " + district, new CityPickerHelper.CityPickerCallback() {
                @Override
                public void onLocationReady() {
                    locate();
                }

                @Override
                public void onCityPicked(int provinceIndex, int cityIndex, int districtIndex) {
                    // A pick copies the picker's selections into the area fields, then reruns the
                    // POI search with the current text and refreshes the recommendation list.
                    mBinding.cityText.setText(cityPicker.getSelectedCity().getName());
                    province = cityPicker.getSelectedProvince().getName();
                    city = cityPicker.getSelectedCity().getName();
                    district = cityPicker.getSelectedDistrict().getName();
                    searchPoi(searchText);
                    loadByTag();
                }
            });
        } else {
            loadCityChoices();
        }
    }

    /**
     * Replaces LocationHelper's callback with one bound to this screen and restarts location. On
     * success it applies the new area the way a picker choice does and closes the picker; on
     * failure it only shows a toast.
     */
    private void locate() {
        LocationHelper.getInstance().setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationSuccess(String province_, String city_, String district_, double latitude_, double longitude_, String cityCode, String adCode) {
                mBinding.cityText.setText(city_);
                province = province_;
                city = city_;
                district = district_;
                searchPoi(searchText);
                loadByTag();
                if (cityPicker != null) {
                    cityPicker.dismissPicker();
                }
            }

            @Override
            public void onLocationFailed() {
                ToastUtils.show("定位信息获取失败");
            }
        });
        LocationHelper.getInstance().restartLocation();
    }


    /**
     * Empty text only shows a prompt; otherwise paging restarts at 0, so onPoiSearched replaces
     * the list.
     */
    private void submitSearch() {
        if (TextUtils.isEmpty(searchText)) {
            ToastUtils.show("请输入地址");
        } else {
            pageNum = 0;
            searchPoi(searchText);
        }
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    /**
     * Visitors see only local history. Signed-in users see local history when it has entries; when
     * it is null or empty, the server copy is fetched, and a blank server value leaves the tags
     * unchanged.
     */
    private void loadHistory() {
        historyList = UserManager.getHistory();
        if (UserManager.getInstance().isVisitor()) {
            historyTagAdapter.setDataList(historyList);
            refreshHistoryVisibility();
        } else {
            if (historyList == null || historyList.size() == 0) {
                ApiServiceFactory.create(HistoryPoiSearchApi.class).getHistory()
                        .compose(ApiSchedulers.applySchedulers())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ApiObserver<BaseData<HistoryPoiSearchEntity>>(this) {
                            @Override
                            public void onSuccess(BaseData<HistoryPoiSearchEntity> bean) {
                                if (dataExist(bean)) {
                                    String st = bean.getData().getSearchValue();
                                    if (!StringUtils2.isBlank(st)) {
                                        // The server value is parsed as a JSON array into the
                                        // shown list, and the raw string is stored locally
                                        // unchanged.
                                        historyList = JsonUtils.fromJson(st, ArrayList.class);
                                        UserManager.saveHistory(st);
                                        historyTagAdapter.setDataList(historyList);
                                        refreshHistoryVisibility();
                                    }
                                }
                            }
                        });
            } else {
                historyTagAdapter.setDataList(historyList);
                refreshHistoryVisibility();
            }
        }
    }

    /**
     * Pushes history to the server as the screen goes away; unlike the loads, this request is not
     * bound to the destroy event.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveHistory();
    }

    /**
     * Visitors keep history only locally; others send the whole local list as one JSON string and
     * ignore the response.
     */
    private void saveHistory() {
        if (UserManager.getInstance().isVisitor()) {

            return;
        }
        ApiServiceFactory.create(HistoryPoiSearchApi.class).saveHistory(new HistoryPoiSearchBody(JsonUtils.toJson(UserManager.getHistory())))
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData bean) {

                    }
                });

    }

    /**
     * Builds the tag adapter over the current historyList. A tag tap copies its text into the
     * search box, which swaps panels through the text watcher but does not search.
     */
    private void initHistoryTags() {
        historyTagAdapter = new TagAdapter<String>(historyList) {
            @Override
            public boolean isItemDisabled(int position, String tagText) {
                return false;
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is a TextView inflated from item_history_poi_search and sized against
                // the flow layout without being attached to it.
                TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_history_poi_search, mBinding.specsTagLayout, false);
                view.setText(s);
                return view;
            }

            @Override
            public void onUnselected(int position, View view) {
                super.onUnselected(position, view);
            }
        };
        mBinding.specsTagLayout.setAdapter(historyTagAdapter);
        mBinding.specsTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reads historyList at click time, so the position only matches when the field
                // holds the adapter's data.
                mBinding.searchEdit.setText(historyList.get(position));
                return false;
            }
        });
    }

    /**
     * Hides the whole history section when there are no tags, and does nothing before the adapter
     * exists.
     */
    private void refreshHistoryVisibility() {
        if (historyTagAdapter == null) {
            return;
        }
        mBinding.historySearchLayout.setVisibility(historyTagAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets up the recommendation list for the two tag modes: one fixed page with pull and
     * load-more off, a header and adapter per mode, then the first load.
     */
    private void initTagList() {
        xRecyclerView = mBinding.workerRecyclerView;
        mBinding.workerRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        mBinding.workerRecyclerView.setPullRefreshEnabled(false);
        mBinding.workerRecyclerView.setLoadingMoreEnabled(false);
        mBinding.workerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (FROM_TAG_WORK.equals(fromTag)) {
            workIds = getIntent().getStringExtra("workIds");
            mBinding.workerText.setText("岗位推荐");
            mBinding.workerRecyclerView.setAdapter(videoAdapter = new WorkVideoAdapter(this, getContext()));
        } else if (FROM_TAG_WORKER.equals(fromTag)) {
            // Worker mode expects the workIds extra as a JSON list, while work mode keeps it as
            // the raw string.
            workIdList = JsonUtils.fromJson(getIntent().getStringExtra("workIds"), List.class);
            mBinding.workerText.setText("工人推荐");
            mBinding.workerRecyclerView.setAdapter(workerAdapter = new WorkerAdapter(this, getContext()));
        }
        loadByTag();
    }

    /**
     * Dispatches to the loader for the current mode; any other fromTag does nothing, so picker and
     * location updates outside the tag modes only rerun the POI search.
     */
    private void loadByTag() {
        if (FROM_TAG_WORK.equals(fromTag)) {
            loadVideos();
        } else if (FROM_TAG_WORKER.equals(fromTag)) {
            loadWorkers();
        }
    }

    /**
     * Requests page 1 with 10 work releases for workIds, the current coordinates and the current
     * area; the list is replaced only when dataPageListExist accepts the response, otherwise the
     * previous items stay.
     */
    private void loadVideos() {
        ApiServiceFactory.create(ResumeApi.class).getMapWorkReleases(
                        1, 10, latitude, longitude, workIds, province, city, district)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VideoListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<VideoListEntity>> bean) {
                        if (dataPageListExist(bean)) {
                            videoAdapter.clear();
                            videoAdapter.setData(bean.getData().getList());
                        }
                    }
                });
    }

    /**
     * Requests page 1 with 10 workers for the current city and coordinates, filtered by
     * workIdList; the remaining arguments are fixed as written, and the list is replaced only when
     * dataPageListExist accepts the response.
     */
    private void loadWorkers() {
        WorkerBodyRequest request = new WorkerBodyRequest(1, 10,
                city, latitude, longitude, workIdList, 0, 100, null, "0");
        ApiServiceFactory.create(ResumeJobApi.class).getWorkerList(request)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<WorkerListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<WorkerListEntity>> bean) {
                        if (dataPageListExist(bean)) {
                            workerAdapter.clear();
                            workerAdapter.setData(bean.getData().getList());
                        }
                    }
                });
    }
}
