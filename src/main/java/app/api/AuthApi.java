package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.direcruit.entity.auth.AuthInfoEntity;
import com.ellafen.direcruit.entity.auth.AuthPicEntity;
import com.ellafen.direcruit.entity.auth.ChangeRoleBody;
import com.ellafen.direcruit.entity.auth.TransformRoleEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 身份、角色与企业认证接口
 */
public interface AuthApi {
    //获取企业认证信息
    @GET("api/dipin/enterprise/authInfo")
    Observable<BaseData<AuthInfoEntity>> getAuthInfo();

    //提交企业认证
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("api/dipin/enterprise/auth")
    Observable<BaseData> submit(@Field("address") String address,
                                @Field("email") String email,
                                @Field("id") String id,
                                @Field("idCardEmblem") String idCardEmblem,
                                @Field("idCardFace") String idCardFace,
                                @Field("licenseUrl") String licenseUrl,
                                @Field("name") String name,
                                @Field("phone") String phone,
                                @Field("realname") String realname,
                                @Field("avatar") String avatar,
                                @Field("doorPlate") String doorPlate);

    //提交企业资料（旧版表单）
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("api/dipin/enterprise/auth")
    Observable<BaseData> commitAuth(@Field("address") String address,
                                    @Field("email") String email,
                                    @Field("id") String id,
                                    @Field("idCardEmblem") String idCardEmblem,
                                    @Field("idCardFace") String idCardFace,
                                    @Field("licenseUrl") String licenseUrl,
                                    @Field("name") String name,
                                    @Field("phone") String phone,
                                    @Field("realname") String realname,
                                    @Field("avatar") String avatar,
                                    @Field("doorPlate") String doorPlate);

    //获取认证图片访问地址
    @GET("api/aliResponse/getAuthPic")
    Observable<BaseData<AuthPicEntity>> getAuthPic(@Query("url") String url);

    //设置身份
    @FormUrlEncoded
    @POST("api/dipin/userExpand/setIdentity")
    Observable<BaseData<Boolean>> setIdentity(@Field("identity") int identity);

    //切换角色
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/dipin/userExpand/transformRole")
    Observable<BaseData<TransformRoleEntity>> changeRole(@Body ChangeRoleBody changeRoleBody);
}
