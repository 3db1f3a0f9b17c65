/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.alog;

import android.util.Log;

/** The kit's logger: writes to Android's log. */
public class ALog {

    public static void logFirst(BasicInfo info) {
        Log.i("ALog", info.toString());
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
