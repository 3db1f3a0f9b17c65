/*
 * Declares the app-level features that the base library and the account module need but cannot
 * reach directly, such as opening pages, IM login and session, video playback, and the steps after
 * login, payment or logout. The app module supplies the implementation through
 * ServiceManager.registerAppService, and callers get it back with ServiceManager.getAppService.
 * Several methods report results through the nested callback interfaces instead of return values.
 */
package com.ellafen.baselibrary.service;

import android.content.Context;

import com.ellafen.baselibrary.service.callback.LogoutCallback;

/**
 * 应用服务，由应用模块实现（页面跳转、IM 登录、视频播放、登录流程的收尾等基础库与账号模块用到的应用功能）
 */
public interface AppNavigationService {

    /** 打开客服聊天 */
    void startChat(Context context);

    /** 标记"重新观看"（列表看完后从头再看） */
    void markWatchAgain(Context context);

    /**
     * Takes the same Context as markWatchAgain plus an ActionCallback whose onComplete the
     * implementation calls.
     */
    void markWatchAgainWithCallback(Context context, ActionCallback callback);

    void finishMain(Context context);

    /**
     * enterpriseId is passed through as given; this interface does not check it.
     */
    void openCompanyHomePage(Context context, String enterpriseId);

    /** 登录云信 IM */
    void loginIm(Context context, String account, String token, ImLoginListener callback);

    void restartApp(Context context);

    void openMain(Context context);

    /**
     * isCollectOrApply is a plain flag handed to the implementation along with workId.
     */
    void openWorkDetail(Context context, String workId, boolean isCollectOrApply);

    /**
     * Varargs parameter: a caller may pass any number of Activity classes, and passing none gives
     * an empty array.
     */
    void finishAllExcept(Class<?>... activityClass);

    void finishAllActivities();

    void openSelectIdentify(Context context);

    /**
     * Takes an IM account id (accId) rather than the userId used by playVideo and login.
     */
    void openHomePageByAccid(Context context, String accId);

    void openMyHomePage(Context context);

    /** 打开视频详情播放 */
    void playVideo(Context context, String videoId, String userId, boolean canBack);

    /** 关闭登录流程的页面 */
    void finishLogin();

    /** 登录成功之后 */
    void onLoggedIn(Context context);

    /** 游客登录成功之后 */
    void onVisitorLogin(Context context);

    /** 视频列表没有数据时的处理，callback 用于重试 */
    void handleNoData(Context context, Callback callback);

    /** 视频列表播放到最后一条 */
    void onListEnd(Context context);

    /** 浏览过一条视频 */
    void onVideoBrowsed(Context context);

    /** 刷新首页数据 */
    void refresh();

    /** 显示无网络页 */
    void showNoNetwork();

    /** 切换身份之后：上一身份的 IM 已退出，用新身份保存的 IM 账号登录 */
    void logout();

    /** 用当前用户登录 IM */
    void login(String userId);

    /** 连接 IM */
    void connect();

    /** 初始化 IM 界面组件 */
    void init();

    /** 启动 IM 会话页 */
    void start(Context context);

    /** 显示退出登录确认框 */
    void showLogoutDialog(Context context, LogoutCallback callback);

    /** 支付成功之后 */
    void onPaySuccess(Context context, String orderId, Object extra);

    /**
     * Reports the outcome of loginIm: onSuccess, or onFailure with a message string.
     */
    interface ImLoginListener {
        void onSuccess();

        void onFailure(String msg);
    }

    /**
     * Single completion hook, used by markWatchAgainWithCallback.
     */
    interface ActionCallback {
        void onComplete();
    }

    /**
     * Handed to handleNoData; the implementation calls onRetry to trigger another load.
     */
    interface Callback {
        void onRetry();
    }
}
