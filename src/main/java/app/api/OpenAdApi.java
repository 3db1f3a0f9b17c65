/*
 * Retrofit service with one GET that takes no arguments and whose reply wraps an OpenAdParamEntity
 * in BaseData.
 */
package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.direcruit.entity.OpenAdParamEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 开屏广告参数
 */
public interface OpenAdApi {
    @GET("api/dipin/openAd/param")
    Observable<BaseData<OpenAdParamEntity>> getOpenAdParam();
}
