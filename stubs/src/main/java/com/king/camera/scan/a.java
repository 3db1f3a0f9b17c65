/* Stand-in for ZXingLite / camera-scan (libraries not served in a usable form; no camera here): the result of analysing a frame
   (obfuscated name of AnalyzeResult, kept as the callers write it): g() = the result. */
package com.king.camera.scan;

import android.graphics.Bitmap;

public class a<T> {
    private final Bitmap frame;
    private final T result;

    public a(Bitmap frame, T result) {
        this.frame = frame;
        this.result = result;
    }

    public T g() {
        return result;
    }
}
