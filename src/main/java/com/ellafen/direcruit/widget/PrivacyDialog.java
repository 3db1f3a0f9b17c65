/*
 * Consent dialog that shows a resource text with four clickable, underlined ranges and two
 * buttons. It forwards every click to a PrivacyDialogListener along with the stored context. The
 * constructor builds the view once. Confirm closes the dialog before reporting, while cancel only
 * reports and leaves the dialog open.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.SharemallDialogPrivacyBinding;

public class PrivacyDialog extends Dialog {
    private Context context;
    private PrivacyDialogListener listener;

    public interface PrivacyDialogListener {
        void onUserAgreement(Context context);
        void onPrivacyPolicy(Context context);
        void onThirdPartyList(Context context);
        void onPersonalInfoList(Context context);
        void onCancel(Context context);
        void onConfirm(Context context);
    }

    public PrivacyDialog(Context ctx, PrivacyDialogListener listener) {
        // No theme id is passed, so the platform default dialog theme applies.
        super(ctx);
        this.context = ctx;
        this.listener = listener;
        initView();
    }

    private void initView() {
        SharemallDialogPrivacyBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sharemall_dialog_privacy, null, false);
        // The spans below use fixed end-exclusive ranges 8-16, 17-25, 26-36 and 37-45. This text
        // must be at least 45 characters and keep its link words at those positions, since setSpan
        // throws on a range past the end.
        SpannableString string = new SpannableString(getContext().getResources().getString(R.string.text_privacy2));
        // Characters 8 to 15 go to onUserAgreement.
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onUserAgreement(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Forces an underline on top of the link colouring the base class applies.
                ds.setUnderlineText(true);
            }
        }, 8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 17 to 24 go to onPrivacyPolicy, leaving a one-character gap after the
        // previous range.
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onPrivacyPolicy(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        }, 17, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 26 to 35 go to onThirdPartyList.
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onThirdPartyList(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        }, 26, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 37 to 44 go to onPersonalInfoList.
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onPersonalInfoList(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        }, 37, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.tvPrivacy.setText(string);
        // Without LinkMovementMethod the spans would draw but never receive taps.
        dataBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

        dataBinding.tvNo.setOnClickListener(view -> onCancelClick(view));
        dataBinding.tvYes.setOnClickListener(view -> onConfirmClick(view));
        setContentView(dataBinding.getRoot());
    }

    private void onCancelClick(View view) {
        // Does not dismiss; the listener must close the dialog if cancelling should hide it.
        listener.onCancel(context);
    }

    private void onConfirmClick(View view) {
        // Dismiss runs before onConfirm, so the dialog is already closing when the listener
        // reacts.
        this.dismiss();
        listener.onConfirm(context);
    }
}
