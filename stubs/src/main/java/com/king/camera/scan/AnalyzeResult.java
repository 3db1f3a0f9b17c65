/* Stand-in for camera-scan's AnalyzeResult (library not served in a usable form; no camera here): the result of analysing a
   frame. */
package com.king.camera.scan;

import android.graphics.Bitmap;

public class AnalyzeResult<T> {
    private final Bitmap frame;
    private final T result;

    public AnalyzeResult(Bitmap frame, T result) {
        this.frame = frame;
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
