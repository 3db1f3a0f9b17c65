/*
 * Sends a login or registration tracking event for the current user to the tracking service. The
 * user counts as a visitor when the stored user says so or when no token is cached, and the
 * request body is built from that flag, the given type, a role and the stored user id. The request
 * runs on the schedulers from ApiSchedulers, and a successful reply is ignored.
 */
package com.ellafen.account.utils;

import com.ellafen.account.entity.LogRegTrackingBody;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.utils.StringUtils2;

import app.api.TrackingService;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;

/**
 * @description: 登陆注册上报
 **/
public class TrackingUtils {

    /**
     * 上传登陆注册埋点数据
     *
     * @param type 上报类型
     */
    public static void uploadTracking(int type) {
        UserInfoEntity mUserEntity = UserManager.getInstance();
        boolean visitor = mUserEntity.isVisitor() || StringUtils2.isEmpty(TokenCache.getInstance().getToken());
        // Visitors are sent with the fixed role "visitor" instead of the stored role, so a user
        // with no cached token is never reported under a saved role.
        String role = visitor ? "visitor" : mUserEntity.getRole();
        LogRegTrackingBody body = new LogRegTrackingBody(visitor, type, role, mUserEntity.getUserInfo().getId());
        ApiServiceFactory.create(TrackingService.class).postTracking(body)
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData) {
                    }
                });
    }

}
