/*
 * Sends a CityIndustryWorkBody built from province and city to WorkApi and passes the returned
 * IndustryWorkEntity to the callback. The subscription is bound to the activity's DESTROY event,
 * so a response arriving after destruction is dropped.
 */
package com.ellafen.direcruit.utils;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.direcruit.entity.worker.CityIndustryWorkBody;
import com.ellafen.direcruit.entity.worker.IndustryWorkEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.WorkApi;

/**
 * 取某城市有岗位的行业及其工种；取到时回调，页面销毁后不再回调
 */
public class CityIndustryLoader {

    public static void load(BaseActivity<?> activity, String province, String city, CityIndustryDataCallback callback) {
        ApiServiceFactory.create(WorkApi.class).getCityIndustryWorkList(new CityIndustryWorkBody(province, city))
                .compose(ApiSchedulers.applySchedulers())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<IndustryWorkEntity>>(activity) {
                    @Override
                    public void onSuccess(BaseData<IndustryWorkEntity> data) {
                        // The callback runs only when dataExist accepts the response. On empty
                        // data or on failure, which ApiObserver's own onFail handles, it is never
                        // called.
                        if (dataExist(data)) {
                            callback.onData(data.getData());
                        }
                    }
                });
    }

    public interface CityIndustryDataCallback {
        void onData(IndustryWorkEntity entity);
    }
}
