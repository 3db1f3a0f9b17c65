/*
 * Caps text at max characters by reusing the framework length filter.
 */
package com.ellafen.baselibrary.utils.filter;

import android.text.InputFilter;

/**
 * 最多输入 max 个字符
 */
public class MaxLengthFilter extends InputFilter.LengthFilter {
    public MaxLengthFilter(int max) {
        super(max);
    }
}
