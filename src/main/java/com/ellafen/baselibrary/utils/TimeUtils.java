/*
 * Formats dates and durations into Chinese weekday and month names and clock-style strings, using
 * DateUtils for date-string conversion and ListUtils to parse months.
 */
package com.ellafen.baselibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间显示：星期、月份、日期
 */
public class TimeUtils {
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] MONTHS = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};

    public static String getWeek(Date date) {
        // Uses the device's default time zone, so the weekday follows local time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array, which starts with Sunday.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 月份数字（"1"～"12"，可带前导 0）转中文月份，不是月份时原样返回
     */
    public static String getMonthName(String month) {
        int m = ListUtils.toInt(month);
        // Any number outside 1 to 12 after parsing, such as 13, returns the input string
        // unchanged.
        return m >= 1 && m <= 12 ? MONTHS[m - 1] : month;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转 "yyyy-MM-dd"
     */
    public static String formatYearMonthDay(String time) {
        return DateUtils.format(DateUtils.parse(time, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
    }

    /**
     * 以 unit 毫秒为单位的时间 time（为 0 时用 defaultValue）按 format 格式化
     */
    public static String formatTime(long time, SimpleDateFormat format, long defaultValue, int unit) {
        // A time of 0 is replaced by defaultValue before scaling; with unit 1000 a value of 1700
        // becomes 1700000 milliseconds.
        return format.format(new Date((time == 0 ? defaultValue : time) * unit));
    }

    /**
     * 播放时长：秒 → "mm:ss"，满一小时为 "hh:mm:ss"
     */
    public static String formatTime(int seconds) {
        if (seconds < 0) {
            // Negative durations are shown as 00:00.
            seconds = 0;
        }
        // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, printed as 01:02:05, while
        // 125 seconds prints 02:05.
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device's language.
            return String.format(java.util.Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(java.util.Locale.US, "%02d:%02d", minutes, secs);
    }
}
