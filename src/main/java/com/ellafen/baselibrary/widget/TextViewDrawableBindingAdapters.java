/*
 * Data binding adapters that set one compound drawable of a TextView from a drawable resource id.
 * getCompoundDrawables returns the slots in the order left, top, right, bottom; each adapter
 * passes the current drawables back unchanged except the slot it replaces. An id of 0 leaves the
 * view unchanged rather than clearing the slot.
 */
package com.ellafen.baselibrary.widget;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewDrawableBindingAdapters {


    @BindingAdapter("drawableBottomRes")
    public static void bindDrawableBottom(TextView textView, int drawableRes) {
        if (drawableRes != 0) {
            // The WithIntrinsicBounds setter sizes every drawable, kept ones included, to its
            // intrinsic size.
            textView.setCompoundDrawablesWithIntrinsicBounds(textView.getCompoundDrawables()[0], textView.getCompoundDrawables()[1], textView.getCompoundDrawables()[2], textView.getResources().getDrawable(drawableRes));
        }
    }

    @BindingAdapter("drawableLeftRes")
    public static void bindDrawableLeft(TextView textView, int drawableRes) {
        if (drawableRes != 0) {
            // Slot 0 is replaced; slots 1 to 3 are kept.
            textView.setCompoundDrawablesWithIntrinsicBounds(textView.getResources().getDrawable(drawableRes), textView.getCompoundDrawables()[1], textView.getCompoundDrawables()[2], textView.getCompoundDrawables()[3]);
        }
    }

    @BindingAdapter("drawableRightRes")
    public static void bindDrawableRight(TextView textView, int drawableRes) {
        if (drawableRes != 0) {
            // Slot 2 is replaced; slots 0, 1 and 3 are kept.
            textView.setCompoundDrawablesWithIntrinsicBounds(textView.getCompoundDrawables()[0], textView.getCompoundDrawables()[1], textView.getResources().getDrawable(drawableRes), textView.getCompoundDrawables()[3]);
        }
    }

    @BindingAdapter("drawableTopRes")
    public static void bindDrawableTop(TextView textView, int drawableRes) {
        if (drawableRes != 0) {
            // Slot 1 is replaced; slots 0, 2 and 3 are kept.
            textView.setCompoundDrawablesWithIntrinsicBounds(textView.getCompoundDrawables()[0], textView.getResources().getDrawable(drawableRes), textView.getCompoundDrawables()[2], textView.getCompoundDrawables()[3]);
        }
    }
}
