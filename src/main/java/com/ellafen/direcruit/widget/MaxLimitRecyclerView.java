/*
 * RecyclerView whose measured height is bounded by a third of the display height, taken from the
 * context's display metrics at construction, so longer lists scroll inside it.
 */
package com.ellafen.direcruit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 高度不超过 maxHeight 的 RecyclerView（默认屏幕高度的 1/3），条目更多时在其中滚动
 */
public class MaxLimitRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxLimitRecyclerView(Context context) {
        this(context, null);
    }

    public MaxLimitRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maxHeight = context.getResources().getDisplayMetrics().heightPixels / 3;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getSize(heightSpec);
        // An unspecified height, as inside another scrolling parent, or any size above the cap
        // becomes AT_MOST the cap; smaller limits pass through, so a parent can still make it
        // shorter.
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
