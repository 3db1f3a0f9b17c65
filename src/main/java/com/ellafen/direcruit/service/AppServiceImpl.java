package com.ellafen.direcruit.service;

import android.content.Context;
import android.content.Intent;

import com.ellafen.account.ui.login.LoginHomeActivity;
import com.ellafen.account.ui.login.LoginPhoneActivity;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.service.AppService;
import com.ellafen.baselibrary.service.ServiceManager;
import com.ellafen.baselibrary.service.callback.UserInfoCallback;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.ui.OfflineActivity;
import com.ellafen.baselibrary.utils.ActivityStack;
import com.ellafen.direcruit.ui.MainActivity;

import com.ellafen.baselibrary.data.cache.UserManager;

/**
 * The app module's answer to the library modules' AppService, registered by MyApplication. The
 * navigation it shares with AppNavigator (main screen, video, watch-again) goes through it.
 */
public class AppServiceImpl extends AppNavigator implements AppService {

    @Override
    public void startMain(Context context) {
        openMain(context);
    }

    /** Closes the login screens that are open. */
    @Override
    public void finishLogin() {
        ActivityStack.getInstance().finishActivityByClass(LoginPhoneActivity.class);
        ActivityStack.getInstance().finishActivityByClass(LoginHomeActivity.class);
    }

    /** The user leaves the login without logging in: back to the main screen. */
    @Override
    public void closeLogin(Context context) {
        finishLogin();
        if (!ActivityStack.getInstance().hasActivity(MainActivity.class)) {
            openMain(context);
        }
    }

    @Override
    public void showNoNetwork() {
        Intent intent = new Intent(MApplication.getAppContext(), OfflineActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MApplication.getAppContext().startActivity(intent);
    }

    /** The main screen was built for the previous user; it is closed so that it opens again for the visitor. */
    @Override
    public void onVisitorLogin(Context context) {
        ActivityStack.getInstance().finishActivityByClass(MainActivity.class);
    }

    /** As for a visitor: the main screen built for the previous user is closed, to open again for this one. */
    @Override
    public void onLoggedIn(Context context) {
        ActivityStack.getInstance().finishActivityByClass(MainActivity.class);
    }

    /** A paid membership or prop changes what the user may do: the user's record is reloaded. */
    @Override
    public void onPaySuccess(Context context, String orderId, String extra) {
        refresh();
    }

    /** Reloads the user's record (role, preferences) from the server. */
    @Override
    public void refresh() {
        ServiceManager.getInstance().getAccountService().refreshUserInfo(MApplication.getAppContext(), new UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoEntity userInfo) {
                UserManager.saveUser(userInfo);
            }

            @Override
            public void onCached(UserInfoEntity data) {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /** A browse is recorded by the caller itself; the app keeps nothing more per video. */
    @Override
    public void onVideoBrowsed(Context context) {
    }

    /** No more videos: the server marks the watched ones as new again, then the list retries. */
    @Override
    public void handleNoData(Context context, final Callback callback) {
        markWatchAgainWithCallback(context, new ActionCallback() {
            @Override
            public void onComplete() {
                callback.onRetry();
            }
        });
    }

    @Override
    public void onListEnd(Context context) {
        markWatchAgain(context);
    }

    @Override
    public void openVideoDetail(Context context, String videoId, String userId, boolean canBack) {
        playVideo(context, videoId, userId, canBack);
    }
}
