/*
 * Implements the app-wide navigation service. It opens screens, finishes activities through
 * ActivityStack, calls backend APIs through ApiServiceFactory with the shared scheduler
 * transformer, and signs the NetEase IM account in. refresh, logout, connect and start all funnel
 * into login, which reads stored IM credentials from ImInfoStore and does nothing when none are
 * stored. Role-dependent methods read the current user from UserManager and branch on worker
 * versus enterprise. Network calls act only inside onSuccess, and several ignore the response
 * entirely.
 */
package com.ellafen.direcruit.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ellafen.account.ui.login.LoginHomeActivity;
import com.ellafen.account.ui.login.LoginPhoneActivity;
import com.ellafen.baselibrary.data.cache.ImInfoStore;
import com.ellafen.baselibrary.data.entity.business.IMInfo;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.LogoutCallback;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.ui.OfflineActivity;
import com.ellafen.baselibrary.widget.ConfirmDialog;
import com.ellafen.baselibrary.widget.ReWatchDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.service.AppNavigationService;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.BundleBuilder;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.entity.home.VideoListEntity;
import com.ellafen.direcruit.entity.message.ChatBusinessBody;
import com.ellafen.direcruit.entity.message.GetInfoByAccidBody;
import com.ellafen.direcruit.entity.message.GetInfoByAccidEntity;
import com.ellafen.direcruit.ui.MainActivity;
import com.ellafen.direcruit.ui.SplashActivity;
import com.ellafen.direcruit.ui.auth.SelectIdentifyActivity;
import com.ellafen.direcruit.ui.h5.WorkDetailActivity;
import com.ellafen.direcruit.ui.home.CompanyHomePageActivity;
import com.ellafen.direcruit.ui.home.aliplayernew.MyAliyunListPlayerActivity;
import com.ellafen.direcruit.ui.mine.worker.WorkerHomePageActivity;
import com.ellafen.direcruit.utils.AppKeyHelper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.corekit.im.XKitImClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.HomeApi;
import app.api.MessageApi;

public class AppNavigator implements AppNavigationService {
    /**
     * Creates a chat record on the server from the current user's side. An enterprise sends its
     * own enterprise id and name with TALK_B2C, leaving the worker fields null. A worker sends its
     * user id and real name with TALK_C2B, leaving the enterprise fields null. A user who is
     * neither sends no request, and the response is not used.
     */
    @Override
    public void startChat(Context context) {
        final UserInfoEntity userInfoEntity = UserManager.getInstance();
        //开启新对话
        if (userInfoEntity.isEnterprise()) {
            ApiServiceFactory.create(MessageApi.class).
                    chatBusiness(new ChatBusinessBody(userInfoEntity.getEnterpriseId(),
                            userInfoEntity.getEnterpriseName(), null, null, "TALK_B2C"))
                    .compose(ApiSchedulers.applySchedulers()).subscribe(new ApiObserver<BaseData>() {
                @Override
                public void onSuccess(BaseData data) {
                }
            });
        } else if (userInfoEntity.isWorker()) {
            ApiServiceFactory.create(MessageApi.class).
                    chatBusiness(new ChatBusinessBody(null, null, userInfoEntity.getUserInfo().getId(),
                            userInfoEntity.getUserInfo().getRealname(), "TALK_C2B"))
                    .compose(ApiSchedulers.applySchedulers()).subscribe(new ApiObserver<BaseData>() {
                @Override
                public void onSuccess(BaseData data) {
                }
            });
        }
    }

