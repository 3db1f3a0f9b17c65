/* Stand-in for ZXingLite's QRCodeAnalyzer (library not served in a usable form; obfuscated name e_2
   kept as the callers write it): decodes a QR code in a frame with ZXing, within the scan area its
   DecodeConfig sets. */
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.b_2;

import j2.a;

public class e_2 implements a<Result> {
    private final b_2 config;

    public e_2(b_2 config) {
        this.config = config;
    }

    @Nullable
    @Override
    public Result analyze(Bitmap frame) {
        int width = frame.getWidth(), height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        int size = (int) (Math.min(width, height) * config.areaRectRatio());
        int left = Math.max(0, Math.min(width - size, (width - size) / 2 + config.areaRectHorizontalOffset()));
        int top = Math.max(0, Math.min(height - size, (height - size) / 2 + config.areaRectVerticalOffset()));
        if (size > 0 && size < Math.min(width, height) && source.isCropSupported()) {
            source = source.crop(left, top, size, size);
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(config.hints());
        Result result = decode(reader, source);
        if (result == null && config.supportLuminanceInvert()) result = decode(reader, source.invert());
        return result;
    }

    private static Result decode(MultiFormatReader reader, LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
