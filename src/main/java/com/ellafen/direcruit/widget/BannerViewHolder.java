/*
 * Page holder for an MZBanner whose items are image URLs: createView builds one center-cropped
 * ImageView per holder, and onBind loads each URL into it through GlideLoader.
 */
package com.ellafen.direcruit.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 轮播图的一页：按图片地址显示一张铺满的图片
 */
public class BannerViewHolder implements MZViewHolder<String> {
    /**
     * Set in createView, which must run before onBind for this holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, String url) {
        GlideLoader.load(context, url, imageView);
    }
}
