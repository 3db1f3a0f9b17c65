package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.direcruit.entity.home.ReleaseListEntity;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.worker.ConditionPageBody;
import com.ellafen.direcruit.entity.worker.ConditionPageEntity;
import com.ellafen.direcruit.entity.worker.ReleaseCommonBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 岗位列表（分类、急招、高薪、名企直招）与旧版视频流接口
 */
public interface ReleaseApi {
    //按条件查询岗位列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/dipin/release/commonList")
    Observable<BaseData<PageEntity<ReleaseListEntity>>> getReleaseList(@Body ReleaseCommonBody body);

    //查询其他城市岗位列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/dipin/release/otherList")
    Observable<BaseData<PageEntity<ReleaseListEntity>>> getOtherReleaseList(@Body ReleaseCommonBody body);

    //名企直招 - 企业分页
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/dipin/release/conditionPage")
    Observable<BaseData<PageEntity<ConditionPageEntity>>> getConditionPage(@Body ConditionPageBody body);

    //视频列表（按城市）
    @GET("api/dipin/release/videoList")
    Observable<BaseData<PageEntity<VideoListEntity>>> getVideoList(@Query("pageNo") int pageNo,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("city") String city);

    //企业视频列表
    @GET("api/dipin/release/enterpriseVideoList")
    Observable<BaseData<PageEntity<VideoListEntity>>> getCompanyVideoList(@Query("pageNo") int pageNo,
                                                                          @Query("pageSize") int pageSize,
                                                                          @Query("enterpriseId") String enterpriseId);
}
