/*
 * Counts whole years from a yyyy-MM-dd date up to today and returns the count as a string.
 * calculateWorkYears stores the input and has parseStartDate fill the static start year, month and
 * day, then compares them with the current date. All results live in static fields that every call
 * overwrites.
 */
package com.ellafen.direcruit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WorkYearsCalculator {
    private static int workYears;
    private static String yearsText;
    private static String startDate;
    private static int startYear;
    private static int startMonth;
    private static int startDay;

    /**
     * 计算工作年限
     */
    public static String calculateWorkYears(String birthDate) {
        startDate = birthDate;
        parseStartDate(birthDate, "yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        // A year is subtracted when this year's anniversary has not yet come. Start month 8 with
        // current month 5 gives monthDiff −3, so a yearDiff of 9 yields 8. In the same month, the
        // full yearDiff counts only if today's day is not before the start day.
        int monthDiff = monthNow - startMonth;
        int dayDiff = dayOfMonthNow - startDay;
        int yearDiff = yearNow - startYear;
        workYears = yearDiff;
        // A start in the current year or a later one gives 0.
        if (yearDiff <= 0) {
            workYears = 0;
            yearsText = String.valueOf(workYears);
        } else {
            if (monthDiff < 0) {
                workYears = yearDiff - 1;
            } else if (monthDiff == 0) {
                if (dayDiff < 0) {
                    workYears = yearDiff - 1;
                } else {
                    workYears = yearDiff;
                }
            } else {
                workYears = yearDiff;
            }
            yearsText = String.valueOf(workYears);
        }

        return yearsText;
    }

    /**
     * 根据字符串得到日期
     */
    private static Date parseDate(String date, String parse) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(parse);
            return format.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 解析出工龄计算 开始日期
     */
    private static void parseStartDate(String startTimeString, String pattern) {
        try {
            // The start fields are set to today first. An unparseable string makes parseDate
            // return null, setTime then throws, and the catch swallows it, so today's date stays
            // and the result is 0.
            Calendar cal = Calendar.getInstance();
            startYear = cal.get(Calendar.YEAR);
            startMonth = cal.get(Calendar.MONTH) + 1;
            startDay = cal.get(Calendar.DAY_OF_MONTH);
            Date startDate = parseDate(startTimeString, pattern);
            cal.setTime(startDate);
            if (startDate != null) {
                startYear = cal.get(Calendar.YEAR);
                startMonth = cal.get(Calendar.MONTH) + 1;
                startDay = cal.get(Calendar.DAY_OF_MONTH);
            }
        } catch (Exception e) {

        }

    }
}
