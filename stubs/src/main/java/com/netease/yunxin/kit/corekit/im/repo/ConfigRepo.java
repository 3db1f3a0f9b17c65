/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.corekit.im.repo;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/** The kit's saved IM settings (kept for the process). */
public class ConfigRepo {
    private static StatusBarNotificationConfig statusBarConfig;
    private static boolean mixNotification = true;

    public static StatusBarNotificationConfig getStatusBarNotificationConfig() {
        return statusBarConfig;
    }

    public static void localSaveStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarConfig = config;
    }

    public static boolean getMixNotification() {
        return mixNotification;
    }

    public static void setMixNotification(boolean on) {
        mixNotification = on;
    }
}
