/*
 * Retrofit endpoints for daily sign-in, the points ledger and the member agreement: signing in,
 * reading the sign-in summary, paging points records, fetching an agreement by id and type, and
 * recording acceptance of it. Every method is a form-encoded POST carrying the custom RequestWay:
 * Form header.
 */
package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.direcruit.entity.mine.MemberAgreementEntity;
import com.ellafen.direcruit.entity.worker.IntegralLogEntity;
import com.ellafen.direcruit.entity.worker.SignTotalInfoEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * getIntegralRecords sends its page values as form fields converted with String.valueOf, so page 2
 * of size 20 posts pageNo=2&pageSize=20. recordMemberAgreement replies with the same
 * MemberAgreementEntity type as getMemberAgreement.
 */
public interface MemberIntegralApi {
    /*签到*/
    @FormUrlEncoded
    @POST("api/dipin/integral/signIn")
    @Headers("RequestWay:Form")
    Observable<BaseData> signIn(
            @Field("param") String param
    );

    /*返回签到信息*/
    @Headers("RequestWay:Form")
    @FormUrlEncoded
    @POST("api/dipin/integral/getSignInRecord")
    Observable<BaseData<SignTotalInfoEntity>> getSignInRecord(
            @Field("param") String param
    );

    //返回积分记录
    @Headers("RequestWay:Form")
    @FormUrlEncoded
    @POST("api/dipin/integral/getRecords")
    Observable<BaseData<PageEntity<IntegralLogEntity>>> getIntegralRecords(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    /**
     * 获取会员协议
     */
    @FormUrlEncoded
    @POST("api/memberInfo/agreement")
    @Headers("RequestWay:Form")
    Observable<BaseData<MemberAgreementEntity>> getMemberAgreement(
            @Field("id") String id,
            @Field("type") int type
    );

    /**
     * 记录同意会员协议
     */
    @FormUrlEncoded
    @POST("api/memberInfo/recordAgreement")
    @Headers("RequestWay:Form")
    Observable<BaseData<MemberAgreementEntity>> recordMemberAgreement(
            @Field("id") String id
    );
}
