package com.ellafen.baselibrary.data.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.ui.MApplication;
import com.google.gson.Gson;

/**
 * 当前登录用户的本地存储（以 json 保存在 SharedPreferences 中）
 */
public class UserManager {
    private static final String SP_NAME = "user_cache";
    private static final String KEY_USER = "user_info";

    private static UserInfoEntity user;

    private static SharedPreferences sp() {
        return MApplication.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 当前用户，未登录（未保存过用户）时为 null
     */
    public static synchronized UserInfoEntity getInstance() {
        if (user == null) {
            String json = sp().getString(KEY_USER, null);
            if (!TextUtils.isEmpty(json)) {
                user = new Gson().fromJson(json, UserInfoEntity.class);
            }
        }
        return user;
    }

    public static synchronized void saveUser(UserInfoEntity userInfoEntity) {
        user = userInfoEntity;
        if (userInfoEntity == null) {
            sp().edit().remove(KEY_USER).apply();
        } else {
            sp().edit().putString(KEY_USER, new Gson().toJson(userInfoEntity)).apply();
        }
    }

    /**
     * 退出登录时清除用户
     */
    public static synchronized void clear() {
        user = null;
        sp().edit().remove(KEY_USER).apply();
    }

    public static String getString(String key) {
        return sp().getString(key, null);
    }
}
