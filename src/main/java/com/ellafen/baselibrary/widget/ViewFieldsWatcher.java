/*
 * Enables a target view only while every watched EditText holds non-blank text. The constructor
 * disables the view and registers this watcher on each input, and each text change reruns
 * updateState. Subclasses add a condition through isExtraValid or force enabling through
 * isBypassed.
 */
package com.ellafen.baselibrary.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class ViewFieldsWatcher implements TextWatcher {

    private View target;
    private EditText[] inputs;

    /**
     * Protected, so it is used through subclasses or this package; null or empty arguments return
     * before anything is registered.
     */
    protected ViewFieldsWatcher(View view, EditText... inputs) {
        if (inputs == null || view == null || inputs.length == 0) {
            return;
        }
        this.inputs = inputs;
        this.target = view;
        view.setEnabled(false);
        for (EditText input : inputs) {
            input.addTextChangedListener(this);
        }
    }

    public void updateState() {
        boolean isEnable = true;
        for (EditText input : inputs) {
            // Trimmed first, so spaces alone count as empty and keep the view disabled.
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                isEnable = false;
                break;
            }
        }
        // Evaluated as (isEnable && isExtraValid()) || isBypassed(); e.g. one blank input plus a
        // true isBypassed still enables the view.
        target.setEnabled(isEnable && isExtraValid() || isBypassed());
    }

    public boolean isExtraValid() {
        return true;
    }

    public boolean isBypassed() {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
