/* Stand-in for camera-scan's CameraScan (library not served in a usable form; no camera here):
   passes frames to the analyzer and reports what it finds, while analysing is on. With no camera
   the frames come from whoever has them (analyze(Bitmap), e.g. a picked image or a test).
   The beep setting is only kept: there is no sound device here. */
package com.king.camera.scan;

import android.graphics.Bitmap;

import com.king.camera.scan.analyze.Analyzer;

public class CameraScan<T> {

    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }

    private final OnScanResultCallback<T> callback;
    private Analyzer<T> analyzer;
    private boolean analyzeImage = true;
    private boolean playBeep;

    public CameraScan(OnScanResultCallback<T> callback) {
        this.callback = callback;
    }

    public void setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
    }

    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    public CameraScan<T> setPlayBeep(boolean beep) {
        playBeep = beep;
        return this;
    }

    /** analyses a frame; a finding goes to the callback */
    public void analyze(Bitmap frame) {
        if (!analyzeImage || analyzer == null || frame == null) return;
        T result = analyzer.analyze(frame);
        if (result != null) callback.onScanResultCallback(new AnalyzeResult<>(frame, result));
    }
}
