/*
 * Shows a one-button notice dialog with a title, a content text and a confirm label, built from
 * baselib_dialog_simple_confirm. Both constructors run initView, so the chainable setters work as
 * soon as the dialog is created. Tapping confirm always dismisses the dialog and then calls the
 * listener if one is set, so a dialog with no listener simply closes.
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

public class SimpleConfirmDialog extends Dialog {

    private TextView contentText;
    private TextView titleText;
    private TextView confirmText;

    private View.OnClickListener confirmListener;

    public SimpleConfirmDialog(Context context) {
        super(context, R.style.baselib_transparentDialog);
        initView();
    }

    private void initView() {
        // Setting the layout first is required so the findViewById calls below find the views.
        setContentView(R.layout.baselib_dialog_simple_confirm);
        contentText = (TextView) findViewById(R.id.tv_content);
        titleText = (TextView) findViewById(R.id.tv_title);
        confirmText = (TextView) findViewById(R.id.tv_confirm);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes before the callback so a listener that shows another dialog does not
                // stack it on this one.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });

        applyWindowParams();
    }

    private void applyWindowParams() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            // Narrow fixed 210dp width, content height, and a negative y offset of 80dp.
            wl.width = DensityUtils.dp2px(210f);
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.y = -DensityUtils.dp2px(80f);
            window.setAttributes(wl);
        }
    }

    public SimpleConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public SimpleConfirmDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public SimpleConfirmDialog setConfirmText(String confirmText) {
        this.confirmText.setText(confirmText);
        return this;
    }

    /**
     * LinkMovementMethod lets ClickableSpans inside the text receive taps; setContentText leaves
     * it unset.
     */
    public SimpleConfirmDialog setLinkContentText(SpannableString contentText) {
        this.contentText.setText(contentText);
        this.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public SimpleConfirmDialog setContentText(String contentText) {
        this.contentText.setText(contentText);
        return this;
    }

    public SimpleConfirmDialog setTitleText(String titleText) {
        this.titleText.setText(titleText);
        // An empty title hides the title view so the content sits at the top.
        this.titleText.setVisibility(StringUtils2.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        return this;
    }
}
