package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 支付接口：支付宝/微信下单、获取支付参数、查询支付结果
 */
public interface PayService {
    //支付宝下单
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("api/pay/alipay/order")
    Observable<BaseData<String>> getAlipayOrder(@Field("orderId") String orderId);

    //支付宝支付参数
    @GET("api/pay/alipay/payInfo")
    Observable<BaseData<String>> getAlipayPayInfo(@Query("orderId") String orderId);

    //微信下单
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("api/pay/wechat/order")
    Observable<BaseData<String>> getWechatOrder(@Field("orderId") String orderId);

    //微信支付参数
    @GET("api/pay/wechat/payInfo")
    Observable<BaseData<String>> getWechatPayInfo(@Query("orderId") String orderId);

    //查询支付结果
    @GET("api/pay/result")
    Observable<BaseData> checkPayResult(@Query("orderId") String orderId,
                                        @Query("payType") String payType);
}
