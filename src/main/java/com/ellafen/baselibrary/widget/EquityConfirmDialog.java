/*
 * Shows a two-button confirmation dialog with a title, a content text and cancel and confirm
 * labels, all taken from the baselib_dialog_equity_confirm layout. Both constructors call
 * initView, which binds the views, wires the buttons and sizes the window, so the setters can be
 * chained right after construction. Each setter returns the dialog for chaining. A button tap
 * first dismisses the dialog and then calls the caller's listener if one has been set.
 */
package com.ellafen.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.StringUtils2;

public class EquityConfirmDialog extends Dialog {

    private TextView contentText;
    private TextView titleText;
    private TextView cancelText;
    private TextView confirmText;

    /**
     * Both are optional: when null, a tap only dismisses the dialog.
     */
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public EquityConfirmDialog(Context context) {
        super(context, R.style.baselib_transparentDialog);
        initView();
    }

    private void initView() {
        // The layout must be set before the findViewById calls, which would otherwise find no
        // views.
        setContentView(R.layout.baselib_dialog_equity_confirm);
        contentText = (TextView) findViewById(R.id.tv_content);
        titleText = (TextView) findViewById(R.id.tv_title);
        cancelText = (TextView) findViewById(R.id.tv_cancel);
        confirmText = (TextView) findViewById(R.id.tv_confirm);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means a listener that opens another dialog does
                // so with this one already closed.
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

        // Runs after setContentView, so the window attributes apply to the inflated dialog.
        applyWindowParams();
    }

    private void applyWindowParams() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            // Fixed 312dp width with content-driven height; the negative y offset moves the window
            // 80dp from its gravity position.
            wl.width = DensityUtils.dp2px(312f);
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.y = -DensityUtils.dp2px(80f);
            window.setAttributes(wl);
        }
    }

    public EquityConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * Exposes the cancel view itself so callers can, for example, hide it for a single-button
     * layout.
     */
    public View getCancelText() {
        return cancelText;
    }

    public EquityConfirmDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public EquityConfirmDialog setCancelText(String cancelText) {
        this.cancelText.setText(cancelText);
        return this;
    }

    public EquityConfirmDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public EquityConfirmDialog setConfirmText(String confirmText) {
        this.confirmText.setText(confirmText);
        return this;
    }

    /**
     * LinkMovementMethod makes ClickableSpans in the SpannableString respond to taps; plain
     * setContentText does not set it.
     */
    public EquityConfirmDialog setLinkContentText(SpannableString contentText) {
        this.contentText.setText(contentText);
        this.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public EquityConfirmDialog setContentText(String contentText) {
        this.contentText.setText(contentText);
        return this;
    }

    public EquityConfirmDialog setTitleText(String titleText) {
        this.titleText.setText(titleText);
        // An empty title hides the title view entirely, so no blank row is left above the content.
        this.titleText.setVisibility(StringUtils2.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        return this;
    }
}
