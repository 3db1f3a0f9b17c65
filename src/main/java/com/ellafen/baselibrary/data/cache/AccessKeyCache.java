/*
 * Stores the two parts of the video playback key in a private preferences file and reads them back
 * as a PlayerKSInfo.
 */
package com.ellafen.baselibrary.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellafen.baselibrary.data.entity.business.PlayerKSInfo;
import com.ellafen.baselibrary.ui.MApplication;

/**
 * 视频播放访问密钥的本地存储
 */
public class AccessKeyCache {
    private static final String SP_NAME = "access_key";
    private static final String KEY_AK = "ak";
    private static final String KEY_AS = "as";

    private static SharedPreferences sp() {
        return MApplication.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存的密钥，未保存时两项为空
     */
    public static PlayerKSInfo getInstance() {
        SharedPreferences sp = sp();
        // Returns a new object on each call, with null parts when nothing was saved; it never
        // returns null.
        return new PlayerKSInfo(sp.getString(KEY_AK, null), sp.getString(KEY_AS, null));
    }

    public static void save(PlayerKSInfo info) {
        // apply writes to disk in the background, but a getInstance call made right afterwards
        // already sees the new values in memory.
        sp().edit().putString(KEY_AK, info.getAk()).putString(KEY_AS, info.getAs()).apply();
    }
}
