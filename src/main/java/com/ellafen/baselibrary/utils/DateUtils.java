/*
 * Parses and formats dates with SimpleDateFormat in the Chinese locale, converts numeric
 * timestamps, and renders relative times. A fresh formatter is built for each call, so no instance
 * is shared between threads.
 */
package com.ellafen.baselibrary.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期的解析与格式化
 */
public class DateUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 按 pattern 解析日期，为空或格式不符时返回 null
     */
    public static Date parse(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            // parse reads from the start of the string and ignores trailing text after a match.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 把以 unit 毫秒为单位的时间数字（如秒数配 1000）转成日期，不是数字时按 defaultValue
     */
    public static Date parseDate(String time, long defaultValue, int unit) {
        long value;
        try {
            // A null time throws NullPointerException at trim, and that is caught together with
            // non-numeric text.
            value = Long.parseLong(time.trim());
        } catch (NumberFormatException | NullPointerException e) {
            value = defaultValue;
        }
        // The result is value times unit milliseconds. For example, "90" with unit 1000 gives
        // 90000 ms after the epoch, and unit 1 treats the number as milliseconds.
        return new Date(value * unit);
    }

    /**
     * 按 pattern 格式化日期，date 为 null 时返回空串
     */
    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 按 pattern 格式化毫秒时间
     */
    public static String formatTime(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * 评论等的相对时间：刚刚、x分钟前、x小时前、x天前，超过 30 天显示日期
     */
    public static String formatTime(Date date) {
        if (date == null) {
            return "";
        }
        // A date in the future makes diff negative, which falls into the first branch and shows
        // "刚刚".
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division truncates, so a diff of 150000 ms reads as 2 minutes.
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return format(date, "yyyy-MM-dd");
    }

    /**
     * 当前时间按 format 格式化
     */
    public static String getNowString(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /**
     * 日期（yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd）转毫秒，无法解析时为 0
     */
    public static long toMillis(String time) {
        // The full pattern is tried first because the date-only pattern would also accept a full
        // string and drop its time.
        Date date = parse(time, "yyyy-MM-dd HH:mm:ss");
        if (date == null) {
            date = parse(time, "yyyy-MM-dd");
        }
        return date == null ? 0 : date.getTime();
    }
}
