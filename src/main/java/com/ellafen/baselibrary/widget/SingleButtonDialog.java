/*
 * A one-button message dialog with a chainable API. The confirm button dismisses the dialog and
 * then runs the optional listener. No window size or offset is set in code, so the layout and
 * theme decide where it appears.
 */
package com.ellafen.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.ellafen.baselibrary.R;

public class SingleButtonDialog extends Dialog {

    private TextView messageView;
    private TextView confirmView;
    private View.OnClickListener confirmListener;

    public SingleButtonDialog(@NonNull Context context) {
        super(context, R.style.baselib_transparentDialog);
        init();
    }

    public SingleButtonDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * Runs in both constructors so the setters can be used right after construction.
     */
    private void init() {
        setContentView(R.layout.dialog_tip_option);

        messageView = findViewById(R.id.tv_message);
        confirmView = findViewById(R.id.tv_confirm);

        // Dismisses before calling the listener, so the listener does not need to close the
        // dialog.
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
    }


    /**
     * Gives callers the message view for styling that the plain-text setter does not cover.
     */
    public TextView getMessageView() {
        return messageView;
    }

    public SingleButtonDialog setConfirmText(String confirmText) {
        confirmView.setText(confirmText);
        return this;
    }

    public SingleButtonDialog setConfirmClickListener(View.OnClickListener confirmClickListener) {
        confirmListener = confirmClickListener;
        return this;
    }

    public SingleButtonDialog setMessageText(String messageText) {
        messageView.setText(messageText);
        return this;
    }
}
