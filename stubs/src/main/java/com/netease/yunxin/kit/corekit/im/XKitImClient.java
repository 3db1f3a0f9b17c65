/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.yunxin.kit.chatkit.ui.ChatKitCustom;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.netease.yunxin.kit.corekit.im.repo.ConfigRepo;

/** Entry of the kit: sets the IM SDK up and logs accounts in and out. */
public class XKitImClient {
    private static Context appContext;
    private static SDKOptions options;
    private static MixPushMessageHandler mixPushHandler;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        ChatKitCustom.install();
    }

    /** Takes the SDK options; logs in at once with the login info given, if any. */
    public static void config(LoginInfo autoLogin, SDKOptions sdkOptions) {
        options = sdkOptions;
        if (autoLogin != null) {
            NimCore.login(autoLogin);
        }
    }

    public static Context getApplicationContext() {
        return appContext;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static void toggleNotification(boolean on) {
        ConfigRepo.setMixNotification(on);
    }

    public static void registerMixPushMessageHandler(MixPushMessageHandler handler) {
        mixPushHandler = handler;
    }

    public static void loginIM(LoginInfo info, LoginCallback<LoginInfo> callback) {
        int code = NimCore.login(info);
        if (callback == null) return;
        if (code == 200) {
            callback.onSuccess(info);
        } else {
            callback.onError(code, "login failed: " + code);
        }
    }

    public static void logoutIM(LoginCallback<Void> callback) {
        NimCore.logout();
        if (callback != null) callback.onSuccess(null);
    }
}
