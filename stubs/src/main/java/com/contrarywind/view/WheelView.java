/* Stand-in for Android-PickerView's WheelView (library not served): a vertical wheel of text items;
   the item in the middle band is the selected one. Dragging turns it item by item. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public enum DividerType {
        /** dividers across the whole wheel */
        FILL,
        /** dividers only as wide as the selected text */
        WRAP
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;

    private List<String> items = new ArrayList<>();
    private int currentItem;
    private OnItemSelectedListener listener;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        super(context);
        float textSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextSize(textSize);
        outPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setStyle(int centerColor, int outColor, int dividerColor, DividerType dividerType, float lineSpacingMultiplier) {
        centerPaint.setColor(centerColor);
        outPaint.setColor(outColor);
        dividerPaint.setColor(dividerColor);
        this.dividerType = dividerType;
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
        if (currentItem >= this.items.size()) currentItem = Math.max(0, this.items.size() - 1);
        invalidate();
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, Math.max(0, items.size() - 1)));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int index = currentItem + offset;
            if (index < 0 || index >= items.size()) continue;
            float baseline = centerY + offset * h + centerPaint.getTextSize() / 3f;
            canvas.drawText(items.get(index), cx, baseline, offset == 0 ? centerPaint : outPaint);
        }
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP && currentItem < items.size()) {
            float half = centerPaint.measureText(items.get(currentItem)) / 2f + h / 4f;
            left = cx - half;
            right = cx + half;
        }
        canvas.drawLine(left, centerY - h / 2, right, centerY - h / 2, dividerPaint);
        canvas.drawLine(left, centerY + h / 2, right, centerY + h / 2, dividerPaint);
    }

    /**
     * Unlike the library's WheelView, this stub has no fling: when the finger lifts, the wheel
     * stays on the item it was dragged to and does not coast on.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
                int moved = Math.round((downY - event.getY()) / itemHeight());
                setCurrentItem(downItem + moved);
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < itemHeight() / 2) {
                    // a tap above or below the middle band turns the wheel to the tapped item
                    int tapped = currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    setCurrentItem(tapped);
                }
                if (listener != null) listener.onItemSelected(currentItem);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
