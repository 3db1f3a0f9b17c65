package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.direcruit.entity.auth.AuthManInfoEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 求职者个人信息与实名认证接口
 */
public interface WorkerApi {
    //身份证识别
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("api/dipin/userExpand/idCardRecognize")
    Observable<BaseData<AuthManInfoEntity>> recognizeIdCard(@Field("frontUrl") String frontUrl,
                                                            @Field("backUrl") String backUrl);

    //提交个人信息
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("api/dipin/userExpand/modifyWorkerInfo")
    Observable<BaseData> submitWorkerInfo(@Field("nickname") String nickname,
                                          @Field("avatar") String avatar,
                                          @Field("birth") String birth,
                                          @Field("idCard") String idCard,
                                          @Field("idCardEmblem") String idCardEmblem,
                                          @Field("idCardFace") String idCardFace,
                                          @Field("address") String address,
                                          @Field("nationality") String nationality,
                                          @Field("name") String name,
                                          @Field("sex") String sex,
                                          @Field("education") String education,
                                          @Field("nativePlace") String nativePlace);
}
