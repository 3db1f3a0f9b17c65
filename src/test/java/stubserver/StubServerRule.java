package stubserver;

import org.junit.rules.ExternalResource;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Starts the stub backend for a test and points the app's Retrofit setting (direcruit.server) at it;
 * {@link #api} builds the app's Retrofit interfaces against it, sending the signed-in token.
 */
public class StubServerRule extends ExternalResource {
    private StubServer server;
    private String token;

    @Override
    protected void before() {
        server = StubServer.start().pointTheAppAtIt();
    }

    @Override
    protected void after() {
        finishRequestsInFlight();
        server.stop();
    }

    /**
     * Lets the app's requests still in flight come back within this test (up to 5 s): answered later,
     * they would reach the next test's server with this test's token, or its main looper.
     */
    private static void finishRequestsInFlight() {
        try {
            java.lang.reflect.Field f = com.ellafen.baselibrary.data.base.ApiServiceFactory.class.getDeclaredField("retrofit");
            f.setAccessible(true);
            Retrofit retrofit = (Retrofit) f.get(null);
            if (retrofit == null) return;
            okhttp3.Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            long end = System.currentTimeMillis() + 5000;
            do {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                if (calls.runningCallsCount() == 0) break;
                Thread.sleep(20);
            } while (System.currentTimeMillis() < end);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public StubServer server() {
        return server;
    }

    public void signIn(String token) {
        this.token = token;
    }

    public <T> T api(Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // absolute URLs of the interfaces (https://search.recruit.example/...) go to the stub server too
                    okhttp3.HttpUrl to = okhttp3.HttpUrl.get(server.url());
                    Request.Builder b = chain.request().newBuilder().url(chain.request().url().newBuilder()
                            .scheme(to.scheme()).host(to.host()).port(to.port()).build());
                    if (token != null) b.header("X-Access-Token", token);
                    return chain.proceed(b.build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(server.url())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /** Loads the captcha image as the login screen does and reads its code back from the server. */
    public String captcha() throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "member/user-api/randomImage" + System.currentTimeMillis()).build()).execute()) {
            if (!r.isSuccessful()) throw new IllegalStateException("no captcha image");
        }
        return server.store().lastCaptcha;
    }

    /** Signs in by SMS code as the login screen does (captcha, code, login) and sends the token from then on. */
    public String signInBySms(String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        post(http, "member/user-api/sendSmsCode", "phone=" + phone + "&imageCode=" + captcha());
        String login = post(http, "member/user-api/loginBySms", "phone=" + phone + "&code=" + smsCode(phone));
        token = com.google.gson.JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        return token;
    }

    /**
     * Signs in by SMS code and keeps the session as the login screen does: the token for the app's
     * requests, the user the server then answers, and its upload key. Returns that user.
     */
    public com.ellafen.baselibrary.data.entity.base.UserInfoEntity signInAsTheApp(String phone) throws Exception {
        com.ellafen.baselibrary.data.cache.TokenCache.saveToken(
                new com.ellafen.baselibrary.data.entity.base.AccessToken("X-Access-Token", signInBySms(phone)));
        com.ellafen.baselibrary.data.entity.base.UserInfoEntity user = com.ellafen.baselibrary.data.base.ApiServiceFactory
                .create(app.api.AccountApi.class).getUserInfo(null).blockingFirst().getData();
        com.ellafen.baselibrary.data.cache.UserManager.saveUser(user);
        String[] uploadKey = user.getVideoKey() == null ? new String[0] : user.getVideoKey().split("/");
        if (uploadKey.length == 2) {
            com.ellafen.baselibrary.data.cache.AccessKeyCache.save(
                    new com.ellafen.baselibrary.data.entity.business.PlayerKSInfo(uploadKey[0], uploadKey[1]));
        }
        return user;
    }

    private String post(OkHttpClient http, String path, String form) throws java.io.IOException {
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/x-www-form-urlencoded"), form);
        try (okhttp3.Response r = http.newCall(new Request.Builder().url(server.url() + path).post(body).build()).execute()) {
            return r.body().string();
        }
    }

    /** The last SMS code the server sent to {@code phone}. */
    public String smsCode(String phone) {
        return Store.str(server.store().smsCodes.get(phone), "code");
    }
}
