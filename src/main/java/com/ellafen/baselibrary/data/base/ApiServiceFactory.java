/*
 * Builds one shared Retrofit instance on first use and hands out cached service proxies made from
 * it. Each request passes through two interceptors in order: ServerInterceptor may redirect it to
 * the server named by the system property, then TokenInterceptor adds the login header. The base
 * URL is read once, when the Retrofit instance is built. rewrite reads the property again on every
 * request.
 */
package com.ellafen.baselibrary.data.base;

import android.text.TextUtils;

import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.cache.UserManager;
import com.ellafen.baselibrary.data.entity.base.UserInfoEntity;
import com.ellafen.baselibrary.data.entity.base.AccessToken;
import com.ellafen.baselibrary.ui.MApplication;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建 Retrofit 接口（Retrofit + OkHttp + Gson + RxJava2）。
 *
 * 服务器地址：默认为 {@link MApplication#getBaseUrl()}。
 * 设置 Java 系统属性 {@value #SERVER_PROPERTY}（例如 -Ddirecruit.server=http://127.0.0.1:8080/）后，
 * 基础地址与接口注解里写死的绝对地址（https://service.example/...、https://search.recruit.example/... 等）
 * 的 scheme、host、port 都改写为该地址，请求的路径与参数不变。
 *
 * 登录后每个请求带上令牌（TokenCache 中的，没有时用所存用户的）：请求头名为登录返回的 tokenName（为空时用 {@value #DEFAULT_TOKEN_HEADER}），值为 token。
 */
public class ApiServiceFactory {
    public static final String SERVER_PROPERTY = "direcruit.server";
    public static final String DEFAULT_TOKEN_HEADER = "Authorization";

    /**
     * Volatile so that the double-checked lock in getRetrofit publishes a fully built instance to
     * other threads.
     */
    private static volatile Retrofit retrofit;
    /**
     * One proxy per service interface, keyed by its Class.
     */
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> T create(Class<T> service) {
        Object api = SERVICES.get(service);
        // On a miss, the proxy is built from the shared Retrofit, which this call creates if it
        // does not exist yet.
        if (api == null) {
            api = getRetrofit().create(service);
            SERVICES.put(service, api);
        }
        // cast checks the stored proxy against the requested interface type.
        return service.cast(api);
    }

    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (ApiServiceFactory.class) {
                if (retrofit == null) {
                    // Interceptors run in the order they are added, so the token header is
                    // attached after the host is rewritten; timeouts are 15 s to connect and 20 s
                    // to read or write.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .addInterceptor(new ServerInterceptor())
                            .addInterceptor(new TokenInterceptor())
                            .build();
                    // getBaseUrl is read only here; setting the property later still redirects
                    // requests through rewrite but leaves this base URL unchanged.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(getBaseUrl())
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    /**
     * 设置了 {@value #SERVER_PROPERTY} 时为该地址，否则为应用的服务器地址
     */
    public static String getBaseUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        // An unset or empty property falls back to the application's address.
        if (!TextUtils.isEmpty(server)) {
            return server;
        }
        return MApplication.getInstance().getBaseUrl();
    }

    /**
     * 把请求地址的 scheme、host、port 改写为 {@value #SERVER_PROPERTY} 指定的服务器
     */
    public static HttpUrl rewrite(HttpUrl url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException for a string that is not an http or https
        // URL, so a malformed property makes every request fail here.
        HttpUrl target = HttpUrl.get(server);
        return url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
    }

    static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = rewrite(request.url());
            // rewrite returns the same object when no property is set, so this reference check
            // skips rebuilding the request in that case.
            if (url != request.url()) {
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }

    static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // getInstance never returns null; when nothing is stored, its token is null.
            AccessToken token = TokenCache.getInstance();
            // visitor and password sign-ins keep their token with the stored user
            UserInfoEntity user = UserManager.getInstance();
            // The stored user's tokenName and tokenAccess are used only when the cache holds no
            // token.
            if (TextUtils.isEmpty(token.getToken()) && user != null) token = new AccessToken(user.getTokenName(), user.getTokenAccess());
            // When neither source has a token, the request goes out without the header.
            if (!TextUtils.isEmpty(token.getToken())) {
                // header() replaces any existing value under that name instead of adding a second
                // one.
                String name = TextUtils.isEmpty(token.getTokenName()) ? DEFAULT_TOKEN_HEADER : token.getTokenName();
                request = request.newBuilder().header(name, token.getToken()).build();
            }
            return chain.proceed(request);
        }
    }
}
