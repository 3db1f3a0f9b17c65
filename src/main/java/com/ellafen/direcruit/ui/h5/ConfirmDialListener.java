/*
 * Confirm-button handler for the repeat-dial dialog; it reuses the callback's activity and phone
 * number to run the call check.
 */
package com.ellafen.direcruit.ui.h5;

import android.view.View;

class ConfirmDialListener implements View.OnClickListener {
    final DialStatusCallback callback;

    ConfirmDialListener(DialStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.activity.checkPhoneCallAllowed(callback.phone);
    }
}
