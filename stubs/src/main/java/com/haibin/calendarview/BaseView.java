/* Stand-in for haibin CalendarView's BaseView (library not served): what the month and week views
   share. A row or grid of day cells; a tap selects a day. Subclasses draw each cell through the
   hooks with the cell size, the text baseline and the paints kept here; onPreviewHook() is called
   when the cell size is known. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected final Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFBFC1C6);
    protected final Paint mSchemePaint = fillPaint(0xFF134098);
    protected final Paint mSelectedPaint = fillPaint(0x33134098);
    protected final Paint mSchemeTextPaint = textPaint(0xFF134098);
    protected final Paint mSelectTextPaint = textPaint(0xFF134098);
    protected final Paint mCurDayTextPaint = textPaint(Color.RED);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    protected final List<Calendar> items = new ArrayList<>();
    protected int selectedIndex = -1;

    public BaseView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint,
                mSelectTextPaint, mCurDayTextPaint}) paint.setTextSize(textSize);
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** the cell size is known */
    protected void onPreviewHook() {
    }

    protected abstract int rows();

    @Override
    protected void onSizeChanged(int w, int hgt, int oldw, int oldh) {
        super.onSizeChanged(w, hgt, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = hgt / Math.max(rows(), 1);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int cell = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(cell * rows(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        // A tap here only marks the cell and redraws; in the library, a tap on a day also reaches
        // the CalendarView's selection listener.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < items.size()) {
                selectedIndex = index;
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
