/*
 * Implements AccountService for the account module. Two helpers open the bind-phone and login-home
 * screens. Three calls go to AccountApi: each request is built by ApiServiceFactory, passed
 * through o0 with ApiSchedulers.applySchedulers(), and consumed by an anonymous ApiObserver. On
 * success the returned UserInfoEntity is handed to UserManager.saveUser before any caller callback
 * runs. refreshUserInfo reads the role of the stored user, so a user must already have been saved
 * by an earlier login.
 */
package com.ellafen.account.service;

import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.api.AccountApi;

import com.ellafen.account.entity.OneKeyBody;
import com.ellafen.account.ui.login.BindPhoneActivity;
import com.ellafen.account.ui.login.LoginHomeActivity;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.data.entity.business.PlayerKSInfo;
import com.ellafen.baselibrary.service.AccountService;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.NetworkUtils;

import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.UserManager;

public class AccountServiceImpl implements AccountService {
    @Override
    public void startBindPhone(Context context) {
        ActivityUtils.startActivityWithFlags(context, BindPhoneActivity.class, null, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void oneKeyLogin(Context context, String openId, UserInfoCallback callback) {
        OneKeyBody oneKeyBody=new OneKeyBody(openId);
        // Errors get ApiObserver's own handling and then reach the callback, as do server failures.
        ApiServiceFactory.create(AccountApi.class).oneKeyLogin(oneKeyBody).compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    @Override
                    public void onFail(BaseData<UserInfoEntity> baseData) {
                        super.onFail(baseData);
                        callback.onFail(baseData.getData());
                    }

                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> baseData) {
                        UserInfoEntity data= baseData.getData();
                        // The role is overwritten with the value that came back as lastRoleName
                        // before saving. Later calls that send getRole(), such as refreshUserInfo,
                        // therefore send that value.
                        data.setRole(data.getLastRoleName());
                        UserManager.saveUser(data);
                        callback.onSuccess(baseData.getData());
                    }
                });

    }

    @Override
    public void visitorLogin(Context context, VisitorLoginCallback callback) {
        ApiServiceFactory.create(AccountApi.class).visitorLogin().compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The no-network screen is shown only when NetworkUtils reports no
                        // connection. Other errors get only the base handling, and the visitor
                        // callback is never called on failure.
                        if(!NetworkUtils.isConnected()){
                            ServiceManager.getInstance().getAppService().showNoNetwork();
                        }
                    }

                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> baseData) {
                        // The user is flagged as a visitor before saveUser, so the stored record
                        // carries the flag.
                        baseData.getData().setVisitor(true);
                        UserManager.saveUser(baseData.getData());
                        // videoKey must have exactly two parts joined by "/". For example, "a/b"
                        // saves PlayerKSInfo("a", "b"). A null or empty key, a key with no slash,
                        // or "a/b/c" (three parts) saves nothing.
                        if (!TextUtils.isEmpty(baseData.getData().getVideoKey())) {
                            String[] split = baseData.getData().getVideoKey().split("/");
                            if (split.length == 2) {
                                AccessKeyCache.save(new PlayerKSInfo(split[0], split[1]));
                            }
                        }
                        // The app service is notified only after the user and player info are
                        // stored, and before the optional callback. A null callback is allowed and
                        // simply skipped.
                        ServiceManager.getInstance().getAppService().onVisitorLogin(context);
                        VisitorLoginCallback visitorCallback = callback;
                        if (visitorCallback != null) {
                            visitorCallback.onSuccess();
                        }
                    }
                });
    }

    @Override
    public void startLoginHome(Context context) {
        Intent homeIntent=new Intent(context,LoginHomeActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, leaving the login
        // home as the only screen. NEW_TASK also lets a non-activity context start it.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(homeIntent);
    }

    @Override
    public void refreshUserInfo(Context context, UserInfoCallback callback) {
        // Sends the role of the stored user. UserManager.getInstance() must not return null here, or
        // this line throws before any request is made.
        ApiServiceFactory.create(AccountApi.class).getUserInfo(UserManager.getInstance().getRole())
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<UserInfoEntity>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go straight to the callback without calling the base onError, so
                        // any default error handling in ApiObserver is skipped for this request.
                        callback.onError(e);
                    }

                    @Override
                    public void onSuccess(BaseData<UserInfoEntity> t) {
                        // The fresh user replaces the stored one before the callback, in the same
                        // order as the login paths.
                        UserManager.saveUser(t.getData());
                        callback.onSuccess(t.getData());
                    }

                    @Override
                    public void onFail(BaseData<UserInfoEntity> t) {
                        // The callback receives the failed response's data, not the response
                        // itself.
                        callback.onFail(t.getData());
                    }
                });

    }

    @Override
    public void logout() {
        MApplication.getInstance().logout();
    }

}
