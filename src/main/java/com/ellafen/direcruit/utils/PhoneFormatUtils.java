/*
 * Stateless static helpers, each of which returns its input unchanged, null included, when it does
 * not have the expected shape.
 */
package com.ellafen.direcruit.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 电话号码显示与校验：手机号分段显示、中间四位打码，座机号格式判断
 */
public class PhoneFormatUtils {
    // 区号 3~4 位（以 0 开头），号码 7~8 位，可带 "-" 与分机号
    private static final Pattern LANDLINE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}(-\\d{1,6})?$");

    /**
     * 11 位手机号显示为 "138 1234 5678"，其它原样返回
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11 || !TextUtils.isDigitsOnly(phone)) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * 11 位手机号显示为 "138****5678"，其它原样返回
     */
    public static String maskPhone(String phone) {
        // Unlike formatPhone there is no digit check here, so any 11-character string is masked,
        // e.g. "abcdefghijk" becomes "abc****hijk".
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static boolean isLandlinePhone(String phone) {
        // Surrounding spaces are trimmed first, so " 021-12345678-123 " matches, while "021
        // 12345678" fails because only '-' may separate the parts.
        return phone != null && LANDLINE.matcher(phone.trim()).matches();
    }
}
