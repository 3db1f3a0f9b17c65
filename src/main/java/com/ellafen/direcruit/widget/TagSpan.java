/*
 * Draws a run of text as a tag: a rounded rectangle in its own background color with the text over
 * it in its own text color. getSize reserves the text width plus dp2px(16), and draw fills that
 * same width, so the text sits dp2px(8) in from each edge. The caller's paint color is saved
 * before drawing and restored afterwards.
 */
package com.ellafen.direcruit.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellafen.baselibrary.utils.DensityUtils;

public class TagSpan extends ReplacementSpan {
    private int backgroundColor, textColor;

    public TagSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        int paintColor = paint.getColor();
        paint.setColor(backgroundColor);
        // Spans x to x + text width + dp2px(16), the width getSize reports. The top is pushed down
        // dp2px(3) and the bottom pulled up dp2px(1), so the tag sits slightly inside the line
        // box.
        RectF rectF = new RectF(x, top + DensityUtils.dp2px(3), x + ((int) paint.measureText(text,
                start, end) + DensityUtils.dp2px(16)), bottom - DensityUtils.dp2px(1));
        canvas.drawRoundRect(rectF, DensityUtils.dp2px(4), DensityUtils.dp2px(4), paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + DensityUtils.dp2px(8), y, paint);
        // Restoring the saved color keeps later text drawn with this Paint from taking on the
        // tag's text color.
        paint.setColor(paintColor);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        // fm is left untouched, so the span changes only the width and not the line's font
        // metrics.
        return (int) paint.measureText(text, start, end) + DensityUtils.dp2px(16);
    }
}
