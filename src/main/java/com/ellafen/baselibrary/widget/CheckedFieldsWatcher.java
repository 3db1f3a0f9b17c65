/*
 * Keeps a CheckedTextView's checked state in step with a set of text fields, so it is checked only
 * once every field holds non-blank text. The constructor unchecks the view and registers this
 * watcher on each field, and each text change calls updateState to recompute the flag. Subclasses
 * can override isExtraValid to add a condition, or isBypassed to force the view checked.
 */
package com.ellafen.baselibrary.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckedTextView;
import android.widget.TextView;

public class CheckedFieldsWatcher implements TextWatcher {

    private CheckedTextView checkView;
    private TextView[] fields;

    /**
     * Protected, so it is reached by subclassing or from this package; a null view, null array or
     * empty array returns early and registers nothing.
     */
    protected CheckedFieldsWatcher(CheckedTextView checkView, TextView ... fields) {
        if (fields == null || checkView == null || fields.length == 0) {
            return;
        }
        this.fields = fields;
        this.checkView = checkView;
        checkView.setChecked(false);
        for (TextView field : fields) {
            field.addTextChangedListener(this);
        }
    }

    public void updateState() {
        boolean isEnable = true;
        for (TextView field : fields) {
            // Trimming makes whitespace-only input count as empty, so "  " leaves the view
            // unchecked.
            String text = field.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                isEnable = false;
                break;
            }
        }
        // Read as (isEnable && isExtraValid()) || isBypassed(): isExtraValid runs only when no
        // field is blank, and a true isBypassed checks the view even with empty fields.
        checkView.setChecked(isEnable && isExtraValid() || isBypassed());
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
