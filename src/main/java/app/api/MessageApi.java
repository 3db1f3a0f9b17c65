package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.business.main.entity.common.Agreement;
import com.ellafen.direcruit.entity.message.ChatBusinessBody;
import com.ellafen.direcruit.entity.message.GetInfoByAccidBody;
import com.ellafen.direcruit.entity.message.GetInfoByAccidEntity;
import com.ellafen.direcruit.entity.message.MessageListEntity;
import com.ellafen.direcruit.entity.message.NoticeFlagEntity;
import com.ellafen.direcruit.entity.message.UpdateNoticeBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 消息模块接口
 */
public interface MessageApi {

    //更新通知开关
    @Headers({"RequestWay:Form"})
    @POST("https://service.example/dpsch/base/updateNotice")
    Observable<BaseData> updateNotice(@Body UpdateNoticeBody body);
    //获取通知开关
    @GET("https://service.example/dpsch/base/noticeFlag")
    Observable<BaseData<NoticeFlagEntity>> getNoticeFlag(@Query("roleCode") String roleCode);
    //消息全标记已读
    @PUT("api/module/default/notice/portal/notice/v2.2.0/read-all")
    Observable<BaseData> markAllRead(@Query("noticeType") String noticeType);


    //立即沟通
    @FormUrlEncoded
    @Headers({"RequestWay:Form"})
    @POST("api/dipin/resume/chatNow")
    Observable<BaseData<String>> startChat(@Field("id") String uid);
    //通过uid获取 resumeId --- 会话消息查看简历
    @FormUrlEncoded
    @Headers({"RequestWay:Form"})
    @POST("api/dipin/resume/getResumeIdByUid")
    Observable<BaseData<String>> getResumeIdByUid(@Field("uid")String uid);
    //创建职位会话消息
    @FormUrlEncoded
    @Headers({"RequestWay:Form"})
    @POST("api/dipin/release/conversation")
    Observable<BaseData<String>> createConversation(@Field("id") String id);
    //获取文案内容
    @GET("api/dipin/article/detail")
    Observable<BaseData<Agreement>> getArticleDetail(@Query("id") String id);
    //会话获取用户信息
    @Headers({"RequestWay:Form"})
    @POST("https://service.example/dpsch/dipin/userExpand/getInfoByAccid")
    Observable<BaseData<GetInfoByAccidEntity>> getUserInfoByAccid(@Body GetInfoByAccidBody body);
    //消息分页
    @GET("api/module/default/notice/portal/notice/page")
    Observable<BaseData<PageEntity<MessageListEntity>>> getNoticePage(@Query("pageNo") int bFlag,
                                                                             @Query("pageSize") int pageSize,
                                                                             @Query("noticeTypeKey") String type);
    //消息单个已读
    @PUT("api/module/default/notice/portal/notice/v2.2.0/read")
    Observable<BaseData> markRead(@Query("id") String id,
                                  @Query("noticeType") String noticeType);
    //聊天业务上报
    @Headers({"RequestWay:Form"})
    @POST("api/client/chatBusiness")
    Observable<BaseData> chatBusiness(@Body ChatBusinessBody body);


}
