/*
 * Retrofit endpoints for the recruiting side: profile edits (resume email, avatar, nickname,
 * phone, introduction), release search and management (delist, relist with a term, pin, delete,
 * excellent flag, job or advertising updates with or without video), resume screening and talent
 * search, equity checks and consumption, phone-call lookups, account cancellation,
 * recommendations, invitations and fans. Several paths are shared by methods with different
 * parameter sets, such as searchJobOrAdb, getByDelivery, updateJob, updateAdvertising and
 * modifyUserBaseInfo. The server sees only the fields each variant sends. Some paths are absolute
 * URLs on a separate search host, which Retrofit uses in place of the base URL.
 */
package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.data.entity.config.CityChoiceEntity;
import com.ellafen.direcruit.entity.EquityBody;
import com.ellafen.direcruit.entity.company.CallPhoneEntity;
import com.ellafen.direcruit.entity.company.CompanyDetailEntity;
import com.ellafen.direcruit.entity.company.EquityCheckEntity;
import com.ellafen.direcruit.entity.company.FollowerListEntity;
import com.ellafen.direcruit.entity.company.HeaderBody;
import com.ellafen.direcruit.entity.company.InviteBody;
import com.ellafen.direcruit.entity.company.InviteRecordEntity;
import com.ellafen.direcruit.entity.company.NicknameBody;
import com.ellafen.direcruit.entity.company.ResumeViewStatusBody;
import com.ellafen.direcruit.entity.company.SetExcellentJobBody;
import com.ellafen.direcruit.entity.company.WorkerListEntity;
import com.ellafen.direcruit.entity.company.WorkerListNewEntity;
import com.ellafen.direcruit.entity.company.WorkerResumeListEntity;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.mine.ChangePhoneBody;
import com.ellafen.direcruit.entity.mine.ResumeEmailBody;
import com.ellafen.direcruit.entity.mine.WorkNumEntity;
import com.ellafen.direcruit.entity.worker.EquityConsumeBody;
import com.ellafen.direcruit.entity.worker.WorkerBodyNewRequest;
import com.ellafen.direcruit.entity.worker.WorkerBodyRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.HTTP;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ResumeJobApi {
    /**
     * 修改简历投放邮箱
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @PUT("api/dipin/userExpand/setResumeEmail")
    Observable<BaseData> updateResumeEmail(@Body ResumeEmailBody resumeEmailBody);

    /**
     * 修改简历查看状态
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("https://search.recruit.example/resume/setViewStatus")
    Observable<BaseData> setResumeViewStatus(@Body ResumeViewStatusBody resumeViewStatusBody);

    /**
     * 工人查看企业信息
     */
    @GET("https://search.recruit.example/userExpand/getEnterpriseInfo")
    Observable<BaseData<CompanyDetailEntity>> getEnterpriseInfo(
            @Query("id") String id);

    /**
     * 视频招聘列表
     */
    @GET("api/dipin/release/searchJobOrAdb")
    Observable<BaseData<PageEntity<VideoListEntity>>> searchReleases(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("enterpriseId") String enterpriseId,
            @Query("type") int type,
            @Query("excellentJob") boolean excellentJob,
            @Query("reviewStatus") String reviewStatus

    );

    /**
     * 视频招聘列表
     */
    @GET("api/dipin/release/searchJobOrAdb")
    Observable<BaseData<PageEntity<VideoListEntity>>> searchReleasesByJobType(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("enterpriseId") String enterpriseId,
            @Query("jobType") String jobType,
            @Query("type") int type,
            @Query("releaseType") String releaseType

    );

    /**
     * 视频招聘列表
     */
    @GET("api/dipin/release/searchJobOrAdb")
    Observable<BaseData<PageEntity<VideoListEntity>>> searchReleasesByType(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("enterpriseId") String enterpriseId,
            @Query("type") int type,
            @Query("releaseType") String releaseType

    );

    /**
     * Posts the given id as a single form field to api/enterprise/callPhone with the RequestWay:
     * Form header. The reply is a CallPhoneEntity, the same type that callResumePhone and
     * callReleasePhone return, so all three can be handled alike.
     */
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("api/enterprise/callPhone")
    Observable<BaseData<CallPhoneEntity>> callEnterprise(@Field("id") String id);

    /**
     * 更新头像
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @PUT("api/dipin/userExpand/modifyUserBaseInfo")
    Observable<BaseData> updateHeader(@Body HeaderBody headerBody);

    /**
     * 更新昵称
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @PUT("api/dipin/userExpand/modifyUserBaseInfo")
    Observable<BaseData> updateNickname(@Body NicknameBody nicknameBody);

    /**
     * 更新手机号码
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @PUT("api/dipin/userExpand/changePhone")
    Observable<BaseData> changePhone(@Body ChangePhoneBody phoneBody);

    /**
     * 修改个性签名
     */
    @FormUrlEncoded
    @POST("api/dipin/userExpand/editIntroduce")
    Observable<BaseData> updateIntroduce(
            @Field("introduce") String introduce
    );

    /**
     * 上下架招聘-下架
     */
    @FormUrlEncoded
    @POST("api/dipin/release/offShelves")
    Observable<BaseData> offShelfRelease(
            @Field("id") String id);

    /**
     * 上下架招聘-上架
     */
    @FormUrlEncoded
    @POST("api/dipin/release/putaway")
    Observable<BaseData> putawayRelease(
            @Field("id") String id,
            @Field("effectiveTerm") int effectiveTerm
    );

    /**
     * 置顶或取消置顶
     */
    @FormUrlEncoded
    @POST("api/dipin/release/top")
    Observable<BaseData> topRelease(
             @Field("id") String id
    );

    /**
     * 删除招聘
     */
    @HTTP(method = "DELETE", path = "api/dipin/release/delete/{id}", hasBody = true)
    Observable<BaseData> deleteRelease(@Path("id") String id);

    /**
     * 设为/取消优质招聘
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/dipin/release/setExcellentJob")
    Observable<BaseData> setExcellentJob(@Body SetExcellentJobBody setExcellentJobBody);

    /**
     * Same request shape as callEnterprise, but it posts a resume id to
     * api/dipin/resume/phoneCall. Only the path changes between the three call lookups, so a wrong
     * id type reaches the wrong endpoint with no error raised on the client side.
     */
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("api/dipin/resume/phoneCall")
    Observable<BaseData<CallPhoneEntity>> callResumePhone(@Field("id") String id);

    /**
     * Release variant of the call lookup, posting the release id as the id form field to
     * api/dipin/release/phoneCall. judgeCallPhone, by contrast, sends a release id under the query
     * key releaseId and gets back only a Boolean inside BaseData.
     */
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("api/dipin/release/phoneCall")
    Observable<BaseData<CallPhoneEntity>> callReleasePhone(@Field("id") String id);

    /**
     * 上下架招聘证需不需要打电话给企业
     */
    @GET("api/dipin/release/judgCallThePhone")
    Observable<BaseData<Boolean>> judgeCallPhone(@Query("releaseId") String releaseId);

    /**
     * 返回招工视频数量
     */
    @FormUrlEncoded
    @POST("api/dipin/release/videoCount")
    Observable<BaseData<WorkNumEntity>> getVideoCount(
            @Field("param") String param
    );

    /**
     * 注销账户验证码
     */
    @GET("api/dipin/userExpand/verification")
    Observable<BaseData> verifyCaptcha(@Query("captcha")String captcha);

    /**
     * 注销账户
     */
    @Headers("RequestWay:Form")
    @POST("api/dipin/userExpand/cancelAccount")
    Observable<BaseData> cancelAccount(@Query("captcha")String captcha, @Query("roleName")String roleName,@Query("nextLoginRoleName")String nextLoginRoleName);

    /**
     * 根据个人更改推荐条件
     */
    @FormUrlEncoded
    @POST("api/dipin/recommend/v2.2.0/refresh")
    Observable<BaseData> refreshRecommend(
            @Field("province") String province,
            @Field("city") String city,
            @Field("workId") String workId
    );

    /**
     * 根据个人更改推荐条件--我的推荐
     */
    @FormUrlEncoded
    @POST("api/dipin/recommend/v2.2.0/refreshResume")
    Observable<BaseData<PageEntity<WorkerResumeListEntity>>> refreshResumeList(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("province") String province,
            @Field("city") String city,
            @Field("workId") String workId
    );

    /**
     * 企业查看工人
     */
    @FormUrlEncoded
    @POST("api/dipin/resume/download")
    Observable<BaseData> downloadResumes(@Field("ids[]") List<String> ids);

    /**
     * app-获取投递当前企业的工人列表
     */
    @FormUrlEncoded
    @POST("api/dipin/resume/getByDelivery")
    Observable<BaseData<PageEntity<WorkerResumeListEntity>>> getDeliveryResumes(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("isFit-boolean") boolean isFit
    );

    /**
     * app-我的招聘查看当前的工人列表
     */
    @FormUrlEncoded
    @POST("api/dipin/resume/getByDelivery")
    Observable<BaseData<PageEntity<WorkerResumeListEntity>>> getReleaseDeliveryResumes(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("releaseId") String releaseId,
            @Field("isFit-boolean") boolean isFit
    );

    /**
     * app-当前企业招聘查看当前的工人列表
     */
    @FormUrlEncoded
    @POST("api/dipin/resume/getByDelivery")
    Observable<BaseData<PageEntity<WorkerResumeListEntity>>> getDeliveryResumesByStatus(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("viewStatus") String viewStatus,
            @Field("releaseId") String releaseId
    );

    /**
     * 更新职位招聘
     */
    @FormUrlEncoded
    @POST("api/dipin/release/updateJob")
    Observable<BaseData> updateJob(@Field("address") String address,
                                                 @Field("province") String province,
                                                 @Field("city") String city,
                                                 @Field("area") String area,
                                                 @Field("draft") boolean draft,
                                                 @Field("effectiveTerm-int") int effectiveTerm,
                                                 @Field("id") String id,
                                                 @Field("imgUrl") String imgUrl,
                                                 @Field("jobDescribe") String jobDescribe,
                                                 @Field("jobType") String jobType,
                                                 @Field("lat") double lat,
                                                 @Field("lon") double lon,
                                                 @Field("salary") String salary,
                                                 @Field("systemLabelIds[]") List<String> systemLabelIds,
                                                 @Field("videoLabelIds[]") List<String> videoLabelIds,
                                                 @Field("workId") String workId,
                                                 @Field("recruitJob") String recruitJob,
                                                 @Field("videoUrl") String videoUrl,
                                                 @Field("videoId") String videoId,
                                                 @Field("settleType") String settleType,
                                                 @Field("doorPlate") String doorPlate);

    /**
     * 更新职位招聘（不含视频）
     */
    @FormUrlEncoded
    @POST("api/dipin/release/updateJob")
    Observable<BaseData> updateJobWithoutVideo(@Field("address") String address,
                                               @Field("province") String province,
                                               @Field("city") String city,
                                               @Field("area") String area,
                                               @Field("draft") boolean draft,
                                               @Field("effectiveTerm-int") int effectiveTerm,
                                               @Field("id") String id,
                                               @Field("imgUrl") String imgUrl,
                                               @Field("jobDescribe") String jobDescribe,
                                               @Field("jobType") String jobType,
                                               @Field("lat") double lat,
                                               @Field("lon") double lon,
                                               @Field("salary") String salary,
                                               @Field("systemLabelIds[]") List<String> systemLabelIds,
                                               @Field("videoLabelIds[]") List<String> videoLabelIds,
                                               @Field("workId") String workId,
                                               @Field("recruitJob") String recruitJob,
                                               @Field("settleType") String settleType,
                                               @Field("doorPlate") String doorPlate);
    /**
     * 更新广告招聘
     */
    @FormUrlEncoded
    @POST("api/dipin/release/updateAdvertising")
    Observable<BaseData> updateAdvertising(@Field("districtIds") String districtIds,
                                             @Field("address") String address,
                                             @Field("province") String province,
                                             @Field("city") String city,
                                             @Field("area") String area,
                                             @Field("draft") boolean draft,
                                             @Field("effectiveTerm-int") int effectiveTerm,
                                             @Field("id") String id,
                                           @Field("imgUrl") String imgUrl,
                                           @Field("jobDescribe") String jobDescribe,
                                           @Field("jobType") String jobType,
                                           @Field("lat") double lat,
                                           @Field("lon") double lon,
                                           @Field("salary") String salary,
                                           @Field("systemLabelIds[]") List<String> systemLabelIds,
                                           @Field("videoLabelIds[]") List<String> videoLabelIds,
                                           @Field("workId") String workId,
                                             @Field("recruitJob") String recruitJob,
                                             @Field("videoUrl") String videoUrl,
                                             @Field("videoId") String videoId,
                                             @Field("settleType") String settleType,
                                             @Field("doorPlate") String doorPlate);

    /**
     * 更新广告招聘（不含视频）
     */
    @FormUrlEncoded
    @POST("api/dipin/release/updateAdvertising")
    Observable<BaseData> updateAdvertisingWithoutVideo(@Field("districtIds") String districtIds,
                                           @Field("address") String address,
                                           @Field("province") String province,
                                           @Field("city") String city,
                                           @Field("area") String area,
                                           @Field("draft") boolean draft,
                                           @Field("effectiveTerm-int") int effectiveTerm,
                                           @Field("id") String id,
                                           @Field("imgUrl") String imgUrl,
                                           @Field("jobDescribe") String jobDescribe,
                                           @Field("jobType") String jobType,
                                           @Field("lat") double lat,
                                           @Field("lon") double lon,
                                           @Field("salary") String salary,
                                           @Field("systemLabelIds[]") List<String> systemLabelIds,
                                           @Field("videoLabelIds[]") List<String> videoLabelIds,
                                           @Field("workId") String workId,
                                           @Field("recruitJob") String recruitJob,
                                           @Field("settleType") String settleType,
                                           @Field("doorPlate") String doorPlate);

    /**
     * 获取投放区域城市
     */
    @GET("api/dipin/release/deliveryArea")
    Observable<BaseData<List<CityChoiceEntity>>> getDeliveryAreas(
            @Query("districtIds") String districtIds
    );

    /**
     * 发现人才列表
     */
    @POST("https://search.recruit.example/resume/resume-common")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseData<PageEntity<WorkerListNewEntity>>> getResumeList(@Body WorkerBodyNewRequest requestBody);

    /**
     * 发现人才列表
     */
    @POST("api/dipin/resume/getByMap")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseData<PageEntity<WorkerListEntity>>> getWorkerList(@Body WorkerBodyRequest requestBody);

    /**
     * 设置简历为初筛通过
     */
    @FormUrlEncoded
    @POST("api/dipin/resume/setIsFit")
    Observable<BaseData> setResumeFit(@Field("id") String resumeId, @Field("isFit-boolean") boolean isFit);
    /**
     * 发现人才公用接口检查权益状态
     */
    @POST("https://search.recruit.example/equity/appNeck")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseData<EquityCheckEntity>>  checkEquity(@Body EquityBody equityBody);

    /**
     * 权益消耗
     */
    @POST("api/dipin/equity/check")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseData> consumeEquity(@Body EquityConsumeBody consumeBody);

    /**
     * Posts an InviteBody serialized as JSON to api/dipin/resume/invite and gets back only the
     * BaseData envelope, with no typed payload. Invitation records are listed separately by
     * getInviteRecords for an enterpriseId. getFans pages the follower list with keyword, pageNo
     * and pageSize in the query string. A null keyword is left out of the URL, while page values
     * such as 1 and 20 always appear as pageNo=1&pageSize=20.
     */
    @POST("api/dipin/resume/invite")
    @Headers("Content-type:application/json;charset=UTF-8")
    Observable<BaseData> inviteWorker(@Body InviteBody inviteBody);

    /**
     * 查看邀请记录
     */
    @GET("api/dipin/resume/inviteRecord")
    Observable<BaseData<InviteRecordEntity>> getInviteRecords(@Query("enterpriseId") String enterpriseId);

    /**
     * 获取粉丝列表
     */
    @GET("api/dipin/focus/fans")
    Observable<BaseData<PageEntity<FollowerListEntity>>> getFans(
            @Query("keyword") String keyword,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );
}
