/*
 * Tests each branch of ApiObserver against a local JDK HTTP server that the server system property
 * points the network layer at. Every request's path and X-Token header are recorded, and every
 * reply is whatever body the test set last. A recording observer notes which callback ran
 * (success, fail or error) and whether the data held any rows. The tests also check that an
 * absolute URL in a Retrofit annotation is redirected to the local server, and that a 401 clears
 * the session.
 */
package com.ellafen.baselibrary.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ellafen.baselibrary.TestApp;
import com.ellafen.baselibrary.data.base.ApiException;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.base.PageEntity;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * ApiObserver's branches against a local HTTP server that the direcruit.server setting points the
 * network layer at, including the absolute URLs written in the Retrofit annotations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ApiObserverTest {

    /**
     * One absolute URL on another host and one relative path, so both kinds must reach the local
     * server.
     */
    interface TestApi {
        @GET("https://search.recruit.example/api/list")
        Observable<BaseData<List<String>>> list();

        @GET("api/page")
        Observable<BaseData<PageEntity<String>>> page();
    }

    private HttpServer server;
    private String body;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back for the server
        // property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Records the path together with the X-Token header value ("null" when none was sent),
            // so one string checks both the routing and the token.
            requests.add(exchange.getRequestURI().getPath() + " token=" + exchange.getRequestHeaders().getFirst("X-Token"));
            // The body is read when each request arrives, so a test sets it before subscribing and
            // may change it between calls.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Points the network layer at the local server for this test only.
        System.setProperty(ApiServiceFactory.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Cleared after each test, so later tests go back to the application's own base URL.
        System.clearProperty(ApiServiceFactory.SERVER_PROPERTY);
    }

    /** Records which branch the observer took. */
    static class Recorder<T extends BaseData> extends ApiObserver<T> {
        final List<String> calls = new ArrayList<>();
        boolean exists;
        ApiException error;

        @Override
        public void onSuccess(T t) {
            calls.add("success");
            // True only when the data is a non-empty list or a page whose list is non-empty.
            exists = dataListExist(t) || dataPageListExist(t);
        }

        @Override
        public void onFail(T t) {
            // Keeps the base handling, which shows the server's error message as a toast.
            super.onFail(t);
            calls.add("fail");
        }

        @Override
        protected void onError(ApiException e) {
            super.onError(e);
            calls.add("error");
            error = e;
        }
    }

    @Test
    public void successReachesTheSettingsServerThroughTheAnnotatedAbsoluteUrlWithTheToken() {
        TokenCache.saveToken(new AccessToken("X-Token", "abc"));
        body = "{\"errcode\":0,\"data\":[\"a\",\"b\"]}";
        Recorder<BaseData<List<String>>> observer = new Recorder<>();
        // The assertions follow the subscribe call directly, so these tests rely on the whole call
        // finishing before subscribe returns.
        ApiServiceFactory.create(TestApi.class).list().subscribe(observer);

        assertEquals("[success]", observer.calls.toString());
        assertTrue(observer.exists);
        // The request reached the local server at /api/list, not the annotated host, and carried
        // the saved token.
        assertEquals("[/api/list token=abc]", requests.toString());
    }

    @Test
    public void emptyListsAndPagesAreSuccessWithoutData() {
        body = "{\"errcode\":0,\"data\":[]}";
        Recorder<BaseData<List<String>>> listObserver = new Recorder<>();
        ApiServiceFactory.create(TestApi.class).list().subscribe(listObserver);

        // An empty page reports no pages in total and is still a success.
        body = "{\"errcode\":0,\"data\":{\"list\":[],\"total_pages\":0}}";
        Recorder<BaseData<PageEntity<String>>> pageObserver = new Recorder<>();
        ApiServiceFactory.create(TestApi.class).page().subscribe(pageObserver);

        assertEquals("[success]", listObserver.calls.toString());
        assertFalse(listObserver.exists);
        assertEquals("[success]", pageObserver.calls.toString());
        assertFalse(pageObserver.exists);
    }

    @Test
    public void serverErrorCodeGoesToOnFailAndShowsTheMessage() {
        // Any non-zero error code other than 401, here 30006, goes to onFail.
        body = "{\"errcode\":30006,\"errmsg\":\"订单处理中\"}";
        Recorder<BaseData<List<String>>> observer = new Recorder<>();
        ApiServiceFactory.create(TestApi.class).list().subscribe(observer);

        assertEquals("[fail]", observer.calls.toString());
        assertEquals("订单处理中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invalidTokenLogsOut() {
        TokenCache.saveToken(new AccessToken("X-Token", "old"));
        UserInfoEntity user = new UserInfoEntity();
        user.setRole("worker");
        UserManager.saveUser(user);
        // A 401 calls none of the callbacks; instead the token and the cached user are both
        // cleared.
        body = "{\"errcode\":401,\"errmsg\":\"登录已过期\"}";
        Recorder<BaseData<List<String>>> observer = new Recorder<>();
        ApiServiceFactory.create(TestApi.class).list().subscribe(observer);

        assertTrue(observer.calls.isEmpty());
        assertNull(TokenCache.getInstance().getToken());
        assertNull(UserManager.getInstance());
    }

    @Test
    public void networkFailureGoesToOnErrorAsNetworkError() {
        // Stopping the server before the call makes the connection fail, which the observer maps
        // to NETWORK_ERROR.
        server.stop(0);
        Recorder<BaseData<List<String>>> observer = new Recorder<>();
        ApiServiceFactory.create(TestApi.class).list().subscribe(observer);

        assertEquals("[error]", observer.calls.toString());
        assertEquals(ApiException.NETWORK_ERROR, observer.error.getCode());
    }
}
