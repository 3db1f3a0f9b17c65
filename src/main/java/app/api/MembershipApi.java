/*
 * Retrofit endpoints for paid membership and purchasable props. The calls list upgrade and renewal
 * plans, read free-benefit info, and obtain a string result for an upgrade, renewal or prop
 * purchase. They also confirm a payment by order id, read member status, expiry and open records,
 * and browse equity benefits, prop packages, purchase records and usage records. Plan lists,
 * status, free info, open records and applyToUse are form-encoded POSTs with the RequestWay: Form
 * header. Every other call is a GET whose values, if any, go in the query string. Every reply is
 * wrapped in BaseData, and open records alone come paged in PageEntity.
 */
package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.direcruit.entity.mine.DaojuBuyRecordListEntity;
import com.ellafen.direcruit.entity.mine.DaojuBuyTypeListEntity;
import com.ellafen.direcruit.entity.mine.DaojuDetailEntity;
import com.ellafen.direcruit.entity.mine.DaojuStoreListEntity;
import com.ellafen.direcruit.entity.mine.DaojuUseRecordListEntity;
import com.ellafen.direcruit.entity.mine.EquityInfoEntity;
import com.ellafen.direcruit.entity.mine.EquityUseRecordListEntity;
import com.ellafen.direcruit.entity.mine.FreeProfitEntity;
import com.ellafen.direcruit.entity.mine.JudgeExpireTimeEntity;
import com.ellafen.direcruit.entity.mine.MemberStatusEntity;
import com.ellafen.direcruit.entity.mine.MemberTypeListEntity;
import com.ellafen.direcruit.entity.mine.MyDaojuListEntity;
import com.ellafen.direcruit.entity.mine.MyEquityListEntity;
import com.ellafen.direcruit.entity.mine.OpenRecordListEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Java parameter names differ from the wire names. getLevelUpPayment and getRenewalPayment send
 * their orderId argument under the query key id, and getModuleDetail sends moduleId as id.
 * hasUserExpired and getModuleDetailList send moduleId as moduleId, while confirmPaySuccess uses
 * orderId. buyModuleEquity puts all six values in the URL through String.valueOf: account 9.9f,
 * days 30 and number 1 give account=9.9&days=30&number=1, beside moduleId, moduleName and rule. A
 * null String among them is left out of the URL. Methods with no parameters, such as getExpireTime
 * or getBuyList, send a bare GET.
 */
public interface MembershipApi {
    /**
     * 会员服务-获取会员类型列表
     */
    @FormUrlEncoded
    @POST("api/memberInfo/listUpgrade")
    @Headers("RequestWay:Form")
    Observable<BaseData<List<MemberTypeListEntity>>> getUpgradeList(
            @Field("param") String param
    );

    /**
     * 会员服务-获取会员续费列表
     */
    @FormUrlEncoded
    @POST("api/memberInfo/listRenew")
    @Headers("RequestWay:Form")
    Observable<BaseData<List<MemberTypeListEntity>>> getRenewList(
            @Field("param") String param
    );

    /**
     * 会员服务-免费获得权益
     */
    @FormUrlEncoded
    @POST("api/memberInfo/freeInfo")
    @Headers("RequestWay:Form")
    Observable<BaseData<FreeProfitEntity>> getFreeProfit(
            @Field("param") String param
    );

    /**
     * 会员服务-获取升级支付订单号
     */
    @GET("api/memberInfo/levelUpPay")
    Observable<BaseData<String>> getLevelUpPayment(
            @Query("id") String orderId
    );

    /**
     * 会员服务-获取续费支付订单号
     */
    @GET("api/memberInfo/renewalPay")
    Observable<BaseData<String>> getRenewalPayment(
            @Query("id") String orderId
    );

    /**
     * 会员服务-判断会员过期时间
     */
    @GET("api/memberInfo/judgeExpireTime")
    Observable<BaseData<JudgeExpireTimeEntity>> getExpireTime();

    /**
     * 确认支付成功
     */
    @GET("api/memberInfo/paySuccess")
    Observable<BaseData> confirmPaySuccess(@Query("orderId") String orderId);

    /**
     * 获取会员状态
     */
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("api/memberInfo/status")
    Observable<BaseData<MemberStatusEntity>> getMemberStatus(
            @Field("param") String param
    );

    /**
     * 返回权益列表
     */
    @GET("api/dipin/equity_info/getList")
    Observable<BaseData<List<EquityInfoEntity>>> getEquityInfoList();

    /**
     * 申请生效权益
     */
    @FormUrlEncoded
    @POST("api/memberInfo/applyToUse")
    @Headers("RequestWay:Form")
    Observable<BaseData> applyToUse(
            @Field("param") String param
    );

    /**
     * 会员服务-获取开通记录
     */
    @FormUrlEncoded
    @POST("api/memberInfo/openRecord")
    @Headers("RequestWay:Form")
    Observable<BaseData<PageEntity<OpenRecordListEntity>>> getOpenRecords(
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    /**
     * 获取套餐列表
     */
    @GET("api/dipin/moduleEquity/getBuyList")
    Observable<BaseData<List<DaojuStoreListEntity>>> getBuyList();

    /**
     * 获取我的道具列表
     */
    @GET("api/dipin/moduleEquity/myModuleEquity")
    Observable<BaseData<List<MyDaojuListEntity>>> getMyModuleEquity();

    /**
     * 判断道具用户是否有效
     */
    @GET("api/dipin/moduleEquity/jugeUserHasExpired")
    Observable<BaseData<Boolean>> hasUserExpired(@Query("moduleId") String moduleId);

    /**
     * 生成道具订单
     */
    @GET("api/dipin/moduleEquity/buyModuleEquity")
    Observable<BaseData<String>> buyModuleEquity(@Query("account") float account,
                                                 @Query("days") int days,
                                                 @Query("moduleId") String moduleId,
                                                 @Query("moduleName") String moduleName,
                                                 @Query("number") int number,
                                                 @Query("rule") String rule);

    /**
     * 返回道具使用记录(积分权益使用记录)
     */
    @GET("api/dipin/moduleEquity/moduleComboRecord")
    Observable<BaseData<List<DaojuUseRecordListEntity>>> getModuleComboRecords();

    /**
     * 充值记录
     */
    @GET("api/dipin/moduleEquity/payRecord")
    Observable<BaseData<List<DaojuBuyRecordListEntity>>> getPayRecords();

    /**
     * 返回道具详情
     */
    @GET("api/dipin/moduleEquity/moduleDetail")
    Observable<BaseData<DaojuDetailEntity>> getModuleDetail(@Query("id") String moduleId);

    /**
     * 返回道具详情列表
     */
    @GET("api/dipin/moduleEquity/getDetailList")
    Observable<BaseData<List<DaojuBuyTypeListEntity>>> getModuleDetailList(@Query("moduleId") String moduleId);

    //我的权益
    @GET("api/dipin/equity_info/myList")
    Observable<BaseData<List<MyEquityListEntity>>> getMyEquityList();

    //权益使用记录
    @GET("api/dipin/equity_info/useRecord")
    Observable<BaseData<List<EquityUseRecordListEntity>>> getEquityUseRecords();
}
