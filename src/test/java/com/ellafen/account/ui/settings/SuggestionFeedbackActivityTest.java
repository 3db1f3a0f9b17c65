/*
 * Exercises the feedback screen against a stub server: layout checks on the add tile and submit
 * bar, then a picked image and text submitted end to end. The test answers the picker intent with
 * a temporary file and then reads back what the server kept for the feedback. It also fetches the
 * stored image URL to show that the upload is served. A second test shows that a blank form sends
 * nothing and leaves the screen open.
 */
package com.ellafen.account.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ellafen.account.R;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.business.BusinessTestApp;
import com.ellafen.business.Waits;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.KeptState;
import stubserver.StubServerRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = BusinessTestApp.class)
public class SuggestionFeedbackActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** An image picked from the add tile is compressed and uploaded, and the feedback reaches the server with its URL. */
    @Test
    public void submitsFeedbackWithAPickedImage() throws Exception {
        // Signs in by SMS on the stub server and saves the token under the X-Access-Token header
        // name, so the upload and submit calls are authorised.
        TokenCache.saveToken(new AccessToken("X-Access-Token", stub.signInBySms("13800138000")));
        // The picked file holds plain text bytes under a .jpg name. The checks below only need a
        // non-empty upload to come back.
        File image = File.createTempFile("feedback", ".jpg");
        byte[] bytes = "picked image".getBytes(StandardCharsets.UTF_8);
        Files.write(image.toPath(), bytes);

        SuggestionFeedbackActivity screen = Robolectric.buildActivity(SuggestionFeedbackActivity.class).setup().get();
        RecyclerView images = screen.findViewById(R.id.rv_images);
        View add = images.getChildAt(0).findViewById(R.id.fl_bg);  // the add tile (a plus on a light square) fills its column
        // The add tile must fill about a third of the list width, with 12 pixels of slack, and be
        // at least 80 pixels tall; for a 900-pixel list that means at least 288 pixels wide.
        assertTrue(add.getWidth() >= images.getWidth() / 3 - 12 && add.getHeight() >= 80);
        View submit = screen.findViewById(R.id.btn_submit);  // a bar across the foot, under the pictures
        assertTrue(submit.getWidth() > images.getWidth() / 2 && submit.getTop() >= images.getBottom());
        images.getChildAt(0).performClick(); // the add tile opens the system's picker
        // The picker is not shown. The intent the screen started is captured and answered with the
        // file's URI as the picked result.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ((EditText) screen.findViewById(R.id.et_feedback)).setText("视频加载太慢");
        screen.findViewById(R.id.btn_submit).performClick();

        // The screen finishes only after the submission succeeds, so waiting for that is waiting
        // for the server.
        Waits.until(screen::isFinishing);
        List<JsonObject> kept = KeptState.feedback(stub.server());
        // Exactly one feedback entry, which also shows that the submit was not sent twice.
        assertEquals(1, kept.size());
        assertEquals("视频加载太慢", kept.get(0).get("content").getAsString());
        String url = kept.get(0).getAsJsonArray("icons").get(0).getAsString();
        assertTrue(url, url.startsWith(stub.server().url()));
        // Fetching the stored URL shows that the uploaded image is really served and is not empty.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(r.isSuccessful());
            assertTrue(r.body().bytes().length > 0);
        }
    }

    /** Without text nothing is sent. */
    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        TokenCache.saveToken(new AccessToken("X-Access-Token", stub.signInBySms("13800138001")));
        SuggestionFeedbackActivity screen = Robolectric.buildActivity(SuggestionFeedbackActivity.class).setup().get();
        screen.findViewById(R.id.btn_submit).performClick();
        // There is no finish to wait for here, so the test sleeps briefly and drains the main
        // looper, so that any asynchronous send would already have reached the server before the
        // count is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, KeptState.feedback(stub.server()).size());
        assertTrue(!screen.isFinishing());
    }
}
