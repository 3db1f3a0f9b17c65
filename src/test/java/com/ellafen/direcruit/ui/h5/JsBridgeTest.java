/*
 * Checks the home tab's JS bridge path for a picture request. The test takes the object registered
 * as WebViewJavascriptBridge on the home WebView and calls DiPinJStoApp from a plain thread, as a
 * page call would arrive. It answers the content picker this starts with a PNG and waits for the
 * JavaScript the app evaluates back. The callback id js_1 ties that answer to the request, and its
 * response data must be a JSON array whose first URL lies under the stub server's oss/ path.
 */
package com.ellafen.direcruit.ui.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.business.Waits;
import com.ellafen.direcruit.MyApplication;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.ui.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServerRule;

/** The home tab's page calls the app through the JS bridge, on the WebView's own thread. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void aPictureThePageAsksForIsPickedUploadedAndAnswered() throws Exception {
        UserManager.clear();
        MyApplication.instance.initAfterPrivacyAgreed();
        stub.signInAsTheApp("13800000011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the home tab first matters because the bridge is read from that tab's WebView.
        main.findViewById(R.id.rb_home).performClick();
        WebView page = main.findViewById(R.id.webView);
        JsBridgeInterface bridge = (JsBridgeInterface) shadowOf(page).getJavascriptInterface("WebViewJavascriptBridge");

        // The call runs on a thread of its own because page calls arrive off the main thread, and
        // the bridge must manage the thread change itself.
        Thread javaBridge = new Thread(() -> bridge.DiPinJStoApp(
                "{\"modelName\":\"h5_Views\",\"type\":\"selectPic\",\"data\":{\"maxCount\":1,\"videoMaxTime\":0}}", "js_1"));
        Throwable[] thrown = new Throwable[1];
        javaBridge.setUncaughtExceptionHandler((t, e) -> thrown[0] = e);  // instead of the app's crash handler
        javaBridge.start();
        // join() comes before the assertion, so any throw on that thread has already been
        // recorded.
        javaBridge.join();
        assertNull(thrown[0]);
        // The picker is started through the main looper after the bridge call returns, hence the
        // wait.
        Waits.until(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File photo = new File(main.getCacheDir(), "shop.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The wait is for the quoted callback id js_1, so earlier JavaScript the page evaluated
        // does not count.
        Waits.until(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("\"js_1\""));
        String js = shadowOf(page).getLastEvaluatedJavascript();
        // 25 is the length of "_handleMessageFromNative(", and the substring runs up to the last
        // ')', which leaves just the JSON argument of that call.
        JsonObject answer = JsonParser.parseString(js.substring(js.indexOf("_handleMessageFromNative(") + 25, js.lastIndexOf(')'))).getAsJsonObject();
        // responseData is itself a JSON string that holds an array, so it is parsed a second time
        // to reach the first URL.
        String url = JsonParser.parseString(answer.get("responseData").getAsString()).getAsJsonArray().get(0).getAsString();
        assertTrue(url, url.startsWith(stub.server().url() + "oss/"));
    }
}
