/*
 * Receives the CALL_PHONE permission result from the call button's RxPermissions request and
 * starts either a call or the dialer for the listener's phone number.
 */
package com.ellafen.direcruit.utils;

import com.ellafen.baselibrary.utils.IntentUtils;
import com.tbruyelle.rxpermissions2.Permission;

class PermissionResultConsumer implements io.reactivex.functions.Consumer<Permission> {
    final CallPhoneClickListener clickListener;

    PermissionResultConsumer(CallPhoneClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        // Only a granted permission places the call directly; both denial cases, with or without a
        // rationale, fall back to the dial intent for the same number.
        if (permission.granted) {
            // 已授权，直接拨打电话
            clickListener.activity.startActivity(IntentUtils.getCallIntent(clickListener.phoneNumber));
        } else if (permission.shouldShowRequestPermissionRationale) {
            // 未获得权限时，跳转到拨号界面
            clickListener.activity.startActivity(IntentUtils.getDialIntent(clickListener.phoneNumber));
        } else {
            // Oups permission denied
            clickListener.activity.startActivity(IntentUtils.getDialIntent(clickListener.phoneNumber));
        }
    }
}
