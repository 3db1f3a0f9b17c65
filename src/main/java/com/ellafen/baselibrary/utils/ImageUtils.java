/*
 * Loads a drawable resource through the application context and returns it as a Bitmap.
 */
package com.ellafen.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ellafen.baselibrary.ui.MApplication;

/**
 * 资源图片转 Bitmap（位图与矢量、形状图都可）
 */
public class ImageUtils {

    public static Bitmap getBitmap(int resId) {
        Drawable drawable = ContextCompat.getDrawable(MApplication.getAppContext(), resId);
        // Bitmap resources already hold a bitmap. Any other drawable is drawn onto a new one.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Shape and color drawables report -1 when they have no intrinsic size, so each side is
        // clamped to at least 1 pixel, which createBitmap needs.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
