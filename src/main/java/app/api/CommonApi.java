/*
 * Retrofit declarations for three form-encoded POST calls: a BannerEntity fetch from
 * common/cmsFloor/indexAd, a string link lookup by integer type, and a share report, each reply
 * wrapped in BaseData and returned as an RxJava Observable.
 */
package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.business.main.entity.banner.BannerEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommonApi {
    @FormUrlEncoded
    @POST("common/cmsFloor/indexAd")
    Observable<BaseData<BannerEntity>> getIndexAd(
            @Field("param") String param
    );
    //获取链接
    @FormUrlEncoded
    @POST("api/dipin/userExpand/getLink")
    Observable<BaseData<String>> getLink(
            @Field("param") String param,
            @Field("type") int type
    );

    //分享上报
    @FormUrlEncoded
    @POST("api/dipin/userExpand/shareReport")
    Observable<BaseData> shareReport(
            @Field("param") String param
    );

}
