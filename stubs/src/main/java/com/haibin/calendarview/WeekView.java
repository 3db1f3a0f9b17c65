/* Stand-in for haibin CalendarView's WeekView (library not served): one row of seven day cells, the
   week (Sunday first) holding the shown day. For each cell it calls onDrawSelected (selected day;
   returns whether to draw the scheme too), onDrawScheme (marked day) and onDrawText. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
        java.util.Calendar now = java.util.Calendar.getInstance();
        setWeekOf(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** shows the week holding the given day (month 1..12) */
    public void setWeekOf(int year, int month, int day) {
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int n = 0; n < 7; n++) {
            items.add(new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        selectedIndex = -1;
        invalidate();
    }

    @Override
    protected int rows() {
        return 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int n = 0; n < items.size(); n++) {
            Calendar calendar = items.get(n);
            int x = n * mItemWidth;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = n == selectedIndex;
            boolean drawScheme = hasScheme;
            if (isSelected) drawScheme = onDrawSelected(canvas, calendar, x, hasScheme) && hasScheme;
            if (drawScheme) onDrawScheme(canvas, calendar, x);
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
