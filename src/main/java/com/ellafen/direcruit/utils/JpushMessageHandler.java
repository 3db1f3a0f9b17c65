/*
 * Acts on the extras JSON of a push message received by the main activity. handleMessage skips
 * visitors and empty payloads, parses the extras, and dispatches on the handler type. Type 2 goes
 * through handleRedirectType to routeToPage, which opens a page or switches a main tab according
 * to the redirect path and the user's role. Type 4 goes to handleDoMethod, which runs a named
 * action. Any other handler type, redirect type or path is ignored.
 */
package com.ellafen.direcruit.utils;

import android.os.Bundle;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.direcruit.entity.JpushExtrasEntity;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.ellafen.direcruit.ui.home.CompanyHomePageActivity;
import com.ellafen.direcruit.ui.message.ArticleActivity;
import com.ellafen.direcruit.ui.message.InteractionListActivity;
import com.ellafen.direcruit.ui.mine.company.ResumeReceiveActivity;
import com.ellafen.direcruit.ui.mine.worker.CreateResumeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import event.JpushEvent;
import com.ellafen.baselibrary.data.cache.UserManager;

public class JpushMessageHandler {


    /**
     * All three callback methods are empty, so the refresh is requested only for what it does
     * inside the account service, and no result reaches the caller.
     */
    private static void observeUserInfo(final MainActivity mainActivity) {
        ServiceManager.getInstance().getAccountService().refreshUserInfo(mainActivity, new UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoEntity user) {
            }

            @Override
            public void onCached(UserInfoEntity user) {
            }

            @Override
            public void onError(Throwable err) {
            }
        });
    }

    private static void routeToPage(MainActivity mainActivity, JpushExtrasEntity jpushExtrasEntity) {
        Bundle bundle = new Bundle();
        // The params object is serialized back to JSON so it can be read field by field as a
        // JsonObject and also passed on unchanged in a JpushEvent.
        String paramJson = JsonUtils.toJson(jpushExtrasEntity.getData().getParams(), Object.class);
        JsonObject jsonObject = null;
        // A parse failure, or params that are not a JSON object, leaves jsonObject null, and the
        // routes that need an id then do nothing.
        try {
            JsonParser jsonParser = new JsonParser();
            jsonObject = (JsonObject) jsonParser.parse(paramJson);
        } catch (Exception e) {

        }
        String redirectPath = jpushExtrasEntity.getData().getAndroidRedirectPath();
        // A missing redirect path ends handling after the params have already been parsed.
        if (null == redirectPath)
            return;
        switch (redirectPath) {
            case "releaseDetails": // 招聘信息详情
                if (null != jsonObject) {
                    WorkDetailActivity.start(mainActivity, jsonObject.get("id").getAsString(), false);
                }
                break;
            case "resumeImprove": // 简历完善
                // 普通职员角色可以跳转简历创建页面,否则什么都不做
                if (UserManager.getInstance().isWorker()) {
                    ActivityUtils.startActivity(mainActivity, CreateResumeActivity.class);
                }
                break;
            case "index": // 首页
                // 普通职员角色切换到工作tab并发送推送事件
                if (UserManager.getInstance().isWorker()) {
                    // 清掉上次保存的找工作筛选条件，工作页按推送带来的参数重新查
                    UserManager.save("");
                    mainActivity.selectWorkTab();
                    // EventBus subscribers receive the raw params JSON string, not the parsed
                    // object.
                    EventBus.getDefault().post(new JpushEvent(paramJson));
                }
                break;
            case "enterpriseDetails": // 企业详情
                if (null != jsonObject) {
                    CompanyHomePageActivity.start(mainActivity, jsonObject.get("id").getAsString());
                }
                break;
            case "articleDetails": // 文章详情
                // The message tab is selected even when no id is present, so the user still lands
                // on messages.
                mainActivity.selectMessageTab();
                if (null != jsonObject) {
                    bundle.putString("id", jsonObject.get("id").getAsString());
                    ActivityUtils.startActivityWithBundle(mainActivity, ArticleActivity.class, bundle);
                }
                break;
            case "receivedResume": // 已收简历
                // 企业角色可以跳转 已收简历列表
                if (UserManager.getInstance().isEnterprise()) {
                    mainActivity.selectMessageTab();
                    ActivityUtils.startActivity(mainActivity, ResumeReceiveActivity.class);
                }
                break;
            case "interactiveMessage": // 互动消息
                // 企业角色可以跳转 互动消息列表
                if (UserManager.getInstance().isEnterprise()) {
                    mainActivity.selectMessageTab();
                    ActivityUtils.startActivity(mainActivity, InteractionListActivity.class);
                }
                break;
        }
    }

    private static void handleDoMethod(MainActivity mainActivity, JpushExtrasEntity jpushExtrasEntity) {
        if (StringUtils2.isEmpty(jpushExtrasEntity.getData().getDoMethodName()))
            return;

        String doMethodName = jpushExtrasEntity.getData().getDoMethodName();
        // Only getUserInfo is recognised; other names fall through the switch silently.
        switch (doMethodName) {
            case "getUserInfo":
                observeUserInfo(mainActivity);
                break;
        }
    }

    public static void handleMessage(MainActivity mainActivity, String jpushExtras) {
        // Visitor accounts get no push handling at all, and this is checked before the payload is
        // looked at.
        if (UserManager.getInstance().isVisitor())
            return;
        if (StringUtils2.isEmpty(jpushExtras))
            return;
        JpushExtrasEntity jpushExtrasEntity = JsonUtils.fromJson(jpushExtras, JpushExtrasEntity.class);
        // Example: extras with handlerType 2 and redirectType 1 reach routeToPage, while
        // handlerType 2 with another redirectType, or handlerType 3, does nothing.
        switch (jpushExtrasEntity.getHandlerType()) {
            case 2:
                handleRedirectType(mainActivity, jpushExtrasEntity);
                break;
            case 4:
                handleDoMethod(mainActivity, jpushExtrasEntity);
                break;
        }
    }

    private static void handleRedirectType(MainActivity mainActivity, JpushExtrasEntity jpushExtrasEntity) {
        if (jpushExtrasEntity.getData().getRedirectType() == 1)
            routeToPage(mainActivity, jpushExtrasEntity);
    }
}
