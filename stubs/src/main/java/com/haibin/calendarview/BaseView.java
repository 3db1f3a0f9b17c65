/* Stand-in for haibin CalendarView (library not served): what the month and week views share. A row
   or grid of day cells; a tap selects a day. Subclasses draw each cell through the hooks and read
   the cell size and paints under the obfuscated names they use: q = cell width, p = cell height,
   r = text baseline within a cell, b = this month's day text, c = other month's day text,
   h = scheme (marked day) paint, i = selected-day paint, j = scheme text, k = selected text,
   l = today's text; h() is called when the cell size is known. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected final Paint b = textPaint(0xFF111111);
    protected final Paint c = textPaint(0xFFBFC1C6);
    protected final Paint h = fillPaint(0xFF134098);
    protected final Paint i = fillPaint(0x33134098);
    protected final Paint j = textPaint(0xFF134098);
    protected final Paint k = textPaint(0xFF134098);
    protected final Paint l = textPaint(Color.RED);
    protected int q;
    protected int p;
    protected float r;

    protected final List<Calendar> items = new ArrayList<>();
    protected int selectedIndex = -1;

    public BaseView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{b, c, j, k, l}) paint.setTextSize(textSize);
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
    protected void h() {
    }

    protected abstract int rows();

    @Override
    protected void onSizeChanged(int w, int hgt, int oldw, int oldh) {
        super.onSizeChanged(w, hgt, oldw, oldh);
        q = w / 7;
        p = hgt / Math.max(rows(), 1);
        Paint.FontMetrics fm = b.getFontMetrics();
        r = p / 2f - (fm.ascent + fm.descent) / 2f;
        h();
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
        if (event.getActionMasked() == MotionEvent.ACTION_UP && q > 0 && p > 0) {
            int index = (int) (event.getY() / p) * 7 + (int) (event.getX() / q);
            if (index >= 0 && index < items.size()) {
                selectedIndex = index;
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
