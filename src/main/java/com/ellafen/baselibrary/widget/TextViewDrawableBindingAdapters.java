package com.ellafen.baselibrary.widget;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewDrawableBindingAdapters {


    @BindingAdapter("drawableBottomRes")
    public static void bindDrawableBottom(TextView textView, int drawableRes) {
        if (drawableRes != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, textView.getResources().getDrawable(drawableRes));
        }
    }

    @BindingAdapter("drawableLeftRes")
    public static void bindDrawableLeft(TextView textView, int drawableRes) {
        if (drawableRes != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(textView.getResources().getDrawable(drawableRes), null, null, null);
        }
    }

    @BindingAdapter("drawableRightRes")
    public static void bindDrawableRight(TextView textView, int drawableRes) {
        if (drawableRes != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, textView.getResources().getDrawable(drawableRes), null);
        }
    }

    @BindingAdapter("drawableTopRes")
    public static void bindDrawableTop(TextView textView, int drawableRes) {
        if (drawableRes != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, textView.getResources().getDrawable(drawableRes), null, null);
        }
    }
}
