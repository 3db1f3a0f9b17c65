/*
 * Saves the IM account id and token as two strings in a private preferences file and rebuilds an
 * IMInfo from them.
 */
package com.ellafen.baselibrary.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellafen.baselibrary.data.entity.business.IMInfo;
import com.ellafen.baselibrary.ui.MApplication;

/**
 * 云信 IM 账号的本地存储
 */
public class ImInfoStore {
    private static final String SP_NAME = "im_info";
    private static final String KEY_ACCID = "accid";
    private static final String KEY_TOKEN = "token";

    private static SharedPreferences sp() {
        return MApplication.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void save(IMInfo imInfo) {
        // imInfo must not be null; a null field removes its key.
        sp().edit().putString(KEY_ACCID, imInfo.getAccid())
                .putString(KEY_TOKEN, imInfo.getToken())
                .apply();
    }

    /**
     * 保存的 IM 账号，未保存时账号与令牌为空
     */
    public static IMInfo get() {
        SharedPreferences sp = sp();
        // Always a new object, with null fields when nothing was saved.
        return new IMInfo(sp.getString(KEY_ACCID, null), sp.getString(KEY_TOKEN, null));
    }
}
