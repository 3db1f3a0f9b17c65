/*
 * Binding adapters that read an int bound to android:textColor or android:src as a resource id. A
 * value of 0 is ignored, and the view keeps its current colour or image.
 */
package com.ellafen.baselibrary.widget;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class ViewBindingAdapters {
    @BindingAdapter(value = {"android:textColor"})
    public static void setTextColorRes(TextView textView, int colorRes) {
        // The int is resolved as a colour resource, so a raw ARGB value bound here would be looked
        // up as a resource id.
        if (colorRes != 0)
            textView.setTextColor(textView.getResources().getColor(colorRes));
    }

    @BindingAdapter(value = {"android:src"})
    public static void setImageRes(ImageView imageView, int imageRes) {
        // The int is loaded as a drawable resource id.
        if (imageRes != 0)
            imageView.setImageResource(imageRes);
    }

}
