/*
 * Draws week-row cells for the calendar, like the month view but without the today-only pass.
 * onPreviewHook derives the circle radius and sets mSchemePaint to stroke. onDrawScheme draws a
 * circle with mSchemePaint, onDrawSelected draws one with mSelectedPaint, and onDrawText draws the
 * day number. Cells here have only an x origin, so every vertical position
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
    protected void onPreviewHook() {
        //高度、宽度中最小的一个,用于计算圆的半径
        final int minSize = Math.min(mItemWidth, mItemHeight);
        // Same integer rounding as the month view: a smaller side of 50 gives 50 / 5 = 10, then a
        // radius of 20.
        circleRadius = minSize / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 在日期格中心绘制圆形边框
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        final int cx = x + mItemWidth / 2;
        // cy uses only mItemHeight / 2 because this row passes no y origin.
        final int cy = mItemHeight / 2;

        canvas.drawCircle(cx, cy, circleRadius, mSchemePaint);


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
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSelectedPaint);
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
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;
        // The baseline is mTextBaseLine with no y offset, for the same reason.
        float baselineY = mTextBaseLine;
        // A selected day always uses mSelectTextPaint. Among the rest, the current day uses
        // mCurDayTextPaint, other marked days use mSchemeTextPaint, and plain days use
        // mCurMonthTextPaint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        }else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);

        }


    }
}
