/*
 * A two-button dialog with a title and a message, built by chaining setters that return this. Each
 * button dismisses the dialog first and then runs its optional listener. Only the window's y
 * offset is changed in code, so width and height come from the theme and layout.
 */
package com.ellafen.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.utils.DensityUtils;

public class TipDialog extends Dialog {

    private TextView tvTitle, tvMessage, tvCancel, tvConfirm;
    private View.OnClickListener confirmListener, cancelListener;

    public TipDialog(@NonNull Context context) {
        super(context, R.style.baselib_transparentDialog);
        init();
    }

    public TipDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }


    /**
     * Runs from both constructors, so every setter can rely on the views being bound.
     */
    private void init() {
        setContentView(R.layout.baselib_dialog_tip);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        // Dismissal comes before the listener, so a listener that opens another dialog does not
        // stack on this one.
        tvCancel.setOnClickListener(v-> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });

        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });

        doWindowStuff();
    }

    /**
     * Applies a -80dp y offset from where the window's gravity would place it and keeps the
     * theme's width and height.
     */
    private void doWindowStuff() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.y = -DensityUtils.dp2px(80);
            window.setAttributes(lp);
        }

    }

    /**
     * Exposes the cancel button so callers can hide it or change its style.
     */
    public View getCancelView() {
        return tvCancel;
    }

    public TipDialog setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelListener = cancelClickListener;
        return this;
    }

    public TipDialog setCancelText(String cancelText) {
        tvCancel.setText(cancelText);
        return this;
    }


    public TipDialog setConfirmClickListener(View.OnClickListener confirmClickListener) {
        confirmListener = confirmClickListener;
        return this;
    }

    public TipDialog setConfirmText(String confirmText) {
        tvConfirm.setText(confirmText);
        return this;
    }


    public TipDialog setMessageText(String messageText) {
        tvMessage.setText(messageText);
        return this;
    }

    public TipDialog setTitleText(String titleText) {
        tvTitle.setText(titleText);
        return this;
    }
}
