package com.ellafen.baselibrary.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 邮箱输入：只允许字母、数字与 @ . _ - +
 */
public class EmailInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean removed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || "@._-+".indexOf(c) >= 0) {
                kept.append(c);
            } else {
                removed = true;
            }
        }
        return removed ? kept : null;
    }
}
