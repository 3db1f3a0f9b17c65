/*
 * Declares the account operations that the base library and other modules call without depending
 * on the account module. An implementation is registered in ServiceManager and fetched through
 * ServiceManager.getAccountService.
 */
package com.ellafen.baselibrary.service;

import android.content.Context;

import com.ellafen.baselibrary.service.callback.UserInfoCallback;

/**
 * 账号服务，由账号模块实现（AccountServiceImpl）
 */
public interface AccountService {
    /**
     * 打开绑定手机号页
     */
    void startBindPhone(Context context);

    /**
     * 一键登录：用运营商一键登录得到的 token 登录
     */
    void oneKeyLogin(Context context, String openId, UserInfoCallback callback);

    /**
     * 游客登录
     */
    void visitorLogin(Context context, VisitorLoginCallback callback);

    /**
     * 打开登录首页（清空其它页面）
     */
    void startLoginHome(Context context);

    /**
     * 从服务端重新获取当前用户的信息并保存
     */
    void refreshUserInfo(Context context, UserInfoCallback callback);

    /**
     * 退出登录：清除登录信息并退出各 SDK
     */
    void logout();

    /**
     * Result callback for visitorLogin; it declares only a success method, so a failed visitor
     * login has no method to report through.
     */
    interface VisitorLoginCallback {
        void onSuccess();
    }
}
