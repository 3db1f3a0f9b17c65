/*
 * A two-button dialog with a title, built and chained like ConfirmDialog but with its own layout
 * and a 320dp-wide window. Each button dismisses first and then runs its optional listener. Unlike
 * ConfirmDialog, setTitleText only changes the text and leaves visibility as the layout defines
 * it, and spanned content is set without a movement method.
 */
package com.ellafen.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.utils.DensityUtils;

public class ConfirmTitleDialog extends Dialog {

    private TextView contentView, cancelView, confirmView, titleView;
    private View.OnClickListener confirmListener, cancelListener;

    public ConfirmTitleDialog(@NonNull Context context) {
        super(context, R.style.baselib_transparentDialog);
        init();
    }

    public ConfirmTitleDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * Called from both constructors so that all views are bound before the chainable setters run.
     */
    private void init() {
        setContentView(R.layout.baselib_dialog_confirm_title);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        titleView = findViewById(R.id.tv_title);


        // Dismissal happens before the listener, so a listener can safely show a follow-up dialog.
        cancelView.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });

        confirmView.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });


        doWindowStuff();
    }

    /**
     * Sets a 320dp width with wrap-content height and a -80dp y offset from the position the
     * window's gravity gives it.
     */
    private void doWindowStuff() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = DensityUtils.dp2px(320);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.y = -DensityUtils.dp2px(80);
            window.setAttributes(lp);
        }

    }

    /**
     * Exposes the cancel button so callers can hide or restyle it.
     */
    public View getCancelView() {
        return cancelView;
    }

    public ConfirmTitleDialog setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelListener = cancelClickListener;
        return this;
    }

    public ConfirmTitleDialog setCancelText(String cancelText) {
        cancelView.setText(cancelText);
        return this;
    }


    public ConfirmTitleDialog setConfirmClickListener(View.OnClickListener confirmClickListener) {
        confirmListener = confirmClickListener;
        return this;
    }

    public ConfirmTitleDialog setConfirmText(String confirmText) {
        confirmView.setText(confirmText);
        return this;
    }

    //TODO 目前无法支持点击方式的Spannable，如:Html.fromHtml设置点击
    public ConfirmTitleDialog setSpannedContentText(Spanned spannableContentText) {
        // Without a movement method, any ClickableSpan in the text is drawn but does not react to
        // taps.
        contentView.setText(spannableContentText);
        return this;
    }

    public ConfirmTitleDialog setContentText(String contentText) {
        contentView.setText(contentText);
        return this;
    }

    public ConfirmTitleDialog setTitleText(String titleText) {
        // An empty title stays in the layout, because visibility is not changed here.
        titleView.setText(titleText);
        return this;
    }
}
