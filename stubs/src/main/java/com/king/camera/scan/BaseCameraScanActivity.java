/* Stand-in for camera-scan's BaseCameraScanActivity (library not served in a usable form; no camera
   here): a screen that shows its layout, sets up a CameraScan with the analyzer it makes, and
   receives the results. */
package com.king.camera.scan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.camera.scan.analyze.Analyzer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseCameraScanActivity<T> extends RxAppCompatActivity implements CameraScan.OnScanResultCallback<T> {
    private CameraScan<T> cameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        cameraScan = new CameraScan<>(this);
        initCameraScan(cameraScan);
        cameraScan.setAnalyzer(createAnalyzer());
    }

    public abstract int getLayoutId();

    @Nullable
    public abstract Analyzer<T> createAnalyzer();

    public void initCameraScan(@NonNull CameraScan<T> cameraScan) {
    }

    @Override
    public abstract void onScanResultCallback(@NonNull AnalyzeResult<T> result);

    public CameraScan<T> getCameraScan() {
        return cameraScan;
    }
}
