/*
 * Wraps Glide requests for common image shapes: plain, rounded-corner, circular, circular with a
 * border, and animated GIF. Each call starts a request tied to the given context's lifecycle, and
 * a later request or clearImage on the same view cancels the earlier one. Where a placeholder is
 * given, it doubles as the error image. BorderTransformation draws its input as a circle and
 * strokes a ring inside its edge, and its equals, hashCode and cache key together let Glide reuse
 * cached results only for the same width and colour.
 */
package com.ellafen.baselibrary.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ellafen.baselibrary.utils.DensityUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 用 Glide 加载图片。model 为地址、文件路径或资源 id；placeholder 为加载中与加载失败时显示的图
 */
public class GlideLoader {

    public static void load(Context context, Object model, ImageView imageView) {
        // With no options, Glide's default scaling for the view's scale type applies and nothing
        // is shown while loading.
        Glide.with(context).load(model).into(imageView);
    }

    public static void load(Context context, Object model, ImageView imageView, int placeholder) {
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 圆角图，radiusDp 为圆角（dp）；a view that takes its picture's bounds (a document) shows it whole, others crop it to their box
     */
    public static void loadRound(Context context, Object model, ImageView imageView, int placeholder, int radiusDp) {
        // The crop runs before the rounding so corners are cut on the final shape; with
        // adjustViewBounds the whole picture is kept and its own corners are rounded. The radius
        // is floored at 1 pixel because RoundedCorners rejects a radius of 0.
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                        .transform(imageView.getAdjustViewBounds() ? new FitCenter() : new CenterCrop(), new RoundedCorners(Math.max(1, DensityUtils.dp2px(radiusDp)))))
                .into(imageView);
    }

    /**
     * 圆形图
     */
    public static void loadCircle(Context context, Object model, ImageView imageView, int placeholder) {
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).circleCrop())
                .into(imageView);
    }

    /**
     * 带描边的圆形图，borderWidthDp 为描边宽度（dp），borderColor 为描边颜色值
     */
    public static void loadCircleWithBorder(Context context, Object model, ImageView imageView, int borderWidthDp, int borderColor, int placeholder) {
        // CircleCrop runs first, so BorderTransformation receives a square bitmap that is already
        // round.
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                        .transform(new CircleCrop(), new BorderTransformation(DensityUtils.dp2px(borderWidthDp), borderColor)))
                .into(imageView);
    }

    public static void loadGif(Context context, Object model, ImageView imageView) {
        // asGif decodes animated GIF data only, so a model that is not a GIF fails to load here.
        Glide.with(context).asGif().load(model).into(imageView);
    }

    /**
     * 取消加载并显示 drawable（可为空）
     */
    public static void clearImage(Context context, Drawable drawable, ImageView imageView) {
        // Clearing first stops a pending load from later overwriting the drawable set next.
        Glide.with(context).clear(imageView);
        imageView.setImageDrawable(drawable);
    }

    /**
     * 在圆形图的外圈画一道描边
     */
    static class BorderTransformation extends BitmapTransformation {
        /**
         * Stroke width in pixels, already converted from dp by loadCircleWithBorder.
         */
        private final int width;
        /**
         * A colour value, not a resource id.
         */
        private final int color;

        BorderTransformation(int width, int color) {
            this.width = width;
            this.color = color;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Uses the shorter side so the circle fits inside the bitmap.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            // Reuses a pooled bitmap of the needed size instead of allocating; outWidth and
            // outHeight play no part in the size.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader paints the source through the circle shape; CLAMP only matters beyond the
            // source's edges.
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float radius = size / 2f;
            canvas.drawCircle(radius, radius, radius, paint);
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(width);
            border.setColor(color);
            // A stroke is centred on its path, so shrinking the radius by half the width keeps the
            // ring inside the bitmap; size 100 and width 4 put the stroke on radius 48, covering
            // 46 to 50.
            canvas.drawCircle(radius, radius, radius - width / 2f, border);
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Must change with width or colour, or a disk-cached bitmap with a different border
            // would be reused.
            messageDigest.update(("border" + width + "_" + color).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            // Glide compares transformations when looking up its memory cache, so instances with
            // equal width and colour must be equal.
            return o instanceof BorderTransformation && ((BorderTransformation) o).width == width && ((BorderTransformation) o).color == color;
        }

        @Override
        public int hashCode() {
            // Built from the same fields as equals, keeping the two consistent.
            return ("border" + width + "_" + color).hashCode();
        }
    }
}
