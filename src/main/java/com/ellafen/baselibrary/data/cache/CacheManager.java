/*
 * Keeps the last login's phone and password in its own preferences file. Only the phone is read
 * back, and clearCache wipes the whole file.
 */
package com.ellafen.baselibrary.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellafen.baselibrary.data.entity.business.LoginInfo;
import com.ellafen.baselibrary.ui.MApplication;

/**
 * 登录相关的本地缓存：上次登录的账号
 */
public class CacheManager {
    private static final String SP_NAME = "login_cache";
    private static final String KEY_PHONE = "login_phone";
    private static final String KEY_PASSWORD = "login_password";

    /**
     * Only getLogin needs the instance; saving and clearing are static.
     */
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences sp() {
        return MApplication.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 上次登录的手机号
     */
    public String getLogin() {
        // Returns an empty string, not null, when no phone was saved.
        return sp().getString(KEY_PHONE, "");
    }

    public static void saveLoginInfo(LoginInfo loginInfo) {
        // Both values are written in one edit; SharedPreferences treats a null value as removal of
        // that key.
        sp().edit().putString(KEY_PHONE, loginInfo.getPhone())
                .putString(KEY_PASSWORD, loginInfo.getPassword())
                .apply();
    }

    /**
     * 退出登录时清除缓存
     */
    public static void clearCache() {
        sp().edit().clear().apply();
    }
}
