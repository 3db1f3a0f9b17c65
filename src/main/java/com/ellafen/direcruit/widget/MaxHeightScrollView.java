/*
 * ScrollView capped at a third of the screen height, read once at construction; onMeasure rewrites
 * the height spec so the view wraps its content up to that cap and scrolls beyond it.
 */
package com.ellafen.direcruit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 高度不超过 maxHeight 的 ScrollView（默认屏幕高度的 1/3），内容更高时在其中滚动
 */
public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxHeight = context.getResources().getDisplayMetrics().heightPixels / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // Example: a 1920 px screen gives a cap of 640; EXACTLY 1000 or an UNSPECIFIED spec
        // becomes AT_MOST 640, while EXACTLY 500 passes unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
