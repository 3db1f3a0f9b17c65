/*
 * Retrofit service that asks for one page of invite records by posting an InviteListBody.
 */
package app.api;

import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.direcruit.entity.InviteListBody;
import com.ellafen.direcruit.entity.InviteListEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 邀请好友列表
 */
public interface InviteApi {
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/dipin/invite/list")
    Observable<BaseData<PageEntity<InviteListEntity>>> getInviteList(@Body InviteListBody body);
}
