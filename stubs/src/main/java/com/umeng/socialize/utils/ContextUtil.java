/* Stand-in for Umeng share (com.umeng.socialize): no WeChat, QQ or DingTalk app is to be had here, so a share or sign-in ends in an error, never in a made-up success. */
package com.umeng.socialize.utils;

import android.app.Application;

public class ContextUtil {

    /** The running app's package name. */
    public static String getPackageName() {
        Application app = getContext();
        return app == null ? null : app.getPackageName();
    }

    /** The running app. */
    public static Application getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
