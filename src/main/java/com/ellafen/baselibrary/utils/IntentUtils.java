/*
 * Builds tel: intents that either open the dialer with the number filled in or place the call
 * directly.
 */
package com.ellafen.baselibrary.utils;

import android.content.Intent;
import android.net.Uri;

/**
 * 打电话的 Intent
 */
public class IntentUtils {

    /**
     * 打开拨号盘并填好号码
     */
    public static Intent getDialIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // FLAG_ACTIVITY_NEW_TASK allows the intent to be started from a context that is not an
        // Activity, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 直接拨打（需要 CALL_PHONE 权限）
     */
    public static Intent getCallIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
