/*
 * Retries a failed alias setting up to three times, five seconds apart, by posting
 * JPushInterface.setAlias to the main thread, and a success resets the count. The single shared
 * instance holds one retry count across all calls. The limit therefore counts failures since the
 * last success, not failures per alias.
 */
package com.ellafen.direcruit.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送别名设置结果的处理: 设置失败时稍后重试
 */
public class JPushAliasHelper {
    private static final int MAX_RETRIES = 3;
    private static final long RETRY_DELAY_MS = 5000;
    private static JPushAliasHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int retries;

    public static synchronized JPushAliasHelper getInstance() {
        if (instance == null) {
            instance = new JPushAliasHelper();
        }
        return instance;
    }

    public void handleAliasResult(Context context, JPushMessage message) {
        if (message == null) {
            return;
        }
        if (message.getErrorCode() == 0) {
            retries = 0;
            return;
        }
        final String alias = message.getAlias();
        // A result without an alias leaves nothing to resend. After three retries, further
        // failures are dropped until a success resets the count.
        if (alias == null || retries >= MAX_RETRIES) {
            return;
        }
        retries++;
        final Context appContext = context.getApplicationContext();
        // Each retry uses the failed request's sequence plus one, e.g. a failure with sequence 7
        // is retried as 8.
        final int sequence = message.getSequence() + 1;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JPushInterface.setAlias(appContext, sequence, alias);
            }
        }, RETRY_DELAY_MS);
    }
}
