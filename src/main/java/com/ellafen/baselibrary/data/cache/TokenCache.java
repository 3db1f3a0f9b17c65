/*
 * Keeps the login token and its header name in a private preferences file. TokenInterceptor reads
 * it on every request, and saving null clears the file.
 */
package com.ellafen.baselibrary.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.ui.MApplication;

/**
 * 登录令牌的本地存储
 */
public class TokenCache {
    private static final String SP_NAME = "token_cache";
    private static final String KEY_TOKEN_NAME = "token_name";
    private static final String KEY_TOKEN = "token";

    private static SharedPreferences sp() {
        return MApplication.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 当前保存的令牌，未登录时令牌内容为空
     */
    public static AccessToken getInstance() {
        SharedPreferences sp = sp();
        // Never null; both fields are null before any save and after clear.
        return new AccessToken(sp.getString(KEY_TOKEN_NAME, null), sp.getString(KEY_TOKEN, null));
    }

    public static void saveToken(AccessToken token) {
        // A null token clears the whole file instead of storing empty values.
        if (token == null) {
            clear();
            return;
        }
        sp().edit().putString(KEY_TOKEN_NAME, token.getTokenName())
                .putString(KEY_TOKEN, token.getToken())
                .apply();
    }

    public static void clear() {
        // Empties only this file; the user kept by UserManager stays, and TokenInterceptor can
        // still take a token from that user.
        sp().edit().clear().apply();
    }
}
