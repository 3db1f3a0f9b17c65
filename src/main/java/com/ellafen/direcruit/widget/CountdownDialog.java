package com.ellafen.direcruit.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ellafen.direcruit.R;

/**
 * The open-screen advert: it counts the seconds down, and its confirm button closes it once the
 * countdown has ended (setBackEnabled).
 */
public class CountdownDialog extends Dialog {
    private final TextView tvCountdown;
    private final TextView tvConfirm;

    public CountdownDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_countdown);
        tvCountdown = findViewById(R.id.tv_countdown);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setEnabled(false);
    }

    public void setCountdown(long seconds) {
        tvCountdown.setText(getContext().getString(R.string.app_start_countdown, Math.max(seconds, 0)));
    }

    public void setBackEnabled(boolean enabled) {
        tvConfirm.setEnabled(enabled);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        tvConfirm.setOnClickListener(listener);
    }
}
