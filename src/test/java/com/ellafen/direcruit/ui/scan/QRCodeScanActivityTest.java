package com.ellafen.direcruit.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.PayFixture;
import stubserver.StubServer;

/** Scanning the PC site's QR code: a fresh login code asks the server and opens the login confirmation; other codes do not. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BusinessTestApp.class)
public class QRCodeScanActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start().pointTheAppAtIt();
        String token = PayFixture.accountWithUnpaidOrder(server, "13800000041")[0];
        TokenCache.saveToken(new AccessToken(null, token));
        Request request = new Request.Builder().url(server.url() + "member/user-api/userInfo").header("X-Access-Token", token).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            String data = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").toString();
            UserManager.saveUser(new Gson().fromJson(data, UserInfoEntity.class));
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What the camera would see: the QR code of {@code text} on a white frame. */
    private static Bitmap frameOf(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        int[] pixels = new int[400 * 400];
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                pixels[y * 400 + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888);
    }

    private static String loginCode(long createTime) {
        String pcToApp = "{\"eventName\":\"scanLogin\",\"scanLogin\":{\"sessionId\":\"session-1\",\"hubId\":\"hub-1\"}}";
        return "https://wap.jobsite.example/scan?createTime=" + createTime + "&pcToApp=" + Uri.encode(pcToApp);
    }

    @Test
    public void aFreshLoginCodeOpensTheLoginConfirmation() throws Exception {
        QRCodeScanActivity screen = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        long created = System.currentTimeMillis();
        screen.j().analyze(frameOf(loginCode(created)));

        Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScanPcLoginConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("session-1", confirm.getStringExtra("sessionId"));
        assertEquals("hub-1", confirm.getStringExtra("hubId"));
        assertEquals(created, confirm.getLongExtra("createTime", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anExpiredLoginCodeIsRefusedWithoutAskingTheServer() throws Exception {
        QRCodeScanActivity screen = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        screen.j().analyze(frameOf(loginCode(System.currentTimeMillis() - 6 * 60 * 1000)));
        Waits.until(screen::isFinishing);

        assertEquals("二维码已失效", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aCodeOfAnotherSiteIsInvalid() throws Exception {
        QRCodeScanActivity screen = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        screen.j().analyze(frameOf("https://other.example/login?id=1"));
        Waits.until(screen::isFinishing);

        assertEquals("无效的二维码", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
