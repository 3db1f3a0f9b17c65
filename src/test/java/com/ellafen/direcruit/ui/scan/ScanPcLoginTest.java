package com.ellafen.direcruit.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.mine.worker.Views;
import com.ellafen.direcruit.ui.mine.worker.WorkerTestApp;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.util.Collections;

import stubserver.StubServerRule;
import stubserver.WorkerFixture;

/** A PC login code scanned with the app is confirmed on the confirm screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WorkerTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the frame is decoded from its pixels
public class ScanPcLoginTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void setUp() throws Exception {
        Views.forgetLastTap();
        stub.signInAsTheApp("13800000011");
    }

    /** The code the PC login page shows, in the middle of a camera frame. */
    private static Bitmap code(long createTime) throws Exception {
        String pcToApp = "{\"eventName\":\"scanLogin\",\"scanLogin\":{\"sessionId\":\"s1\",\"hubId\":\"h1\"}}";
        BitMatrix m = new QRCodeWriter().encode("https://wap.jobsite.example/login?createTime=" + createTime
                + "&pcToApp=" + URLEncoder.encode(pcToApp, "UTF-8"), BarcodeFormat.QR_CODE, 300, 300,
                // level M: at level L, ZXing's reader misses about one such clean code in seven, by its createTime
                Collections.singletonMap(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M));
        Bitmap b = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xffffffff);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) if (m.get(x, y)) b.setPixel(100 + x, 100 + y, 0xff000000);
        return b;
    }

    /** The scan screen; its scan line animates without end, which the host would run frame by frame for ever. */
    private static QRCodeScanActivity openScanner() {
        ActivityController<QRCodeScanActivity> c = Robolectric.buildActivity(QRCodeScanActivity.class).create();
        c.get().findViewById(R.id.iv_scan_line).clearAnimation();
        return c.start().resume().visible().get();
    }

    @Test
    public void aScannedCodeConfirmedOnTheConfirmScreenReachesTheServer() throws Exception {
        QRCodeScanActivity scan = openScanner();
        scan.getCameraScan().analyze(code(System.currentTimeMillis()));
        Waits.until(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent next = shadowOf(scan).getNextStartedActivity();
        ScanPcLoginConfirmActivity confirm = Robolectric.buildActivity(ScanPcLoginConfirmActivity.class, next).setup().get();
        Views.pause();
        confirm.findViewById(R.id.tv_login).performClick();
        Waits.until(confirm::isFinishing);
        assertEquals(3, WorkerFixture.lastScanLogin(stub.server(), "s1").get("status").getAsInt());
    }
}
