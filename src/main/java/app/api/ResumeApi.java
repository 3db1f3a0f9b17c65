/*
 * Declares the Retrofit endpoints for the job-seeker side: resume lookup and editing, resume
 * delivery, liked jobs, followed companies, industry and work-type choices, job preferences, map
 * searches and reports. Each method returns an RxJava Observable of the server's BaseData
 * envelope, and the calls share no state, so they can be made in any order. Relative paths resolve
 * against the Retrofit base URL, while getMapMarkers uses a full URL, which Retrofit sends as-is.
 * Form methods send @Field pairs, and a list field whose name ends in "[]" is sent as one pair per
 * element. updateResume and addReport serialize a body object as JSON under an explicit JSON
 * content-type header.
 */
package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.direcruit.entity.company.CompanyFollowListEntity;
import com.ellafen.direcruit.entity.home.JudgeResumeEntity;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.mine.MyDeliveryListEntity;
import com.ellafen.direcruit.entity.worker.IndustryListEntity;
import com.ellafen.direcruit.entity.worker.JobTypeListEntity;
import com.ellafen.direcruit.entity.worker.MarkerEntity;
import com.ellafen.direcruit.entity.worker.MyResumeEntity;
import com.ellafen.direcruit.entity.worker.ReportDataEntity;
import com.ellafen.direcruit.entity.worker.ResumeUpdateBody;
import com.ellafen.direcruit.entity.worker.WorkTypeListEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ResumeApi {

    //获取简历
    @FormUrlEncoded
    @Headers({"RequestWay:Form"})
    @POST("api/dipin/resume/getOneByUserId")
    Observable<BaseData<MyResumeEntity>> getMyResume(@Field("id") String id);

    //获取我喜欢的岗位
    @FormUrlEncoded
    @Headers({"RequestWay:Form"})
    @POST("api/dipin/like/myLike")
    Observable<BaseData<PageEntity<VideoListEntity>>> getMyLikes(@Field("pageNo") int bFlag,
                                                                 @Field("pageSize") int pageSize);
    //----判断简历是否已投递过
    @GET("api/dipin/resume/resumeDeliver")
    Observable<BaseData<Boolean>> checkResumeDelivered(@Query("enterpriseId") String enterpriseId,
                                                       @Query("releaseId") String releaseId);

    //获取企业发布的职位列表
    @GET("api/enterprise/getReleaseList")
    Observable<BaseData<List<JobTypeListEntity>>> getReleaseList(@Query("enterpriseId") String enterpriseId,
                                                                 @Query("releaseName") String releaseName);


    //获取我的简历
    @FormUrlEncoded
    @Headers({"RequestWay:Form"})
    @POST("api/dipin/resume/getOneByUserId/v2.6.1")
    Observable<BaseData<MyResumeEntity>> getMyResumeV2(@Field("id") String id, @Field("flag") boolean flag);

    //一键投递简历
    @FormUrlEncoded
    @POST("api/dipin/resume/delivery")
    Observable<BaseData> deliveryResume(@Field("releaseId") String releaseId);
    //获取我的投递信息
    @FormUrlEncoded
    @Headers({"RequestWay:Form"})
    @POST("api/dipin/resume/listMyDelivery")
    Observable<BaseData<PageEntity<MyDeliveryListEntity>>> getMyDeliveries(@Field("pageNo") int pageNo,
                                                                           @Field("pageSize") int pageSize,
                                                                           @Field("type") int type);
    //修改简历
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/dipin/resume/update")
    Observable<BaseData> updateResume(@Body ResumeUpdateBody updateResumeBody);

    //获取我关注的企业列表 - 分页
    @GET("api/dipin/focus/list")
    Observable<BaseData<PageEntity<CompanyFollowListEntity>>> getFocusList(@Query("pageNo") int pageNo,
                                                                           @Query("pageSize") int pageSize,
                                                                           @Query("companyName") String companyName);

    //获取行业列表
    @GET("api/dipin/dipinIndustry/list")
    Observable<BaseData<List<IndustryListEntity>>> getIndustries();

    //可选工种列表
    @GET("api/dipin/work/list")
    Observable<BaseData<List<WorkTypeListEntity>>> getWorkTypes(@Query("name") String name);

    //设置求职偏好
    @FormUrlEncoded
    @POST("api/dipin/userExpand/setPersonalPreference")
    Observable<BaseData> setPersonalPreference(@Field("industryIds[]") List<String> industryIds,
                                        @Field("workIds[]") List<String> workIds);



    //谁看过我
    @GET("api/dipin/userExpand/watchMe")
    Observable<BaseData<PageEntity<CompanyFollowListEntity>>> getWatchMeList(@Query("pageNo")int pageNo,
                                                                             @Query("pageSize")int pageSize);

    //判断简历是否已被查看
    @GET("api/dipin/resume/judgResume")
    Observable<BaseData<JudgeResumeEntity>> judgeResume(@Query("enterpriseId") String enterpriseId,
                                                        @Query("releaseId") String releaseId);
    //----根据地图获取范围内简历数量
    @FormUrlEncoded
    @POST("api/dipin/resume/getByMapPoint")
    Observable<BaseData<List<MarkerEntity>>> getResumeMarkers(@Field("lat") double lat,
                                                              @Field("lon") double lon,
                                                              @Field("workIds[]") List<String> workIds,
                                                              @Field("startAge") int startAge,
                                                              @Field("endAge") int endAge,
                                                              @Field("sex") String sex,
                                                              @Field("label") String label);
    //----根据地图获取范围内职位
    @GET("api/dipin/release/mapWork")
    Observable<BaseData<PageEntity<VideoListEntity>>> getMapWorkReleases(@Query("pageNo") int bFlag, @Query("pageSize") int pageSize,
                                                                    @Query("lat") double lat, @Query("lon") double lon,
                                                                    @Query("workIds") String workIds,
                                                                    @Query("province")String province,
                                                                    @Query("city")String city,
                                                                    @Query("area")String area);
    //----根据地图获取范围内职位数量
    @GET("api/dipin/release/mapWorkPoint")
    Observable<BaseData<List<MarkerEntity>>> getReleaseMapMarkers(@Query("lat") double lat, @Query("lon")double lon,
                                                           @Query("workIds") String workIds,
                                                           @Query("province")String province,
                                                           @Query("city")String city,
                                                           @Query("area")String area);
    //----根据地图获取范围内企业及数量
    @GET("https://service.example/dpsch/dipin-release/mapWorkPoint")
    Observable<BaseData<List<MarkerEntity>>> getMapMarkers(@Query("lat")double lat,
                                                           @Query("lon")double lon,
                                                           @Query("workIds") String workIds,
                                                           @Query("province")String province,
                                                           @Query("city")String city,
                                                           @Query("area")String area);
    //举报
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/dipin/toReport/add")
    Observable<BaseData> addReport(@Body ReportDataEntity reportDataEntity);


}
