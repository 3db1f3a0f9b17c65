/*
 * Uploads local files to object storage one at a time in list order and returns their public URLs.
 * upload() calls init() on first use; init() works out the endpoint and builds a client from
 * cached credentials. Each success callback starts the next file, so a failure ends the run and
 * the URL list stays in input order. Results are always posted to the main thread. Each instance
 * holds its own client and initialised flag, so a new instance re-reads credentials.
 */
package com.ellafen.baselibrary.utils.oss;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.cache.AccessKeyCache;
import com.ellafen.baselibrary.data.cache.TokenCache;
import com.ellafen.baselibrary.data.entity.business.PlayerKSInfo;
import com.ellafen.baselibrary.ui.MApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.HttpUrl;

/**
 * 阿里云 OSS 上传：init() 建立客户端，upload() 从第 index 个起逐个上传本地文件（文件路径、file:// 或 content:// 地址；
 * 已是 http 地址的不再上传），全部成功后在主线程回调各文件的访问地址。
 * 凭证为登录时保存的访问密钥（AccessKeyCache）与令牌（TokenCache），未登录时上传失败。
 * endpoint 为 {@link #ENDPOINT}，设置了 {@value ApiServiceFactory#SERVER_PROPERTY} 时与接口一样改写到该服务器。
 */
public class OssUploader {
    public static final String ENDPOINT = "https://oss-cn-shanghai.aliyuncs.com";
    public static final String BUCKET = "oss";
    /**
     * Folder prefix for every uploaded object key.
     */
    private static final String DIR = "app/";

    /**
     * Delivers every OssCallback result on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OSS client;
    /**
     * Set even when no client was built, so upload() will not retry init(); call init() again once
     * credentials exist.
     */
    private boolean initialized;
    private String endpoint;

    public OssUploader init() {
        HttpUrl url = ApiServiceFactory.rewrite(HttpUrl.get(ENDPOINT));
        endpoint = url.scheme() + "://" + url.host() + (url.port() == HttpUrl.defaultPort(url.scheme()) ? "" : ":" + url.port());
        initialized = true;
        PlayerKSInfo key = AccessKeyCache.getInstance();
        String token = TokenCache.getInstance().getToken();
        // Any missing key, secret or token leaves client null, which upload() reports as a
        // failure.
        if (TextUtils.isEmpty(key.getAk()) || TextUtils.isEmpty(key.getAs()) || TextUtils.isEmpty(token)) {
            return this; // 未登录：没有上传凭证
        }
        OSSStsTokenCredentialProvider credential = new OSSStsTokenCredentialProvider(key.getAk(), key.getAs(), token);
        ClientConfiguration conf = new ClientConfiguration();
        // Each failed request is retried once before onFailure fires.
        conf.setMaxErrorRetry(1);
        client = new OSSClient(MApplication.getAppContext(), endpoint, credential, conf);
        return this;
    }

    /**
     * @param paths    要上传的文件
     * @param index    从第几个开始上传
     * @param callback 结果回调
     */
    public void upload(List<String> paths, int index, OssCallback callback) {
        if (!initialized) {
            init();
        }
        if (client == null) {
            // Posted rather than called directly, so even this early failure arrives on the main
            // thread, with no request and no service exception.
            mainHandler.post(() -> callback.onFailure(null, new ClientException("未登录，无法上传"), null));
            return;
        }
        // Copies paths so later changes by the caller cannot shift indexes mid-run; with index
        // above 0 the earlier entries are skipped and get no URL.
        uploadNext(new ArrayList<>(paths), index, new ArrayList<>(), callback);
    }

    private void uploadNext(List<String> paths, int index, List<String> urls, OssCallback callback) {
        if (index >= paths.size()) {
            // An empty list, or an index past the end, still posts onSuccess with whatever URLs
            // were gathered.
            mainHandler.post(() -> callback.onSuccess(urls));
            return;
        }
        String path = paths.get(index);
        // Entries that already start with http are kept as their own URL without uploading.
        if (path.startsWith("http")) {
            urls.add(path);
            uploadNext(paths, index + 1, urls, callback);
            return;
        }
        // A random 32-hex-digit name avoids collisions while keeping the extension, so photo.jpg
        // becomes app/ followed by 32 hex digits and .jpg.
        String objectKey = DIR + UUID.randomUUID().toString().replace("-", "") + extension(path);
        PutObjectRequest request = path.startsWith("content://") || path.startsWith("file://")
                ? new PutObjectRequest(BUCKET, objectKey, Uri.parse(path))
                : new PutObjectRequest(BUCKET, objectKey, path);
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The public URL is built locally without signing, then the next upload starts
                // from this callback thread, so uploads never overlap.
                urls.add(client.presignPublicObjectURL(BUCKET, objectKey));
                uploadNext(paths, index + 1, urls, callback);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The chain stops here, so files after the failing one are never attempted.
                mainHandler.post(() -> callback.onFailure(request, clientException, serviceException));
            }
        });
    }

    private static String extension(String path) {
        String name = Uri.parse(path).getLastPathSegment();
        if (TextUtils.isEmpty(name) || !name.contains(".")) {
            return "";
        }
        return name.substring(name.lastIndexOf('.'));
    }
}
