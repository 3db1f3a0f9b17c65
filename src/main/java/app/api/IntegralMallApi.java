/*
 * Retrofit endpoints for a points-exchange store: a paged goods list and goods detail, exchanging
 * a product for a given quantity against an address id, listing, creating, updating and deleting
 * delivery addresses, paged order lists filtered by an integer type, order detail, and receipt
 * confirmation. The interface keeps no state of its own. Every id is a plain string the caller
 * supplies, and every reply comes wrapped in BaseData. List replies come either paged in
 * PageEntity or as a plain List.
 */
package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.direcruit.entity.worker.integralmall.AddressEntity;
import com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodDetailEntity;
import com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodEntity;
import com.ellafen.direcruit.entity.worker.integralmall.OrderDetailEntity;
import com.ellafen.direcruit.entity.worker.integralmall.OrderEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Request shapes differ by method. Reads put pageNo, pageSize, id or type in the query string.
 * Exchange and confirmation send form fields, and confirmation also carries the RequestWay: Form
 * header. Address create and update serialize a whole AddressEntity as JSON, and the fixed
 * Content-type header sets that body's media type. updateAddressEntry and updateAddress build the
 * same PUT. Retrofit leaves a null String query or field out of the request, so a null id sends no
 * id at all. An int such as number 3 goes out as number=3.
 */
public interface IntegralMallApi {
    //返回积分商品列表
    @GET("api/integralGoods/list")
    Observable<BaseData<PageEntity<IntegralGoodEntity>>> getIntegralGoods(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );

    //积分商品详情
    @GET("api/integralGoods/info")
    Observable<BaseData<IntegralGoodDetailEntity>> getIntegralGoodInfo(
            @Query("id") String id
    );

    //积分兑换
    @FormUrlEncoded
    @POST("api/integralGoods/exchange")
    Observable<BaseData> exchangeGoods(
            @Field("addressId") String addressId,
            @Field("number") int number,
            @Field("productId") String productId
    );
    //获取收获地址列表
    @FormUrlEncoded
    @POST("api/module/default/address/index")
    Observable<BaseData<List<AddressEntity>>> getAddressList(
            @Field("param") String param
    );

    //删除商品地址
    @GET("api/module/default/address/delete")
    Observable<BaseData> deleteAddress(
            @Query("addressId") String addressId
    );

    //添加商品地址
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/module/default/address/create")
    Observable<BaseData<AddressEntity>> createAddress(
            @Body AddressEntity addressEntity
    );

    //修改商品地址
    @Headers("Content-type:application/json;charset=UTF-8")
    @PUT("api/module/default/address/update")
    Observable<BaseData<AddressEntity>> updateAddressEntry(
            @Body AddressEntity addressEntity
    );

    //修改商品地址
    @Headers("Content-type:application/json;charset=UTF-8")
    @PUT("api/module/default/address/update")
    Observable<BaseData<AddressEntity>> updateAddress(
            @Body AddressEntity address
    );

    //返回商品订单列表
    @GET("api/integralGoods/orderList")
    Observable<BaseData<PageEntity<OrderEntity>>> getOrderList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("type") int type
    );

    //返回商品订单详情
    @GET("api/integralGoods/orderInfo")
    Observable<BaseData<OrderDetailEntity>> getOrderInfo(
            @Query("id") String id
    );

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @Headers("RequestWay:Form")
    @POST("api/integralGoods/confirmGoods")
    Observable<BaseData> confirmGoodsReceipt(@Field("id") String id);
}
