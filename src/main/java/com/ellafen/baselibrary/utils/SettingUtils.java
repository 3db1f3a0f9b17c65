/*
 * Reads user setting flags from the shared preferences store; recommendations count as enabled
 * until the flag has been saved as true.
 */
package com.ellafen.baselibrary.utils;

import android.content.Context;

/**
 * 用户的设置项
 */
public class SettingUtils {
    public static final String KEY_RECOMMEND_CLOSED = "recommend_closed";

    /**
     * 是否关闭了个性化推荐
     */
    public static boolean isRecommendClosed(Context context) {
        return SpUtils.get(context, KEY_RECOMMEND_CLOSED, false);
    }
}
