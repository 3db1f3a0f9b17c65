package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.direcruit.entity.PubTagEntity;
import com.ellafen.direcruit.entity.auth.VodUploadSignEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 视频投稿相关接口
 */
public interface PublishApi {

    //获取视频投稿上传阿里云信息
    @GET("api/aliResponse/getAliSignVideo")
    Observable<BaseData<VodUploadSignEntity>> getVideoUploadSign();
    //获取视频标签库
    @FormUrlEncoded
    @POST("api/dipin/label/video/list")
    Observable<BaseData<List<PubTagEntity>>> getVideoTags(@Field("content") String content,
                                                          @Field("enterpriseId") String enterpriseId,
                                                          @Field("type[]") List<String> type);
    //自定义招聘岗位
    @FormUrlEncoded
    @POST("api/dipin/label/createByEnterprise")
    Observable<BaseData<PubTagEntity>> createEnterpriseTag(@Field("content") String content);
    //详情页视频提交发布
    @FormUrlEncoded
    @POST("api/dipin/release/addJob")
    Observable<BaseData> submitJobVideo(@Field("draft") boolean draft,
                                        @Field("videoUrl") String videoUrl,
                                        @Field("videoId") String videoId,
                                        @Field("id") String  id);
    //详情页广告提交发布
    @FormUrlEncoded
    @POST("api/dipin/release/addAdvertising")
    Observable<BaseData> submitAdvertisingVideo(@Field("draft") boolean draft,
                                                @Field("videoUrl") String videoUrl,
                                                @Field("videoId") String videoId,
                                                @Field("id") String id);
    //获取视频投稿广告增推可选时长
    @GET("api/dipin/release/getAdvDays")
    Observable<BaseData<List<Integer>>> getAdvDays();

    //全职招聘视频直接提交
    @FormUrlEncoded
    @POST("api/dipin/release/addJobNew")
    Observable<BaseData> addNewJob(@Field("draft") boolean draft,
                                   @Field("videoUrl") String videoUrl,
                                   @Field("videoId") String videoId,
                                   @Field("id") String id);
    //全职招聘视频提交
    @FormUrlEncoded
    @POST("api/dipin/release/addJob")
    Observable<BaseData> saveJob(@Field("address") String address,
                                    @Field("province") String province,
                                    @Field("city") String city,
                                    @Field("area") String area,
                                    @Field("draft") boolean draft,
                                    @Field("effectiveTerm-int") int effectiveTerm,
                                    @Field("id") String id ,
                                    @Field("imgUrl") String imgUrl,
                                    @Field("jobDescribe") String jobDescribe,
                                    @Field("jobType") String jobType,
                                    @Field("lat") double lat,
                                    @Field("lon") double lon,
                                    @Field("salary") String salary,
                                    @Field("systemLabelIds[]") List<String> systemLabelIds,
                                    @Field("videoLabelIds[]") List<String> videoLabelIds,
                                    @Field("videoUrl") String videoUrl,
                                    @Field("videoId") String videoId,
                                    @Field("workId") String workId,
                                    @Field("recruitJob") String recruitJob,
                                    @Field("settleType") String settleType,
                                    @Field("doorPlate") String doorPlate
                                    );

    //广告视频直接提交
    @FormUrlEncoded
    @POST("api/dipin/release/addAdvertisingNew")
    Observable<BaseData> addNewAdvertising(@Field("draft") boolean draft,
                                           @Field("videoUrl") String videoUrl,
                                           @Field("videoId") String videoId,
                                           @Field("id") String id);
    //广告投稿保存
    @FormUrlEncoded
    @POST("api/dipin/release/addAdvertising")
    Observable<BaseData> saveAdvertising(@Field("id") String id,
                                                @Field("draft") boolean draft,
                                                @Field("imgUrl") String imgUrl,
                                                @Field("effectiveTerm-int") int effectiveTerm,
                                                @Field("jobDescribe") String jobDescribe,
                                                @Field("districtIds") String districtIds
                                                );


    //广告增推 - 点击
    @FormUrlEncoded
    @POST("api/dipin/release/addAdvertising")
    Observable<BaseData> saveAdvertisingDetail(@Field("districtIds") String districtIds,
                                               @Field("draft") boolean draft,
                                               @Field("effectiveTerm-int") int effectiveTerm,
                                               @Field("id") String id,
                                               @Field("imgUrl") String imgUrl,
                                               @Field("jobDescribe") String jobDescribe,
                                               @Field("jobType") String jobType,
                                               @Field("salary") String salary,
                                               @Field("systemLabelIds[]") List<String> systemLabelIds,
                                               @Field("videoLabelIds[]") List<String> videoLabelIds,
                                               @Field("videoUrl") String videoUrl,
                                               @Field("videoId") String videoId,
                                               @Field("workId") String workId,
                                               @Field("recruitJob") String recruitJob,
                                               @Field("address") String address,
                                               @Field("settleType") String settleType,
                                               @Field("doorPlate") String doorPlate);
}
