/*
 * Removes emoji-like characters from inserted text and keeps the rest.
 */
package com.ellafen.baselibrary.utils.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 不允许输入表情符号（代理对与常见表情区段的字符）
 */
public class NoEmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean removed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Surrogates make up every character above U+FFFF, where most emoji lie; the U+2600 to
            // U+27BF symbol blocks, variation selector 16 and the zero-width joiner that glues
            // emoji sequences are dropped too.
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D) {
                removed = true;
            } else {
                kept.append(c);
            }
        }
        // Null keeps the insert as typed; otherwise the filtered text replaces it.
        return removed ? kept : null;
    }
}
