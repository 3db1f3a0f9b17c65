/* Stand-in for camera-scan's CameraScan (library not served in a usable form; no camera here):
   passes frames to the analyzer and reports what it finds, while analysing is on. With no camera
   the frames come from whoever has them (analyze(Bitmap), e.g. a picked image or a test).
   Obfuscated names, kept as the callers write them: o = turn analysing on or off, w = beep on a
   result (kept: there is no sound device here). */
package com.king.camera.scan;

import android.graphics.Bitmap;

import j2.a;

public class l_2<T> {

    public interface OnScanResultCallback<T> {
        void onScanResult(com.king.camera.scan.a<T> result);
    }

    private final OnScanResultCallback<T> callback;
    private a<T> analyzer;
    private boolean analyzeImage = true;
    private boolean playBeep;

    public l_2(OnScanResultCallback<T> callback) {
        this.callback = callback;
    }

    public void setAnalyzer(a<T> analyzer) {
        this.analyzer = analyzer;
    }

    public l_2<T> o(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    public l_2<T> w(boolean beep) {
        playBeep = beep;
        return this;
    }

    /** analyses a frame; a finding goes to the callback */
    public void analyze(Bitmap frame) {
        if (!analyzeImage || analyzer == null || frame == null) return;
        T result = analyzer.analyze(frame);
        if (result != null) callback.onScanResult(new com.king.camera.scan.a<>(frame, result));
    }
}
