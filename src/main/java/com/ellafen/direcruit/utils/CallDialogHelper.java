/*
 * Shows a centered call-confirmation dialog with the phone number; its call button goes to
 * CallClickListener and its cancel button only dismisses. One lazily created instance keeps the
 * dialog in a package-visible field that the listener closes.
 */
package com.ellafen.direcruit.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ellafen.business.widget.SizedDialog;
import com.ellafen.direcruit.R;

public class CallDialogHelper {
    private static CallDialogHelper instance;


    private CallDialogHelper() {

    }

    public static CallDialogHelper getInstance() {
        if (null == instance) {
            instance = new CallDialogHelper();
        }
        return instance;
    }

    /**
     * Replaced on every showCallDialog, so listeners created earlier still dismiss the newest
     * dialog.
     */
    SizedDialog dialog;

    public void showCallDialog(Activity activity, String phone, String onlineId, String workOnlineId) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_call, null);
        TextView tv_call = (TextView) contentView.findViewById(R.id.tv_call);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tv_phone = (TextView) contentView.findViewById(R.id.tv_phone);
        dialog = SizedDialog.createWithView(activity, contentView);
        // The listener keeps this helper, the number, both ids and the activity for the later
        // permission request and call.
        tv_call.setOnClickListener(new CallClickListener(this, phone, onlineId, workOnlineId, activity));

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_phone.setText(phone);
        dialog.showCenterWithWidth(320);
    }
}
