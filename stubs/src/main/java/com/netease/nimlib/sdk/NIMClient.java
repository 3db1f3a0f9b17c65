/* Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): in-memory accounts and messages, written from the app's calls. */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

public class NIMClient {

    /**
     * Serves only these four interfaces and throws for any other, while the SDK has many more
     * services.
     */
    public static <T> T getService(Class<T> clazz) {
        Object service;
        if (clazz == MsgService.class) {
            service = NimCore.MSG_SERVICE;
        } else if (clazz == MsgServiceObserve.class) {
            service = NimCore.MSG_OBSERVE;
        } else if (clazz == AuthService.class) {
            service = NimCore.AUTH_SERVICE;
        } else if (clazz == AuthServiceObserver.class) {
            service = NimCore.AUTH_OBSERVE;
        } else {
            throw new IllegalArgumentException("no such service: " + clazz.getName());
        }
        return clazz.cast(service);
    }

    public static String getSDKVersion() {
        return NimCore.SDK_VERSION;
    }
}
