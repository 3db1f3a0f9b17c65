/*
 * Handles a tap on the call button of the dialog built by CallDialogHelper. It dismisses that
 * dialog and, for enterprise users, records a CALL_PHONE equity use. It then requests the
 * CALL_PHONE permission and hands each result to CallPermissionConsumer, which reads this
 * listener's phone and activity fields.
 */
package com.ellafen.direcruit.utils;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.direcruit.entity.worker.EquityConsumeBody;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.ellafen.baselibrary.data.cache.UserManager;

class CallClickListener implements View.OnClickListener {
    final CallDialogHelper helper;
    final String phone;
    final String onlineId;
    final String workOnlineId;
    final Activity activity;

    CallClickListener(CallDialogHelper helper, String phone, String onlineId, String workOnlineId, Activity activity) {
        this.helper = helper;
        this.phone = phone;
        this.onlineId = onlineId;
        this.workOnlineId = workOnlineId;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reads helper.dialog at click time, so it closes whichever dialog the shared helper
        // showed last.
        helper.dialog.dismiss();

        UserInfoEntity userInfo = UserManager.getInstance();
        if (userInfo.isEnterprise()) {
            // Recorded before the permission request and whatever its result, so the use is
            // counted even when the user then denies the call.
            EquityConsumer.consumeCallPhoneB2C("CALL_PHONE",
                    1,
                    new EquityConsumeBody.CallPhoneB2C(userInfo.getEnterpriseId(),
                            userInfo.getEnterpriseName(),
                            userInfo.getEnterpriseCity(),
                            phone, onlineId, workOnlineId));
        }
        new RxPermissions(activity)
                .requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new CallPermissionConsumer(CallClickListener.this));
    }
}
