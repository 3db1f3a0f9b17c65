/*
 * Keeps only the application context, so the provider never holds on to the activity or service it
 * was built with.
 */
package com.ellafen.direcruit.push;

import android.content.Context;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/**
 * 云信 SDK 的用户资料提供者
 */
public class NimUserInfoProvider implements UserInfoProvider {
    private final Context context;

    public NimUserInfoProvider(Context context) {
        this.context = context.getApplicationContext();
    }
}
