/*
 * Crops the picked image to a centred square, saves it as JPEG at the destination, and reports
 * that path, or null so the picker keeps the original.
 */
package com.ellafen.baselibrary.utils.media_selector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 图片选择器的裁剪引擎：把图片居中裁成正方形（头像等），无法读取的图片保持原样
 */
public class ImageCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Context context, Uri srcUri, Uri destinationUri, OnKeyValueResultCallbackListener call) {
        String result = null;
        Bitmap source = null;
        try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception ignored) {
            // 读不到的图片不裁剪
        }
        if (source != null) {
            int side = Math.min(source.getWidth(), source.getHeight());
            // The offsets centre the square: a 400×300 image gives side 300, starting at x 50 and
            // y 0.
            Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
            // The destination URI is read as a file path, so it has to be a file URI.
            File out = new File(destinationUri.getPath());
            try (FileOutputStream os = new FileOutputStream(out)) {
                // JPEG at quality 90 drops any transparency in the source.
                square.compress(Bitmap.CompressFormat.JPEG, 90, os);
                result = out.getAbsolutePath();
            } catch (Exception ignored) {
                // 写不出裁剪结果时用原图
            }
        }
        // Called exactly once, whether or not cropping succeeded.
        call.onCallback(srcUri.toString(), result);
    }
}
