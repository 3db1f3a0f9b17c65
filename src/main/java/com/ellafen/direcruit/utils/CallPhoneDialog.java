/*
 * Singleton that inflates the call layout, shows the phone number and wires the two buttons.
 * Cancel just dismisses the dialog, while call hands all the details to a CallPhoneClickListener.
 * Each call to show replaces the shared dialog field, which that listener later dismisses.
 */
package com.ellafen.direcruit.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ellafen.business.widget.SizedDialog;
import com.ellafen.direcruit.R;

/**
 * 拨打电话的对话框实现
 */
public class CallPhoneDialog {
    private static CallPhoneDialog instance;
    /**
     * Package-private so CallPhoneClickListener can dismiss it; it holds only the most recently
     * created dialog.
     */
    SizedDialog dialog;

    private CallPhoneDialog() {}

    public static CallPhoneDialog getInstance() {
        if (instance == null) {
            instance = new CallPhoneDialog();
        }
        return instance;
    }

    public void show(final Activity activity, final String phoneNumber, final String title, String firstClass, final String resumeId, final String companyId) {

        final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_call, null);
        TextView tvCall = (TextView) dialogView.findViewById(R.id.tv_call);
        View tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvPhone = (TextView) dialogView.findViewById(R.id.tv_phone);

        dialog = SizedDialog.createWithView(activity, dialogView);
        // firstClass is passed into the listener's authFlag parameter, which ends up in the
        // CallPhoneC2B body.
        tvCall.setOnClickListener(new CallPhoneClickListener(this, title, firstClass, phoneNumber, resumeId, companyId, activity));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvPhone.setText(phoneNumber);

        //设置dialog宽度
        dialog.showCenterWithWidth(320);
    }

}
