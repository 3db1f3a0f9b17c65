/*
 * Fetches the operating cities from HomeApi and passes the CityChoiceEntity list to the listener.
 * The subscription is bound to the activity's DESTROY event, so nothing is delivered after
 * destruction.
 */
package com.ellafen.direcruit.utils;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import app.api.HomeApi;

/**
 * 取运营中的城市列表（省 → 市 → 区），页面销毁后不再回调
 */
public class CityListLoader {

    public static void load(BaseActivity<?> activity, OnLoadListener listener) {
        ApiServiceFactory.create(HomeApi.class).getOperatingCities()
                .compose(ApiSchedulers.applySchedulers())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<CityChoiceEntity>>>(activity) {
                    @Override
                    public void onSuccess(BaseData<List<CityChoiceEntity>> data) {
                        // The listener runs only when dataListExist accepts the response.
                        // Otherwise, as on failure, which ApiObserver's own onFail handles, it is
                        // not called at all.
                        if (dataListExist(data)) {
                            listener.onLoaded(data.getData());
                        }
                    }
                });
    }

    public interface OnLoadListener {
        void onLoaded(List<CityChoiceEntity> cities);
    }
}
