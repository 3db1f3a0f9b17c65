/*
 * Builds a single input filter that caps how many digits may follow the decimal point in an amount
 * field.
 */
package com.ellafen.baselibrary.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：小数点后最多 precision 位（precision 为 0 时不能输入小数点）
 */
public class MoneyFilterUtils {

    public static InputFilter[] getFilters(int precision) {
        return new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rebuilds the text as it would read after the edit, so typing, pasting and
                // replacing are all judged on the final result.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                int dot = result.indexOf('.');
                if (dot < 0) {
                    // Null keeps the edit as typed; text without a dot is never limited here.
                    return null;
                }
                // Returning an empty string drops the edit: any dot when precision is 0, a second
                // dot, or too many decimals. With precision 2, "12.34" passes but "12.345" has 3
                // decimals and is refused.
                if (precision <= 0 || result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > precision) {
                    return "";
                }
                return null;
            }
        }};
    }
}
