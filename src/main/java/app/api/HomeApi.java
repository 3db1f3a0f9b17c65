package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.direcruit.entity.home.ReleaseDetailEntity;
import com.ellafen.direcruit.entity.home.UnLikeBody;
import com.ellafen.direcruit.entity.home.UpdateLocationBody;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.home.comment.VideoCommentEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 首页相关接口
 */
public interface HomeApi {

    //普工岗位
    @GET("api/dipin/release/partTimeJob")
    Observable<BaseData<PageEntity<VideoListEntity>>> getPartTimeJobs(@Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("lon") double lon,
                                                                      @Query("lat") double lat);
    //附近岗位
    @GET("api/dipin/release/nearWork")
    Observable<BaseData<PageEntity<VideoListEntity>>> getNearbyWork(@Query("pageNo") int pageNo,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("lon") double lon,
                                                                    @Query("lat") double lat,
                                                                    @Query("cityCode") String cityCode,
                                                                    @Query("areaCode") String areaCode,
                                                                    @Query("roleName") String roleName);
    //推荐城市/热门城市
    @GET("api/dipin/recommend/listCity")
    Observable<BaseData<List<CityChoiceEntity>>> getRecommendCities();
    //已开通业务城市
    @GET("api/dipin/operatingCity/list")
    Observable<BaseData<List<CityChoiceEntity>>> getOperatingCities();

    //获取招聘/广告列表
    @GET("api/dipin/release/recommend")
    Observable<BaseData<PageEntity<VideoListEntity>>> getRecommendVideos(@Query("pageNo") int pageNo,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("lon") double lon,
                                                                         @Query("lat") double lat,
                                                                         @Query("start") boolean start,
                                                                         @Query("cityCode") String cityCode,
                                                                         @Query("areaCode") String areaCode,
                                                                         @Query("locationNot") boolean locationNot,
                                                                         @Query("advIdArray") String advIdArray);
    //获取招聘/广告详情
    @GET("api/dipin/release/detail")
    Observable<BaseData<VideoListEntity>> getVideoDetail(@Query("id") String id);




    //增加点赞
    @FormUrlEncoded
    @POST("api/dipin/like/like")
    Observable<BaseData> setLike(@Field("isLike") boolean isLike,
                                 @Field("releaseId") String releaseId,
                                 @Field("userId") String userId);

    //增加评论
    @FormUrlEncoded
    @POST("api/dipin/comment/add")
    Observable<BaseData<VideoCommentEntity>> addComment(@Field("content") String content,
                                                        @Field("enterpriseId") String enterpriseId,
                                                        @Field("relationId") String relationId,
                                                        @Field("relationType") String relationType,
                                                        @Field("replayId") String replayId,
                                                        @Field("userId") String userId);
    //获取评论 分页
    @GET("api/dipin/comment/list")
    Observable<BaseData<PageEntity<VideoCommentEntity>>> getComments(@Query("releaseId") String releaseId,
                                                                     @Query("commentId") String commentId,
                                                                     @Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize);

    //设置关注
    @FormUrlEncoded
    @POST("api/dipin/focus/focus")
    Observable<BaseData> setFocus(@Field("isFocus") boolean isFocus, @Field("enterpriseId") String enterpriseId);


    //设置浏览
    @FormUrlEncoded
    @POST("api/dipin/release/browseMark")
    Observable<BaseData> markBrowsed(@Field("releaseId") String releaseId);
    //再看一次
    @GET("api/dipin/release/watchAgain")
    Observable<BaseData> markWatchAgain();

    //查询不喜欢原因列表
    @GET("api/unlike/list")
    Observable<BaseData<List<String>>> getUnlikeList();
    //上报用户不喜欢岗位
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/unlike/add")
    Observable<BaseData> addUnlike(@Body UnLikeBody body);

    //上报定位
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @PUT("https://service.example/dpsch/dipin/userExpand/locateUpdate")
    Observable<BaseData> updateLocation(@Body UpdateLocationBody updateLocationBody);

    //搜索岗位/广告
    @GET("api/dipin/release/searchJobOrAdb")
    Observable<BaseData<PageEntity<VideoListEntity>>> searchReleases(@Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("videoLabelIds") String videoLabelIds,
                                                                     @Query("type") int type);
    //获取职位详情
    @GET("https://service.example/dpsch/dipin-release/getReleaseDetail")
    Observable<BaseData<ReleaseDetailEntity>> getReleaseDetail(@Query("releaseId") String releaseId);
 }
