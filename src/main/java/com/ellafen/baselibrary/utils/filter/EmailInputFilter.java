/*
 * Removes whitespace from inserted text and lets every other character through.
 */
package com.ellafen.baselibrary.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 邮箱输入：不收空白字符（企业信息页把它用在申请人姓名上，中文须能输入）
 */
public class EmailInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean removed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isWhitespace(c)) {
                kept.append(c);
            } else {
                removed = true;
            }
        }
        // Returning null accepts the insert unchanged; returning the kept characters replaces it,
        // so pasting "a b" enters "ab".
        return removed ? kept : null;
    }
}
