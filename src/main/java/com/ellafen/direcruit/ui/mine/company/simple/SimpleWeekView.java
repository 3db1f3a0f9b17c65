/*
 * Draws week-row cells for the calendar, like the month view but without the today-only pass. h
 * derives the circle radius and sets paint h to stroke. u draws a circle with paint h, v draws one
 * with i, and w draws the day number. Cells here have only an x origin, so every vertical position
 * is measured from the top of the row.
 */
package com.ellafen.direcruit.ui.mine.company.simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SimpleWeekView extends WeekView {

    private int circleRadius;

    public SimpleWeekView(Context context) {
        super(context);
    }


    @Override
    protected void h() {
        //高度、宽度中最小的一个,用于计算圆的半径
        final int minSize = Math.min(q, p);
        // Same integer rounding as the month view: a smaller side of 50 gives 50 / 5 = 10, then a
        // radius of 20.
        circleRadius = minSize / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    /**
     * 在日期格中心绘制圆形边框
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     */
    @Override
    protected void u(Canvas canvas, Calendar calendar, int x) {
        final int cx = x + q / 2;
        // cy uses only p / 2 because this row passes no y origin.
        final int cy = p / 2;

        canvas.drawCircle(cx, cy, circleRadius, h);


    }

    /**
     * 在日期格中心绘制圆
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme  是否是标记的日期
     * @return false
     */
    @Override
    protected boolean v(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, i);
        return false;
    }

    /**
     * 绘制文本
     *
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     * @param hasScheme   是否是标记的日期
     * @param isSelected  是否选中
     */
    @Override
    protected void w(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        int cx = x + q / 2;
        // The baseline is r with no y offset, for the same reason.
        float baselineY = r;
        // A selected day always uses k. Among the rest, the current day uses l, other marked days
        // use j, and plain days use b.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    k);
        }else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? l : j);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? l : b);

        }


    }
}
