/* Stand-in for ZXingLite's QRCodeAnalyzer (library not served in a usable form): decodes a QR code
   in a frame with ZXing, within the scan area its DecodeConfig sets. */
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
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.DecodeConfig;

public class QRCodeAnalyzer implements Analyzer<Result> {
    private final DecodeConfig config;

    public QRCodeAnalyzer(DecodeConfig config) {
        this.config = config;
    }

    /**
     * Takes a Bitmap and returns the decoded Result or null. The library's analyzer instead reads
     * a camera ImageProxy and reports its result to a listener.
     */
    @Nullable
    @Override
    public Result analyze(Bitmap frame) {
        int width = frame.getWidth(), height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        int size = (int) (Math.min(width, height) * config.getAreaRectRatio());
        int left = Math.max(0, Math.min(width - size, (width - size) / 2 + config.getAreaRectHorizontalOffset()));
        int top = Math.max(0, Math.min(height - size, (height - size) / 2 + config.getAreaRectVerticalOffset()));
        if (size > 0 && size < Math.min(width, height) && source.isCropSupported()) {
            source = source.crop(left, top, size, size);
        }
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(config.getHints());
        Result result = decode(reader, source);
        if (result == null && config.isSupportLuminanceInvert()) result = decode(reader, source.invert());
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
