/*
 * Both dialogs report back through listeners and accept a null listener. The date picker converts
 * between pattern strings and milliseconds: parse turns the current, min and max strings into
 * epoch millis or null, and the picked date is formatted back with the same SimpleDateFormat. The
 * options picker shows one wheel column and returns only the chosen index.
 */
package com.ellafen.direcruit.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 选择框：带标题的日期选择（限定可选范围）与单列滚轮选择
 */
public class PickerDialogs {

    /**
     * @param current 初始日期，minDate/maxDate 为可选范围，均按 pattern 书写；选中的日期也按 pattern 交回
     */
    public static void showDatePickerDialog(Context context, String title, String current, String minDate,
                                            String maxDate, String pattern, OnDateSelectedListener listener) {
        final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        Calendar selected = Calendar.getInstance();
        Long min = parse(format, minDate);
        Long max = parse(format, maxDate);
        // A null, empty or unparsable string gives null, so that bound is skipped and a missing
        // current date leaves today selected.
        Long now = parse(format, current);
        if (now != null) {
            selected.setTimeInMillis(now);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // Calendar and DatePickerDialog both count months from 0, so month passes straight
            // through. The time of day stays at the moment of picking, which shows only if the
            // pattern includes time fields.
            picked.set(year, month, dayOfMonth);
            if (listener != null) {
                listener.onDateSelected(format.format(picked.getTime()));
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        if (min != null) {
            dialog.getDatePicker().setMinDate(min);
        }
        if (max != null) {
            dialog.getDatePicker().setMaxDate(max);
        }
        dialog.show();
    }

    public static void showOptionsPicker(Context context, String title, List<String> options, int selectedIndex,
                                         OnOptionSelectedListener listener) {
        OptionsPickerView<String> picker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (listener != null) {
                // options1 is the index into options, not its text, so picking the third entry
                // reports 2.
                listener.onSelected(options1);
            }
        }).setTitleText(title).build();
        picker.setPicker(options);
        picker.setSelectOptions(selectedIndex, 0);
        picker.show();
    }

    private static Long parse(SimpleDateFormat format, String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default, so "2020-13-01" with pattern yyyy-MM-dd
            // parses as 2021-01-01 instead of failing.
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    public interface OnOptionSelectedListener {
        void onSelected(int position);
    }
}
