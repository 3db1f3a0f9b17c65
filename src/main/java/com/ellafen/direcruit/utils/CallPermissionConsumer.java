/*
 * Turns a CALL_PHONE permission result into an intent started from the listener's activity:
 * getCallIntent when granted, otherwise getDialIntent.
 */
package com.ellafen.direcruit.utils;

import com.ellafen.baselibrary.utils.IntentUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class CallPermissionConsumer implements Consumer<Permission> {
    final CallClickListener clickListener;

    CallPermissionConsumer(CallClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.granted) {
            clickListener.activity.startActivity(IntentUtils.getCallIntent(clickListener.phone));
        } else if (permission.shouldShowRequestPermissionRationale) {
            clickListener.activity.startActivity(IntentUtils.getDialIntent(clickListener.phone));
        } else {
            clickListener.activity.startActivity(IntentUtils.getDialIntent(clickListener.phone));
        }
    }
}
