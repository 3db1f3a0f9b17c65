/*
 * Returns a user-info request result through one of four methods, depending on where the data came
 * from or how the request ended.
 */
package com.ellafen.baselibrary.service.callback;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;

/**
 * 获取用户信息的回调：onSuccess 为服务端返回的用户，onCached 为本地缓存的用户，
 * onFail 为服务端返回失败时的数据，onError 为请求出错
 */
public interface UserInfoCallback {
    void onSuccess(UserInfoEntity userInfo);

    void onError(Throwable throwable);

    /**
     * onFail and onCached have empty default bodies, so implementers must supply only onSuccess
     * and onError.
     */
    default void onFail(UserInfoEntity userInfo) {
    }

    default void onCached(UserInfoEntity userInfo) {
    }
}