    @Override
    public void markWatchAgain(Context context) {
        // Without a stored token the request is skipped; an empty string counts as missing too.
        if (TextUtils.isEmpty(TokenCache.getInstance().getToken())) {
            return;
        }

        // Fire-and-forget: the server's reply is not inspected.
        ApiServiceFactory.create(HomeApi.class).markWatchAgain().compose(ApiSchedulers.applySchedulers()).subscribe(new ApiObserver<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
            }
        });
    }

    @Override
    public void finishMain(Context context) {
        ActivityStack.getInstance().finishActivityByClass(MainActivity.class);
    }

    @Override
    public void openCompanyHomePage(Context context, String enterpriseId) {
        CompanyHomePageActivity.start(context, enterpriseId);
    }

    @Override
    public void loginIm(Context context, String account, String token, final ImLoginListener callback) {
        // Logs into NetEase IM with the given account and token plus the app key AppKeyHelper
        // picks for this context. The kit's callback is translated to ImLoginListener; on error
        // only the message is passed on and the int code is dropped.
        XKitImClient.loginIM(LoginInfo.LoginInfoBuilder.loginInfoDefault(account, token)
                .withAppKey(AppKeyHelper.getAppKey(context)).build(), new LoginCallback<LoginInfo>() {
            @Override
            public void onSuccess(@Nullable LoginInfo loginInfo) {
                callback.onSuccess();
            }

            @Override
            public void onError(int i, @NonNull String s) {
                callback.onFailure(s);
            }
        });
    }

    @Override
    public void restartApp(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task before
        // SplashActivity starts, so the app begins again from the splash screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void openMain(Context context) {
        Intent i = new Intent(context, MainActivity.class);
        // NEW_TASK allows this to be started from a non-activity context, such as the application
        // context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    public void openWorkDetail(Context context, String workId,boolean isCollectOrApply) {
        WorkDetailActivity.start(context, workId,isCollectOrApply);
    }

    @Override
    public void markWatchAgainWithCallback(Context context, final ActionCallback callback) {
        // Same token guard as markWatchAgain; with no token the callback is never invoked.
        if (TextUtils.isEmpty(TokenCache.getInstance().getToken())) {
            return;
        }

        ApiServiceFactory.create(HomeApi.class).markWatchAgain().compose(ApiSchedulers.applySchedulers()).subscribe(new ApiObserver<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                // callback may be null; the request is still made in that case.
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    @Override
    public void finishAllExcept(Class<?>... activityClass) {
        // Copies the requested classes and then adds MainActivity, so MainActivity is always in
        // the keep list. For example, finishAllExcept(A.class) keeps A and MainActivity.
        List<Class> activityList = new ArrayList<>(activityClass.length);
        Collections.addAll(activityList, activityClass);
        //保留主页
        activityList.add(MainActivity.class);
        ActivityStack.getInstance().finishActivitiesExcept(activityList.toArray(new Class[activityList.size()]));
    }

    @Override
    public void finishAllActivities() {
        ActivityStack.getInstance().finishAllActivities();
    }

    @Override
    public void openSelectIdentify(Context context) {
        ActivityUtils.startActivity(context, SelectIdentifyActivity.class);
    }

    @Override
    public void openHomePageByAccid(final Context context, String accId) {
        final UserInfoEntity userInfoEntity = UserManager.getInstance();
        // role names the other party being looked up: a worker asks for an enterprise, and anyone
        // else asks for a worker.
        String role = "";
        if (userInfoEntity.isWorker()) {
            role = "enterprise";
        } else {
            role = "worker";
        }
        ApiServiceFactory.create(MessageApi.class).getUserInfoByAccid(new GetInfoByAccidBody(accId, role))
                .compose(ApiSchedulers.applySchedulers()).subscribe(new ApiObserver<BaseData<GetInfoByAccidEntity>>() {
            @Override
            public void onSuccess(BaseData<GetInfoByAccidEntity> data) {
                // The role is checked again when the reply arrives, using the same captured user
                // object. A worker lands on the company page by enterpriseId; anyone else lands on
                // the worker page by resumeId. When no data comes back, a toast is shown instead.
                if (dataExist(data)) {
                    if (userInfoEntity.isWorker()) {
                        CompanyHomePageActivity.start(context, data.getData().getEnterpriseId());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("resumeId", data.getData().getResumeId());
                        ActivityUtils.startActivityWithBundle(context, WorkerHomePageActivity.class, bundle);
                    }
                }else {
                    ToastUtils.show("对方信息为空");
                }
            }
        });
    }

    @Override
    public void openMyHomePage(Context context) {
        final UserInfoEntity userInfoEntity = UserManager.getInstance();
        // Same role split as openHomePageByAccid, but using the user's own ids, so no network
        // request is needed.
        if (userInfoEntity.isWorker()) {
            ActivityUtils.startActivityWithBundle(context, WorkerHomePageActivity.class, new BundleBuilder().putString("resumeId", userInfoEntity.getResumeId()));
        } else {
            CompanyHomePageActivity.start(context, userInfoEntity.getEnterpriseId());
        }

    }

    @Override
    public void playVideo(Context context, String videoId, String userId, boolean canBack) {
        ApiServiceFactory.create(HomeApi.class).getVideoDetail(videoId).compose(ApiSchedulers.applySchedulers()).subscribe(new ApiObserver<BaseData<VideoListEntity>>() {
            @Override
            public void onSuccess(BaseData<VideoListEntity> data) {
                if (dataExist(data)) {
                    // Wraps the single video in a one-page list so the list player can show it:
                    // one page in total, page size 10, and start index 0 points at the only item.
                    // If no data comes back, nothing opens.
                    PageEntity<VideoListEntity> pageEntity = new PageEntity<>();
                    pageEntity.setTotal_pages(1);
                    pageEntity.getList().add(data.getData());
                    pageEntity.setPages(1);
                    pageEntity.setSize(10);
                    // userId and canBack are passed straight through to the player.
                    MyAliyunListPlayerActivity.launchHidingIcons(context, 0, pageEntity, userId,canBack);
                }
            }
        });
    }

    /** Closes the login screens that are open. */
    @Override
    public void finishLogin() {
        ActivityStack.getInstance().finishActivityByClass(LoginPhoneActivity.class);
        ActivityStack.getInstance().finishActivityByClass(LoginHomeActivity.class);
    }

    /** The main screen was built for the earlier session; it closes so that it opens again for the new user. */
    @Override
    public void onLoggedIn(Context context) {
        ActivityStack.getInstance().finishActivityByClass(MainActivity.class);
    }

    @Override
    public void onVisitorLogin(Context context) {
        // Finishes MainActivity, exactly as onLoggedIn does.
        ActivityStack.getInstance().finishActivityByClass(MainActivity.class);
    }

    /** No more videos: offers to watch them again; the server then marks them new and the list retries. */
    @Override
    public void handleNoData(final Context context, final Callback callback) {
        // The retry happens only after the mark request succeeds. With no stored token,
        // markWatchAgainWithCallback returns early and onRetry never runs.
        new ReWatchDialog(context).setContentText("当前城市职位已推送完毕").setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markWatchAgainWithCallback(context, new ActionCallback() {
                    @Override
                    public void onComplete() {
                        callback.onRetry();
                    }
                });
            }
        }).show();
    }

    @Override
    public void onListEnd(Context context) {
        // Reaching the end of the list marks the videos for rewatch directly, with no dialog and
        // no retry, unlike handleNoData.
        markWatchAgain(context);
    }

    /** The browse itself is recorded by the caller; the app keeps nothing more per video. */
    @Override
    public void onVideoBrowsed(Context context) {
    }

    /** Reloads the user's record (role, preferences) from the server; signs the stored IM account in (a role switch signed the earlier one out). */
    @Override
    public void refresh() {
        // The IM login is started first, then the user record is requested; each call reports
        // through its own callback.
        login(null);
        reloadUser();
    }

    private void reloadUser() {
        // On success the fresh record replaces the cached one in UserManager. Errors are ignored,
        // so the previously cached record stays.
        ServiceManager.getInstance().getAccountService().refreshUserInfo(MApplication.getAppContext(), new UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoEntity userInfo) {
                UserManager.saveUser(userInfo);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    @Override
    public void showNoNetwork() {
        // This uses the application context, so NEW_TASK is required to start the offline screen.
        Intent intent = new Intent(MApplication.getAppContext(), OfflineActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MApplication.getAppContext().startActivity(intent);
    }

    /** After a role switch the earlier role's IM account is signed out; the new role's stored account signs in. */
    @Override
    public void logout() {
        login(null);
    }

    /** Logs the stored IM account in. */
    @Override
    public void login(String userId) {
        // userId is not used; credentials come only from ImInfoStore, and if none are stored
        // nothing happens.
        IMInfo imInfo = ImInfoStore.get();
        if (imInfo == null) {
            return;
        }
        // Both outcomes are ignored, so a failed login is neither retried nor reported.
        loginIm(MApplication.getAppContext(), imInfo.getAccid(), imInfo.getToken(), new ImLoginListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /** The IM kit connects when it logs in. */
    @Override
    public void connect() {
        login(null);
    }

    @Override
    public void init() {
        // Initialises the IM kit with the application context rather than a screen's context.
        XKitImClient.init(MApplication.getAppContext());
    }

    /** Starts the IM session of the stored account and returns the user to the main screen. */
    @Override
    public void start(Context context) {
        // login runs first, then openMain starts MainActivity with NEW_TASK.
        login(null);
        openMain(context);
    }

    @Override
    public void showLogoutDialog(Context context, final LogoutCallback callback) {
        // Only the confirm button is wired to callback; no cancel listener is set here.
        new ConfirmDialog(context).setContentText("确定退出登录吗？").setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onConfirm();
            }
        }).show();
    }

    /** After a payment the user's record (membership, props) is reloaded. */
    @Override
    public void onPaySuccess(Context context, String orderId, Object extra) {
        // orderId and extra are not used; this is the same reload that refresh performs.
        reloadUser();
    }
}
