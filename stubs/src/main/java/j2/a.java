/* Stand-in for ZXingLite / camera-scan (libraries not served in a usable form; no camera here): analyses one frame and returns
   what it found, or null (obfuscated name of Analyzer, kept as the callers write it). */
package j2;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface a<T> {
    @Nullable
    T analyze(Bitmap frame);
}
