/*
 * A two-button confirmation dialog on a fixed-width window, set up by chaining setters that each
 * return this. The constructor inflates the layout and binds the buttons, so the setters can be
 * called straight after construction. Either button closes the dialog first and then runs its
 * optional listener, so listeners do not need to dismiss it. setTitleText hides the title for
 * empty text and shows it otherwise.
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

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.StringUtils2;

public class ConfirmDialog extends Dialog {

    private TextView contentView, titleView, cancelView, confirmView;
    private View.OnClickListener confirmListener, cancelListener;

    public ConfirmDialog(@NonNull Context context) {
        // The default constructor uses the library's transparent dialog theme.
        super(context, R.style.baselib_transparentDialog);
        init();
    }

    public ConfirmDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * Runs from both constructors, so the views are bound before any setter can use them.
     */
    private void init() {
        setContentView(R.layout.baselib_dialog_confirm);
        contentView = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.tv_title);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);

        // Dismisses before calling the listener, so the listener is free to open another dialog.
        cancelView.setOnClickListener(v-> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });

        confirmView.setOnClickListener(v-> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });

        doWindowStuff();
    }

    /**
     * Sets the window to 210dp wide with height wrapping its content, plus a y offset of -80dp;
     * with the default centred gravity this raises the dialog by 80dp.
     */
    private void doWindowStuff() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = DensityUtils.dp2px(210);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.y = -DensityUtils.dp2px(80);
            window.setAttributes(lp);
        }
    }

    /**
     * Lets callers restyle the cancel button or hide it for a single-action dialog.
     */
    public View getCancelView() {
        return cancelView;
    }

    public ConfirmDialog setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelListener = cancelClickListener;
        return this;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        cancelView.setText(cancelText);
        return this;
    }

    public ConfirmDialog setConfirmClickListener(View.OnClickListener confirmClickListener) {
        confirmListener = confirmClickListener;
        return this;
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        confirmView.setText(confirmText);
        return this;
    }

    /**
     * LinkMovementMethod makes ClickableSpans in the text respond to taps; setContentText does not
     * install it.
     */
    public ConfirmDialog setSpannedContentText(SpannableString spannableContentText) {
        contentView.setText(spannableContentText);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public ConfirmDialog setContentText(String contentText) {
        contentView.setText(contentText);
        return this;
    }

    public ConfirmDialog setTitleText(String titleText) {
        titleView.setText(titleText);
        titleView.setVisibility(StringUtils2.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        return this;
    }
}
