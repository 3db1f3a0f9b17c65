/*
 * Drives OssUploader against the stub server, which also serves the object storage the files go
 * to. setUp saves an access key pair and an access token before each test, and tearDown stops the
 * server. The signed-out test clears the token again. upload answers asynchronously, so every test
 * records its callback in a one-slot array and then calls Waits.until. That call idles the main
 * looper for up to 30 seconds until the slot is filled.
 */
package com.ellafen.baselibrary.utils.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.ellafen.baselibrary.TestApp;
import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.business.PlayerKSInfo;
import com.ellafen.business.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class OssUploaderTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start().pointTheAppAtIt();
        // These are the credentials the uploader uses. Without the token the upload fails, as
        // signedOutFails checks.
        AccessKeyCache.save(new PlayerKSInfo("ak", "as"));
        TokenCache.saveToken(new AccessToken("X-Access-Token", "token"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Each file reaches the stub's object storage and the callback gets the URLs it is served back at, in order. */
    @Test
    public void uploadsFilesAndAnswersTheirUrls() throws Exception {
        File a = File.createTempFile("first", ".jpg");
        Files.write(a.toPath(), "first".getBytes(StandardCharsets.UTF_8));
        File b = File.createTempFile("second", ".jpg");
        Files.write(b.toPath(), "second".getBytes(StandardCharsets.UTF_8));
        // A one-slot array holder is used because the anonymous callback can only write through an
        // effectively final variable. The raw new List[1] only costs an unchecked warning.
        final List<String>[] urls = new List[1];
        // The middle entry already starts with http, and the assertions expect it back unchanged
        // at index 1 while both local files are uploaded. So the result keeps the input order and
        // length: three paths give three URLs.
        new OssUploader().init().upload(Arrays.asList(a.getPath(), "http://elsewhere/x.jpg", b.getPath()), 0, new OssCallback() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Carries whichever of the two exceptions is non-null as the cause.
                throw new AssertionError("upload failed", clientException != null ? clientException : serviceException);
            }

            @Override
            public void onSuccess(List<String> result) {
                urls[0] = result;
            }
        });
        Waits.until(() -> urls[0] != null);
        assertEquals(3, urls[0].size());
        assertEquals("http://elsewhere/x.jpg", urls[0].get(1));
        assertTrue(urls[0].get(0), urls[0].get(0).startsWith(server.url()));
        // Downloading each returned URL and comparing bytes shows that the file content reached
        // storage, not just a URL.
        assertArrayEquals("first".getBytes(StandardCharsets.UTF_8), get(urls[0].get(0)));
        assertArrayEquals("second".getBytes(StandardCharsets.UTF_8), get(urls[0].get(2)));
    }

    /** A file that can't be read fails the upload. */
    @Test
    public void missingFileFails() {
        final boolean[] failed = {false};
        new OssUploader().init().upload(Arrays.asList("/no/such/file.jpg"), 0, new OssCallback() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                failed[0] = true;
            }

            @Override
            public void onSuccess(List<String> result) {
            }
        });
        Waits.until(() -> failed[0]);
    }

    /** Signed out there are no credentials: the upload fails. */
    @Test
    public void signedOutFails() {
        TokenCache.clear();
        final boolean[] failed = {false};
        new OssUploader().init().upload(Arrays.asList("/tmp/x.jpg"), 0, new OssCallback() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                failed[0] = true;
            }

            @Override
            public void onSuccess(List<String> result) {
            }
        });
        Waits.until(() -> failed[0]);
    }

    /**
     * A plain blocking OkHttp GET. Try-with-resources closes the response after its body has been
     * read in full.
     */
    private static byte[] get(String url) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().bytes();
        }
    }
}
