/*
 * Handles a tap on the call button of the phone dialog. It closes the dialog and, when the current
 * user is a worker, records one CALL_PHONE equity deduction. It then requests the CALL_PHONE
 * permission and hands each result to PermissionResultConsumer, which reads this listener's
 * activity and phoneNumber fields to start the call or open the dialer.
 */
package com.ellafen.direcruit.utils;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.direcruit.entity.worker.EquityConsumeBody;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.ellafen.baselibrary.data.cache.UserManager;

/**
 * 在对话框中点击拨打电话操作的点击事件处理
 */
class CallPhoneClickListener implements View.OnClickListener {
    final String title;
    final String phoneNumber;
    final String resumeId;
    final String companyId;
    final CallPhoneDialog phoneDialog;
    final String authFlag;
    final Activity activity;

    CallPhoneClickListener(CallPhoneDialog phoneDialog, String title, String authFlag, String phoneNumber, String resumeId, String companyId, Activity activity) {
        this.phoneDialog = phoneDialog;
        this.title = title;
        this.phoneNumber = phoneNumber;
        this.resumeId = resumeId;
        this.companyId = companyId;
        this.authFlag = authFlag;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reads the dialog field of the shared CallPhoneDialog at click time, so this closes
        // whichever dialog that singleton showed last.
        phoneDialog.dialog.dismiss();

        UserInfoEntity userInfo = UserManager.getInstance();
        // Only workers are charged here. The deduction is sent without waiting for its result, and
        // the permission request below runs whether or not it is sent.
        if (userInfo.isWorker()) {
            // 扣减权益-打电话(求职者--->企业)
            EquityConsumer.consumeCallPhoneC2B("CALL_PHONE", 1,
                    new EquityConsumeBody.CallPhoneC2B(title, authFlag, phoneNumber, null, resumeId, companyId,
                            userInfo.getUserInfo().getId(),
                            userInfo.getUserInfo().getUsername()));
        }

        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new PermissionResultConsumer(this));
    }
}
