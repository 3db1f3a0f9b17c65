/*
 * Data-binding adapters for margins and the CardView corner radius. Each margin adapter casts the
 * view's current layout params to MarginLayoutParams, changes them and sets them back so a new
 * layout is requested. Values are truncated to whole pixels, so 12.9 becomes 12.
 */
package com.ellafen.baselibrary.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;

/**
 * 外边距、圆角的DataBinding适配，数值为像素
 */
public class ViewBindingAdapter2 {

    @BindingAdapter("layout_margin")
    public static void setMargin(View view, float margin) {
        // The parent must give this view margin-capable layout params, or the cast throws.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins((int) margin, (int) margin, (int) margin, (int) margin);
        view.setLayoutParams(lp);
    }

    @BindingAdapter("layout_marginLeft")
    public static void setMarginLeft(View view, float margin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.leftMargin = (int) margin;
        // The start margin is set too, so the value holds where start and end margins take
        // precedence over left and right.
        lp.setMarginStart((int) margin);
        view.setLayoutParams(lp);
    }

    @BindingAdapter("layout_marginRight")
    public static void setMarginRight(View view, float margin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.rightMargin = (int) margin;
        lp.setMarginEnd((int) margin);
        view.setLayoutParams(lp);
    }

    @BindingAdapter("layout_marginTop")
    public static void setMarginTop(View view, float margin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Only the top margin changes; no start or end margin is involved.
        lp.topMargin = (int) margin;
        view.setLayoutParams(lp);
    }

    @BindingAdapter("cardCornerRadius")
    public static void bindCornerRadius(CardView cardView, float radius) {
        // The radius is in pixels, like the margins.
        cardView.setRadius(radius);
    }
}
