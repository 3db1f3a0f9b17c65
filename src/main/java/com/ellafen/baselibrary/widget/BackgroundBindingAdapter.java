/*
 * Lets layouts set a view's background from a drawable resource id through the backgroundRes
 * data-binding attribute.
 */
package com.ellafen.baselibrary.widget;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * 以资源id设置背景的DataBinding适配
 */
public class BackgroundBindingAdapter {

    @BindingAdapter("backgroundRes")
    public static void setBackgroundRes(View view, int backgroundRes) {
        view.setBackgroundResource(backgroundRes);
    }
}
