/* Stand-in for haibin CalendarView's MonthView (library not served): six weeks of day cells around
   the shown month, weeks starting on Sunday. onLoopStart(w, h) is called when a drawing pass
   begins; then for each cell onDrawSelected (selected day; returns whether to draw the scheme too),
   onDrawScheme (marked day) and onDrawText. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
        java.util.Calendar now = java.util.Calendar.getInstance();
        setMonth(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1);
    }

    /** shows the given month (1..12) */
    public void setMonth(int year, int month) {
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int n = 0; n < 42; n++) {
            items.add(new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        selectedIndex = -1;
        invalidate();
    }

    @Override
    protected int rows() {
        return 6;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onLoopStart(getWidth(), getHeight());
        for (int n = 0; n < items.size(); n++) {
            Calendar calendar = items.get(n);
            int x = (n % 7) * mItemWidth, y = (n / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = n == selectedIndex;
            boolean drawScheme = hasScheme;
            if (isSelected) drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme;
            if (drawScheme) onDrawScheme(canvas, calendar, x, y);
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** a drawing pass over a view of width w and height h begins */
    protected void onLoopStart(int w, int h) {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
