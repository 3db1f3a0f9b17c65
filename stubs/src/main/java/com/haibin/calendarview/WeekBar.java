/* Stand-in for haibin CalendarView's WeekBar (library not served): the row of weekday names above
   the days. Hooks under the obfuscated names the subclasses use: d(weekStart) = the first day of
   the week changed (1 = Sunday, 2 = Monday, 7 = Saturday), c(day, weekStart, isSelect) = a day was
   selected, a(day, weekStart) = the column of that day's weekday. */
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    protected void d(int weekStart) {
    }

    protected void c(Calendar calendar, int weekStart, boolean isSelect) {
    }

    protected int a(Calendar calendar, int weekStart) {
        int dayOfWeek = calendar.getDayOfWeek();
        return ((dayOfWeek - weekStart) % 7 + 7) % 7;
    }
}
