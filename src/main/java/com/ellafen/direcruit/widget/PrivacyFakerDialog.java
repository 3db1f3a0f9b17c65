/*
 * Consent dialog on a transparent theme that shows a resource text with two clickable ranges plus
 * cancel and confirm buttons. It passes each click to a PrivacyFakerDialogListener with the stored
 * context. The constructor inflates and wires the layout, then sets the window width from the
 * screen width.
 */
package com.ellafen.direcruit.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ScreenUtils;
import com.ellafen.direcruit.R;

public class PrivacyFakerDialog extends Dialog{
    private Context context;
    private PrivacyFakerDialogListener listener;

    public interface PrivacyFakerDialogListener {
        void onUserAgreement(Context context);
        void onPrivacyPolicy(Context context);
        void onThirdPartyList(Context context);
        void onPersonalInfoList(Context context);
        void onCancel(Context context);
        void onConfirm(Context context);
    }

    public PrivacyFakerDialog(Context ctx, PrivacyFakerDialogListener listener) {
        super(ctx, R.style.baselib_transparentDialog);
        this.context = ctx;
        this.listener = listener;
        initView();
    }

    private void initView() {
        View popupView = LayoutInflater.from(context).inflate(R.layout.sharemall_dialog_privacy_faker, null);
        TextView tvMessage = popupView.findViewById(R.id.tv_privacy);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = popupView.findViewById(R.id.tv_confirm);
        // Spans use fixed end-exclusive ranges 8-16 and 17-25, so this text must be at least 25
        // characters and keep its link words at those positions.
        SpannableString string = new SpannableString(getContext().getResources().getString(R.string.text_privacy2_faker));
        // Characters 8 to 15 go to onUserAgreement.
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onUserAgreement(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the underline, so the links differ from plain text only by link colour.
                ds.setUnderlineText(false);
            }
        }, 8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 17 to 24 go to onPrivacyPolicy.
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onPrivacyPolicy(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 17, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMessage.setText(string);
        // Required for the clickable spans to receive taps.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports; the dialog stays open unless the listener closes it.
                listener.onCancel(context);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes before reporting, so the listener reacts with the dialog already
                // dismissing.
                dismiss();
                listener.onConfirm(context);
            }
        });
        setContentView(popupView);
        // Only the width is changed; height and gravity stay as the theme sets them.
        applyWindowWidth();
    }

    private void applyWindowWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Screen width minus 73dp, e.g. a 1080px screen at density 3 gives 1080 - 219 = 861px.
            layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(73f);
            window.setAttributes(layoutParams);
        }
    }
}
