/*
 * Shows a two-button dialog with a content text and cancel and confirm labels, built from
 * baselib_dialog_re_watch. Both constructors call initView, so every view exists before the
 * chainable setters run. Each button tap first dismisses the dialog and then calls the caller's
 * listener when one is set, so either listener may be left null.
 */
package com.ellafen.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.utils.DensityUtils;

public class ReWatchDialog extends Dialog {

    private TextView contentText;
    private TextView cancelText;
    private TextView confirmText;

    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public ReWatchDialog(Context context) {
        super(context, R.style.baselib_transparentDialog);
        initView();
    }

    private void initView() {
        // The layout must be set before the views are looked up, or findViewById returns null.
        setContentView(R.layout.baselib_dialog_re_watch);
        contentText = (TextView) findViewById(R.id.tv_content);
        cancelText = (TextView) findViewById(R.id.tv_cancel);
        confirmText = (TextView) findViewById(R.id.tv_confirm);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback, so the listener runs with the dialog
                // already closed.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });

        // Runs after setContentView so the sizing applies to the inflated dialog.
        applyWindowParams();
    }

    private void applyWindowParams() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            // Fixed 300dp width, height from the content, and a negative y offset of 80dp from the
            // gravity position.
            wl.width = DensityUtils.dp2px(300f);
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.y = -DensityUtils.dp2px(80f);
            window.setAttributes(wl);
        }
    }

    public ReWatchDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * Hands out the cancel view so callers can change it directly, for example hide it.
     */
    public View getCancelText() {
        return cancelText;
    }

    public ReWatchDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ReWatchDialog setCancelText(String cancelText) {
        this.cancelText.setText(cancelText);
        return this;
    }

    public ReWatchDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public ReWatchDialog setConfirmText(String confirmText) {
        this.confirmText.setText(confirmText);
        return this;
    }

    /**
     * Sets plain text only; unlike the other confirm dialogs there is no title or link-text
     * setter.
     */
    public ReWatchDialog setContentText(String contentText) {
        this.contentText.setText(contentText);
        return this;
    }
}
