/*
 * Renders a view's current drawing into a new ARGB bitmap owned by the caller.
 */
package com.ellafen.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 把 View 当前的样子画成 Bitmap
 */
public class ViewBitmapUtils {

    public static Bitmap captureView(View view) {
        // A view not yet laid out is 0 wide or tall, which createBitmap rejects, so each side is
        // at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
