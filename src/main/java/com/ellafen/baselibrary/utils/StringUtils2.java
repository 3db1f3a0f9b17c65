/*
 * Null-safe emptiness checks for text; isBlank also counts text made only of characters that trim
 * strips, such as spaces, tabs and newlines.
 */
package com.ellafen.baselibrary.utils;

/**
 * 字符串判空
 */
public class StringUtils2 {

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * null、长度为 0 或只有空白字符
     */
    public static boolean isBlank(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }
}
