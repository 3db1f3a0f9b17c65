/* Stand-in for Umeng share (com.umeng.socialize): no WeChat, QQ or DingTalk app is to be had here, so a share or sign-in ends in an error, never in a made-up success. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Sign-in through a platform (no platform app here: each call ends in an error). */
public class UMShareAPI {
    /** Action code of getting the user's platform info. */
    public static final int ACTION_GET_PROFILE = 2;
    /** Action code of removing an authorisation. */
    public static final int ACTION_DELETE = 1;
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    static String notInstalled(SHARE_MEDIA platform) {
        return (platform == null ? "platform" : platform.name()) + " app is not installed";
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(notInstalled(platform)));
    }

    /** Removes the authorisation the account gave the platform; none was ever given here. */
    public void deleteOauth(Object account, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onError(platform, ACTION_DELETE, new IllegalStateException("not authorised on " + platform));
    }

    /** Hands a platform app's answer back; no platform app answers here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
