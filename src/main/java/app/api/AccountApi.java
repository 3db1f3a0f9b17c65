package app.api;

import com.ellafen.account.entity.OneKeyBody;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 账号相关接口：短信验证码、登录、游客、用户信息、意见反馈
 */
public interface AccountApi {
    //发送短信验证码（需图形验证码）
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("member/user-api/sendSmsCode")
    Observable<BaseData> sendSmsCode(@Field("phone") String phone,
                                     @Field("imageCode") String imageCode);

    //短信验证码登录
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("member/user-api/loginBySms")
    Observable<BaseData<UserInfoEntity>> loginBySms(@Field("phone") String phone,
                                                    @Field("code") String code);

    //密码登录
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("member/user-api/login")
    Observable<BaseData<UserInfoEntity>> loginByPassword(@Field("phone") String phone,
                                                         @Field("password") String password);

    //本机号码一键登录
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("member/user-api/oneKeyLogin")
    Observable<BaseData<UserInfoEntity>> oneKeyLogin(@Body OneKeyBody oneKeyBody);

    //游客登录
    @POST("member/user-api/visitorLogin")
    Observable<BaseData<UserInfoEntity>> visitorLogin();

    //获取用户信息
    @GET("member/user-api/userInfo")
    Observable<BaseData<UserInfoEntity>> getUserInfo(@Query("roleName") String roleName);

    //意见反馈
    @FormUrlEncoded
    @POST("api/dipin/feedback/add")
    Observable<BaseData> submitFeedback(@Field("content") String content,
                                        @Field("icons[]") List<String> icons);
}
