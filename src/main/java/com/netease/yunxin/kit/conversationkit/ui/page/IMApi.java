/*
 * Retrofit service declaration: chatLimit form-posts the accid field to the startChat endpoint and
 * emits the BaseData-wrapped Boolean reply as an RxJava Observable.
 */
package com.netease.yunxin.kit.conversationkit.ui.page;

import com.ellafen.baselibrary.data.entity.base.BaseData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IMApi {
    @FormUrlEncoded
    @POST("api/dipin/userExpand/startChat")
    Observable<BaseData<Boolean>> chatLimit(@Field("accid") String accid);

}
