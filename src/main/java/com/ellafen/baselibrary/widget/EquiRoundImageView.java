/*
 * Rounded image view with a 4 dp corner radius that becomes square once it holds a drawable.
 */
package com.ellafen.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ellafen.baselibrary.utils.DensityUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 圆角图片，有图片时高度与宽度相等
 */
public class EquiRoundImageView extends RoundedImageView {
    public EquiRoundImageView(Context context) {
        this(context, null);
    }

    public EquiRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EquiRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCornerRadius(DensityUtils.dp2px(4.0f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a drawable, the width spec's size is used for both sides whatever its mode; for
        // example, a 300 px width gives 300 × 300. Without a drawable, normal measuring applies.
        if (getDrawable() != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, width);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
