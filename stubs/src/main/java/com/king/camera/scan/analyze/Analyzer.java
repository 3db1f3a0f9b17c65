/* Stand-in for camera-scan's Analyzer (library not served in a usable form; no camera here): analyses one frame and returns
   what it found, or null. */
package com.king.camera.scan.analyze;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface Analyzer<T> {
    @Nullable
    T analyze(Bitmap frame);
}
