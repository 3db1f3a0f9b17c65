/*
 * Formats a float for display with at most one decimal place.
 */
package com.ellafen.baselibrary.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字显示：最多保留一位小数，去掉末尾的 0（1.2345 → "1.2"，3.0 → "3"）
 */
public class NumberFormatUtils {

    public static String format(float number) {
        DecimalFormat format = new DecimalFormat("0.#");
        // HALF_UP rounds 1.25 to 1.3 where DecimalFormat's default half-even would give 1.2.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }
}
