/* Stand-in for camera-scan's BaseCameraScanActivity (library not served in a usable form; no camera
   here): a screen that shows its layout, sets up a CameraScan with the analyzer it makes, and
   receives the results. Hooks under the obfuscated names the callers use: l() = layout,
   h() = make the analyzer, n(cameraScan) = set up the scan, p(result) = a result came,
   j() = the CameraScan. */
package com.king.camera.scan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseCameraScanActivity<T> extends RxAppCompatActivity implements l_2.OnScanResultCallback<T> {
    private l_2<T> cameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(l());
        cameraScan = new l_2<>(this);
        n(cameraScan);
        cameraScan.setAnalyzer(h());
    }

    public abstract int l();

    @Nullable
    public abstract j2.a<T> h();

    public void n(@NonNull l_2<T> cameraScan) {
    }

    public abstract void p(@NonNull a<T> result);

    public l_2<T> j() {
        return cameraScan;
    }

    @Override
    public void onScanResult(a<T> result) {
        p(result);
    }
}
