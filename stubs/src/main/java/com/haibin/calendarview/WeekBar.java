/* Stand-in for haibin CalendarView's WeekBar (library not served): the row of weekday names above
   the days. Subclasses hear onWeekStartChange (1 = Sunday, 2 = Monday, 7 = Saturday) and
   onDateSelected; getViewIndexByCalendar gives the column of a day's weekday. */
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    protected void onWeekStartChange(int weekStart) {
    }

    protected void onDateSelected(Calendar calendar, int weekStart, boolean isSelect) {
    }

    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int dayOfWeek = calendar.getDayOfWeek();
        return ((dayOfWeek - weekStart) % 7 + 7) % 7;
    }
}
