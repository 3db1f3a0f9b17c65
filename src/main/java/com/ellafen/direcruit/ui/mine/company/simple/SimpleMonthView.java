/*
 * Draws month-grid cells for the calendar. onPreviewHook sizes a circle radius from mItemWidth and
 * mItemHeight and sets mSchemePaint to stroke. onDrawSelected draws that circle at the cell center,
 * onDrawScheme draws nothing, and onDrawText draws the day number with a paint chosen by selection,
 * scheme or today. The current day also gets a circle and mSelectTextPaint, but only on the first
 * pass through onDrawText in each draw.
 */
package com.ellafen.direcruit.ui.mine.company.simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {

    private int circleRadius;
    /**
     * Set true at the start of each draw and cleared in onDrawText, so the circle for today is drawn
     * once per draw.
     */
    private boolean todayDrawn = true; // 标记是否第一次绘制

    public SimpleMonthView(Context context) {
        super(context);
    }

    /**
     * Returns mCurDayTextPaint for the current day. Every other day sets mOtherMonthTextPaint's color
     * in place before returning it, so the change stays on that paint for all its later users.
     */
    private Paint getDayPaint(Calendar calendar) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        if (calendar.isCurrentDay()) {
            return mCurDayTextPaint; // 今天的颜色
        } else if (!calendar.isCurrentDay()) {
            mOtherMonthTextPaint.setColor(0xFFBFC1C6); // 非今天为灰色
            return mOtherMonthTextPaint;
        }
        return mOtherMonthTextPaint;
    }

    @Override
    public void draw(Canvas canvas) {
        todayDrawn = true;
        super.draw(canvas);
    }

    @Override
    protected void onPreviewHook() {
        //高度、宽度中最小的一个,用于计算圆的半径
        final int minSize = Math.min(mItemWidth, mItemHeight);
        // Integer division runs first: with a smaller side of 48, 48 / 5 is 9 and 9 * 2 gives a
        // radius of 18, not 19.2.
        circleRadius = minSize / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onLoopStart(int w, int h) {

    }

    /**
     * 在日期格中心绘制圆
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @return false
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {

        // The circle is centered at half of mItemWidth and half of mItemHeight from the cell origin
        // and drawn with mSelectedPaint.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // 不绘制
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The baseline sits mTextBaseLine below the cell's top y, and the text is centered at
        // x + mItemWidth / 2.
        float baselineY = mTextBaseLine + y;
        int centerX = x + mItemWidth / 2;

        if (isSelected) {// 选中的日期
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, mSelectTextPaint);
        } else if (hasScheme) {// 绘制标记的日期
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY,
                    mCurDayTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY,
                    getDayPaint(calendar)); // 根据日期绘制颜色
        }
        // Drawing the circle and then the number again with mSelectTextPaint places today's number on
        // top of its circle. Once todayDrawn is false, later calls skip this step, even for today.
        if (calendar.isCurrentDay()&&todayDrawn) { // 如果是今天，绘制圆圈
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, mSelectTextPaint);
            todayDrawn=false; // 设置为false, 后续不再绘制圆圈
        }
    }
}
