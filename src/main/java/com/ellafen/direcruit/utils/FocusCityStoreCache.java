/*
 * Supplies the list of operating cities to screens, reusing a copy kept in shared preferences for
 * up to five minutes before asking HomeApi again. Each public loader reads the stored entry and
 * checks its age. A fresh entry goes straight to the callback; otherwise a request is started and
 * bound to the host's DESTROY event. A successful response is written back with the current time
 * and then delivered. The loaders differ only in the host type, which supplies the lifecycle
 * binding and the ApiObserver owner.
 */
package com.ellafen.direcruit.utils;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.data.entity.config.FocusCityStoreEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.ui.BaseFragment;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.direcruit.ui.mine.worker.integralmall.AddAddressDialog;
import com.ellafen.direcruit.ui.mine.worker.integralmall.MultiAddAddressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import app.api.HomeApi;
import com.ellafen.baselibrary.utils.SpUtils;
import com.ellafen.baselibrary.ui.MApplication;

public class FocusCityStoreCache {
    /** 5分钟缓存超时时间（毫秒） */
    private static final int CACHE_TIMEOUT_MS = 5 * 60 * 1000;

    /**
     * Shared-preferences key for the JSON-serialized FocusCityStoreEntity, used by both
     * readFocusCityStore and saveFocusCityStore.
     */
    private static final String FOCUS_CITY_STORE_KEY = "KEY_FOCUS_CITY_STORE";

    /**
     * Called synchronously, inside the loader, when the stored copy is fresh, or later from
     * onSuccess when a request was needed.
     */
    public interface CityChoiceCallback {
        void onCityChoicesLoaded(List<CityChoiceEntity> cityList);
    }

    public static void loadCityChoicesForFragment(BaseFragment baseFragment, final CityChoiceCallback callback) {
        FocusCityStoreEntity storeEntity = readFocusCityStore();
        // A missing entry, or one older than CACHE_TIMEOUT_MS, triggers a fetch; both sides of the
        // subtraction are milliseconds from System.currentTimeMillis.
        if (storeEntity == null || System.currentTimeMillis() - storeEntity.getStoreTimeStamp() > CACHE_TIMEOUT_MS) {
            // Binding to FragmentEvent.DESTROY ends the subscription when the fragment is
            // destroyed, so onSuccess does not run after that point.
            ApiServiceFactory.create(HomeApi.class).getOperatingCities()
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(baseFragment.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData<List<CityChoiceEntity>>>(baseFragment) {
                        @Override
                        public void onSuccess(BaseData<List<CityChoiceEntity>> baseData) {
                            // The stored copy is refreshed only when dataListExist accepts the
                            // response and a callback was given. Otherwise nothing is saved or
                            // delivered, and the old entry stays as it was.
                            if (dataListExist(baseData) && null != callback) {
                                saveFocusCityStore(baseData.getData());
                                callback.onCityChoicesLoaded(baseData.getData());
                            }
                        }
                    });
        } else {
            // A fresh entry is delivered with no network call, and its list is the one
            // deserialized from the last saved JSON.
            if (null != callback)
                callback.onCityChoicesLoaded(storeEntity.getCityChoiceEntityList());
        }
    }

    /**
     * Same flow as loadCityChoicesForFragment, but the request is bound to ActivityEvent.DESTROY
     * of the given activity.
     */
    public static void loadCityChoicesForActivity(BaseActivity baseActivity, final CityChoiceCallback callback) {
        FocusCityStoreEntity storeEntity = readFocusCityStore();
        if (storeEntity == null || System.currentTimeMillis() - storeEntity.getStoreTimeStamp() > CACHE_TIMEOUT_MS) {
            ApiServiceFactory.create(HomeApi.class).getOperatingCities()
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(baseActivity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData<List<CityChoiceEntity>>>(baseActivity) {
                        @Override
                        public void onSuccess(BaseData<List<CityChoiceEntity>> baseData) {
                            if (dataListExist(baseData) && null != callback) {
                                saveFocusCityStore(baseData.getData());
                                callback.onCityChoicesLoaded(baseData.getData());
                            }
                        }
                    });
        } else {
            if (null != callback)
                callback.onCityChoicesLoaded(storeEntity.getCityChoiceEntityList());
        }
    }

    /**
     * Same flow, with the dialog supplying the FragmentEvent binding through its own
     * bindUntilEvent and acting as the observer owner.
     */
    public static void loadCityChoicesForAddAddressDialog(AddAddressDialog baseFragment, final CityChoiceCallback callback) {
        FocusCityStoreEntity storeEntity = readFocusCityStore();
        if (storeEntity == null || System.currentTimeMillis() - storeEntity.getStoreTimeStamp() > CACHE_TIMEOUT_MS) {
            ApiServiceFactory.create(HomeApi.class).getOperatingCities()
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(baseFragment.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData<List<CityChoiceEntity>>>(baseFragment) {
                        @Override
                        public void onSuccess(BaseData<List<CityChoiceEntity>> baseData) {
                            if (dataListExist(baseData) && null != callback) {
                                saveFocusCityStore(baseData.getData());
                                callback.onCityChoicesLoaded(baseData.getData());
                            }
                        }
                    });
        } else {
            if (null != callback)
                callback.onCityChoicesLoaded(storeEntity.getCityChoiceEntityList());
        }
    }

    /**
     * Same flow as the AddAddressDialog variant, for the multi-address dialog.
     */
    public static void loadCityChoicesForMultiAddAddressDialog(MultiAddAddressDialog baseFragment, final CityChoiceCallback callback) {
        FocusCityStoreEntity storeEntity = readFocusCityStore();
        if (storeEntity == null || System.currentTimeMillis() - storeEntity.getStoreTimeStamp() > CACHE_TIMEOUT_MS) {
            ApiServiceFactory.create(HomeApi.class).getOperatingCities()
                    .compose(ApiSchedulers.applySchedulers())
                    .compose(baseFragment.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData<List<CityChoiceEntity>>>(baseFragment) {
                        @Override
                        public void onSuccess(BaseData<List<CityChoiceEntity>> baseData) {
                            if (dataListExist(baseData) && null != callback) {
                                saveFocusCityStore(baseData.getData());
                                callback.onCityChoicesLoaded(baseData.getData());
                            }
                        }
                    });
        } else {
            if (null != callback)
                callback.onCityChoicesLoaded(storeEntity.getCityChoiceEntityList());
        }
    }

    private static FocusCityStoreEntity readFocusCityStore() {
        // The empty default makes a missing key read as empty and return null, which the loaders
        // treat as a stale cache.
        String cityStore = SpUtils.get(MApplication.getAppContext(), FOCUS_CITY_STORE_KEY, "");
        if (StringUtils2.isEmpty(cityStore))
            return null;
        return JsonUtils.fromJson(cityStore, FocusCityStoreEntity.class);
    }

    private static void saveFocusCityStore(List<CityChoiceEntity> dataList) {
        // A null list is not stored, so an earlier entry survives.
        if (null == dataList)
            return;
        // The timestamp is taken when the response is saved, not when the request starts, so the
        // five-minute window begins once the data arrives.
        SpUtils.put(MApplication.getAppContext(), FOCUS_CITY_STORE_KEY, JsonUtils.toJson(new FocusCityStoreEntity(System.currentTimeMillis(), dataList)));
    }
}
