/*
 * Retrofit declaration that posts one LogRegTrackingBody as JSON to the login and registration
 * tracking endpoint.
 */
package app.api;

import com.ellafen.account.entity.LogRegTrackingBody;
import com.ellafen.baselibrary.data.entity.base.BaseData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 登录注册埋点上报
 */
public interface TrackingService {
    /**
     * The header declares the body as UTF-8 JSON.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/dipin/tracking/logReg")
    Observable<BaseData> postTracking(@Body LogRegTrackingBody body);
}
