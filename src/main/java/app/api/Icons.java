/*
 * Retrofit service with a single call that posts a ScanCodeLoginBody to the scan-code login
 * endpoint.
 */
package app.api;

import com.ellafen.account.entity.ScanCodeLoginBody;
import com.ellafen.baselibrary.data.entity.base.BaseData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 扫码登录 PC 端
 */
public interface Icons {
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/user-api/scanCodeLogin")
    Observable<BaseData> scanCodeLogin(@Body ScanCodeLoginBody body);
}
