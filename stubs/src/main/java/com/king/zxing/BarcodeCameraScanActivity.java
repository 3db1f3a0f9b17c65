/* Stand-in for ZXingLite's BarcodeCameraScanActivity (library not served in a usable form; no camera
   here): the scan screen for barcodes, whose results are ZXing Results. */
package com.king.zxing;

import com.google.zxing.Result;
import com.king.camera.scan.BaseCameraScanActivity;

public abstract class BarcodeCameraScanActivity extends BaseCameraScanActivity<Result> {
}
