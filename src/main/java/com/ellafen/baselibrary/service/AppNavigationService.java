package com.ellafen.baselibrary.service;

import android.content.Context;

/**
 * 应用模块提供的页面跳转与 IM 登录（AppNavigator 实现），AppService 在其上加入登录流程与视频列表的回调
 */
public interface AppNavigationService {

    /** 打开客服聊天 */
    void startChat(Context context);

    /** 标记"重新观看"（列表看完后从头再看） */
    void markWatchAgain(Context context);

    void markWatchAgainWithCallback(Context context, ActionCallback callback);

    void finishMain(Context context);

    void openCompanyHomePage(Context context, String enterpriseId);

    /** 登录云信 IM */
    void loginIm(Context context, String account, String token, ImLoginListener callback);

    void restartApp(Context context);

    void openMain(Context context);

    void openWorkDetail(Context context, String workId, boolean isCollectOrApply);

    void finishAllExcept(Class<?>... activityClass);

    void finishAllActivities();

    void openSelectIdentify(Context context);

    void openHomePageByAccid(Context context, String accId);

    void openMyHomePage(Context context);

    /** 打开视频详情播放 */
    void playVideo(Context context, String videoId, String userId, boolean canBack);

    interface ImLoginListener {
        void onSuccess();

        void onFailure(String msg);
    }

    interface ActionCallback {
        void onComplete();
    }

}
