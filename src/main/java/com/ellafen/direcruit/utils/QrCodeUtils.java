/*
 * Turns text into a square QR bitmap with ZXing. encodeQrCode renders the bit matrix into a pixel
 * array in the chosen foreground and background colours, and when a logo is given, overlayLogo
 * draws it centred on top. The other public methods only fix the colours or the logo, and every
 * encode shares the static HINTS map.
 */
package com.ellafen.direcruit.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成器
 * 使用zxing库生成二维码bitmap
 */
public class QrCodeUtils {

    /**
     * Shared encoder hints: UTF-8 so that non-ASCII text encodes, level H error correction (the
     * highest ZXing offers), which helps the code stay readable under a centred logo, and no
     * quiet-zone margin around the code.
     */
    public static final Map<EncodeHintType, Object> HINTS = new EnumMap<>(EncodeHintType.class);

    static {
        HINTS.put(EncodeHintType.CHARACTER_SET, "utf-8");
        HINTS.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        HINTS.put(EncodeHintType.MARGIN, 0);
    }

    private QrCodeUtils() {
    }

    /**
     * 二维码覆盖图像
     *
     * @param mBitmap 二维码图
     * @param mLogoBm logo小图标
     */
    private static Bitmap overlayLogo(Bitmap mBitmap, Bitmap mLogoBm) {
        // If either bitmap is missing, the first one is returned unchanged.
        if (mBitmap == null || mLogoBm == null) {
            return mBitmap;
        }
        int mBitmapWidth = mBitmap.getWidth();
        int mBitmapHeight = mBitmap.getHeight();
        int mLogoBmWidth = mLogoBm.getWidth();
        int mLogoBmHeight = mLogoBm.getHeight();

        // Scale that makes the logo one fifth of the code's width: a 500 px code and a 200 px logo
        // give 0.5, so the logo is drawn 100 px wide.
        float scale = mBitmapWidth * 1.0f / 5 / mLogoBmWidth;

        int x = (mBitmapWidth - mLogoBmWidth) / 2;
        int y = (mBitmapHeight - mLogoBmHeight) / 2;

        Bitmap rtnBitmap = Bitmap.createBitmap(mBitmapWidth, mBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas mCanvas = new Canvas(rtnBitmap);
            mCanvas.drawBitmap(mBitmap, 0, 0, null);

            // Scaling about the centre keeps the logo centred, since it is placed centred in
            // unscaled coordinates.
            mCanvas.scale(scale, scale, mBitmapWidth / 2, mBitmapHeight / 2);
            mCanvas.drawBitmap(mLogoBm, x, y, null);

            mCanvas.save();
            mCanvas.restore();

        } catch (Exception e) {
            // Any drawing failure yields null rather than the code without a logo.
            rtnBitmap = null;
        }
        return rtnBitmap;
    }

    /**
     * 生成普通二维码
     */
    public static Bitmap createQrCode(String content, int size) {
        return encodeQrCode(content, size, Color.BLACK, Color.WHITE, null);
    }
    
    /**
     * 生成彩色二维码
     */
    public static Bitmap createColoredQrCode(String content, int size, int color) {
        return encodeQrCode(content, size, color, Color.WHITE, null);
    }

    /**
     * 生成二维码的通用方法
     * @param content 二维码内容
     * @param size 尺寸
     * @param foregroundColor 前景色
     * @param backgroundColor 背景色
     * @param logo logo图片（可为null）
     * @return 二维码Bitmap
     */
    public static Bitmap encodeQrCode(String content, int size, int foregroundColor, int backgroundColor, Bitmap logo) {
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, HINTS);
            // Holds one ARGB int per pixel in row-major order, at index y * size + x; a size of
            // 400 needs 160,000 entries.
            int[] pixels = new int[size * size];
            
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    boolean isBlack = bitMatrix.get(x, y);
                    // BitMatrix中，black=true表示黑色点
                    pixels[y * size + x] = isBlack ? foregroundColor : backgroundColor;
                }
            }
            
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            
            return logo != null ? overlayLogo(bitmap, logo) : bitmap;
        } catch (Exception e) {
            // Any exception from encoding or bitmap creation returns null, so callers must check
            // the result.
            return null;
        }
    }

    /**
     * 生成带logo的二维码
     * @param content 二维码内容
     * @param size 尺寸
     * @param color 二维码颜色
     * @param logo logo图片
     * @return 带logo的二维码
     */
    public static Bitmap createQrCodeWithLogo(String content, int size, int color, Bitmap logo) {
        return encodeQrCode(content, size, color, Color.WHITE, logo);
    }
}
