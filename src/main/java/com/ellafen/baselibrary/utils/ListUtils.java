/*
 * Provides empty checks, de-duplication of string lists, and lenient number parsing that falls
 * back to 0. It also checks mobile number and email formats, and looks up resources by name.
 */
package com.ellafen.baselibrary.utils;

import android.text.TextUtils;

import com.ellafen.baselibrary.ui.MApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 列表判空、去重，数字解析与手机号、邮箱校验
 */
public class ListUtils {
    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The local part allows word characters, dots, plus and hyphen. The domain needs at least one
     * dot-separated label after the first.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * 去掉重复项，保留第一次出现的顺序
     */
    public static List<String> distinct(List<String> list) {
        // A null list yields a new empty list rather than null.
        if (list == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    /**
     * 转成整数（小数取整数部分），为空或不是数字时为 0
     */
    public static int toInt(Object value) {
        if (value == null) {
            return 0;
        }
        String str = value.toString().trim();
        try {
            // "12" parses here directly. "3.7" fails here and becomes 3 through the double, and
            // "-3.7" becomes -3 because the cast truncates toward zero.
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(str);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /**
     * 转成小数，为空或不是数字时为 0
     */
    public static float toFloat(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            // Whitespace-only input passes the empty check, then trims to "" and fails to parse,
            // giving 0.
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static boolean isMobile(CharSequence str) {
        // The input is trimmed first, so surrounding spaces do not fail the match.
        return str != null && MOBILE.matcher(str.toString().trim()).matches();
    }

    public static boolean isEmail(CharSequence str) {
        return str != null && EMAIL.matcher(str.toString().trim()).matches();
    }

    /**
     * 按名字找应用的 drawable（找不到再找 mipmap），找不到时为 0
     */
    public static int getDrawableResId(String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        String pkg = MApplication.getAppContext().getPackageName();
        int id = MApplication.getAppContext().getResources().getIdentifier(name, "drawable", pkg);
        if (id == 0) {
            // getIdentifier returns 0 when nothing matches, which triggers the mipmap lookup.
            id = MApplication.getAppContext().getResources().getIdentifier(name, "mipmap", pkg);
        }
        return id;
    }
}
