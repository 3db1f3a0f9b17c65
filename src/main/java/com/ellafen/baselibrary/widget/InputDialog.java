/*
 * Shows a dialog with one EditText and a confirm button, built from baselib_dialog_input. Confirm
 * with empty input shows the field's hint as a toast and keeps the dialog open; otherwise the
 * optional InputConfirmListener receives the EditText and the dialog is dismissed. The setters
 * adjust the hint, the initial text and a maximum length, and return the dialog for chaining.
 */
package com.ellafen.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.utils.DensityUtils;
import com.ellafen.baselibrary.utils.ToastUtils;

public class InputDialog extends Dialog {

    private EditText inputText;

    /**
     * Optional; set only through the two-argument constructor, and with null a confirm just
     * dismisses.
     */
    private InputConfirmListener listener;

    public InputDialog(Context context) {
        super(context, R.style.baselib_transparentDialog);
        initView();
    }

    public InputDialog(Context context, InputConfirmListener listener) {
        this(context);
        this.listener = listener;
        initView();
    }

    private void initView() {
        setContentView(R.layout.baselib_dialog_input);
        Button confirmButton = (Button) findViewById(R.id.bt_confirm);
        inputText = (EditText) findViewById(R.id.et_input);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the raw text, so whitespace-only input passes. The hint is the toast
                // message, so setInputHint should carry a useful prompt.
                if (TextUtils.isEmpty(inputText.getText().toString())) {
                    ToastUtils.show(inputText.getHint());
                    return;
                }
                if (null != listener) {
                    // The listener gets the EditText itself and reads the value before dismiss
                    // runs.
                    listener.onConfirm(inputText);
                }
                dismiss();
            }
        });

        applyWindowParams();
    }

    private void applyWindowParams() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            // Only the vertical offset is changed: the window moves 40dp from its gravity
            // position, keeping the style's width.
            wl.y = -DensityUtils.dp2px(40f);
            window.setAttributes(wl);
        }
    }

    public interface InputConfirmListener {
        /**
         * Receives the field rather than a string, so the caller can read or modify the text.
         */
        void onConfirm(EditText editText);
    }

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public InputDialog setInputHint(String hint) {
        inputText.setHint(hint);
        return this;
    }

    public InputDialog setInputText(String inputText) {
        this.inputText.setText(inputText);
        return this;
    }

    /**
     * Replaces all existing input filters with one LengthFilter; e.g. 10 stops typing past 10
     * characters.
     */
    public InputDialog setMaxLength(int length) {
        InputFilter[] ifs = new InputFilter[1];
        ifs[0] = new InputFilter.LengthFilter(length);
        inputText.setFilters(ifs);
        return this;
    }
}
