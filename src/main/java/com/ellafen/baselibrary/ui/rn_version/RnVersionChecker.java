/*
 * Keeps a downloaded h5 bundle in files/h5bundles/ up to date, and tells callers when the bundle
 * in assets/dist is newer than the downloaded one. check sends the downloaded version to the
 * server and, if a different version with a URL and non-zero update type comes back, streams the
 * zip into a temporary directory before swapping it in. The version is read as the "version" field
 * of the JSON in dist/version.txt, and versions are compared segment by segment as integers.
 * needsBundleUpdate only reports the answer; removing the downloaded bundle is left to the caller.
 */
package com.ellafen.baselibrary.ui.rn_version;

import android.app.Activity;
import android.content.Context;

import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.data.entity.rn_version_entity.RNInfoEntity;
import com.ellafen.baselibrary.utils.FileUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * h5 页面包（dist）的版本检查：服务端有新版本时下载 zip 解压到 files/h5bundles/，
 * 应用内置（assets/dist）的包比已下载的新时，已下载的包作废。
 */
public class RnVersionChecker {

    /**
     * Directory under getFilesDir holding the extracted bundle; its own dist/version.txt gives the
     * downloaded version.
     */
    private static final String BUNDLE_DIR = "/h5bundles/";

    interface RnVersionService {
        @GET
        Observable<BaseData<RNInfoEntity>> checkRnVersion(@Url String url);

        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    /**
     * 查询最新的 h5 包，版本与本地不同则下载并解压
     */
    public static void check(Activity activity) {
        // Only the application context is used in the async callbacks, so the Activity is not
        // referenced after this method returns.
        final Context context = activity.getApplicationContext();
        // Null when nothing has been downloaded or its version file can't be read; the request
        // then sends "0" in its place.
        final String localVersion = downloadedVersion(context);
        final RnVersionService service = ApiServiceFactory.create(RnVersionService.class);
        service.checkRnVersion("https://version.update.example/rn/dist-" + (localVersion == null ? "0" : localVersion) + "-android")
                .compose(ApiSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<RNInfoEntity>>() {
                    @Override
                    public void onSuccess(BaseData<RNInfoEntity> data) {
                        RNInfoEntity info = data.getData();
                        // Stops when the response lacks data, URL or version, when updateType is
                        // 0, or when the version equals the downloaded one. A server version that
                        // differs in either direction is downloaded.
                        if (info == null || info.getUrl() == null || info.getUpdateType() == 0
                                || info.getVersion() == null || info.getVersion().equals(localVersion)) {
                            return;
                        }
                        // The download and file work run on the io scheduler with no observeOn, so
                        // extraction stays off the main thread. Errors, including the IOExceptions
                        // thrown below, only print a stack trace.
                        service.download(info.getUrl())
                                .subscribeOn(Schedulers.io())
                                .subscribe(body -> {
                                            File target = new File(context.getFilesDir(), BUNDLE_DIR);
                                            File tmp = new File(context.getFilesDir(), "h5bundles_tmp");
                                            // Clears any leftover temporary directory from an
                                            // earlier attempt before extracting.
                                            FileUtils.deleteDirectory(tmp.getPath());
                                            try {
                                                unzip(body.byteStream(), tmp);
                                            } catch (IOException e) {
                                                FileUtils.deleteDirectory(tmp.getPath());
                                                throw e;
                                            }
                                            // The old bundle is removed only after the new one has
                                            // unzipped in full, just before the temporary
                                            // directory is renamed into its place.
                                            FileUtils.deleteDirectory(target.getPath());
                                            if (!tmp.renameTo(target)) {
                                                FileUtils.deleteDirectory(tmp.getPath());
                                                throw new IOException("rename failed: " + tmp);
                                            }
                                        },
                                        Throwable::printStackTrace);
                    }
                });
    }

    /**
     * 已下载的包是否比应用内置的包旧（或无法读取），此时应删除已下载的包
     */
    public static boolean needsBundleUpdate(Context context) {
        // With no downloaded bundle there is nothing to throw away, so the answer is false.
        String downloaded = downloadedVersion(context);
        if (downloaded == null) {
            return false;
        }
        String bundled;
        // An unreadable or missing version file in the app's assets also gives false.
        try (InputStream is = context.getAssets().open("dist/version.txt")) {
            bundled = readVersion(is);
        } catch (IOException e) {
            return false;
        }
        // Example: bundled 1.3.0 against downloaded 1.2.9 gives true; equal versions, or a newer
        // downloaded version, give false.
        return bundled != null && compareVersion(bundled, downloaded) > 0;
    }

    private static String downloadedVersion(Context context) {
        // Reads BUNDLE_DIR + "dist/version.txt", which matches the layout the zip must extract to.
        File file = new File(context.getFilesDir(), BUNDLE_DIR + "dist/version.txt");
        if (!file.exists()) {
            return null;
        }
        try (InputStream is = new FileInputStream(file)) {
            return readVersion(is);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads the whole stream as UTF-8 text, then parses it as JSON.
     */
    private static String readVersion(InputStream is) throws IOException {
        byte[] buffer = new byte[8192];
        StringBuilder sb = new StringBuilder();
        int n;
        while ((n = is.read(buffer)) > 0) {
            sb.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
        }
        try {
            // Gives null when the text is not JSON or has no "version" key, and callers treat null
            // as no known version.
            return new JSONObject(sb.toString()).optString("version", null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 按点分段比较版本号，如 1.2.10 > 1.2.9
     */
    static int compareVersion(String a, String b) {
        // The dot is escaped because split takes a regex.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? parse(pa[i]) : 0;
            int y = i < pb.length ? parse(pb[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    /**
     * A non-numeric segment counts as 0, so "1.a" compares equal to "1.0".
     */
    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Writes each zip entry under dir, creating directories as needed. Any entry whose canonical
     * path falls outside dir is skipped, which stops names containing ".." from writing elsewhere.
     */
    private static void unzip(InputStream in, File dir) throws IOException {
        // The separator is appended so that a sibling path sharing the prefix, such as
        // h5bundles_tmpX, does not pass the startsWith check.
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream zis = new ZipInputStream(in)) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Creates the parent directories first, because a zip may list a file before its
                // directory entry or may have no directory entry at all.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    // Reading from zis stops at the end of the current entry, so each file gets
                    // only its own bytes.
                    while ((n = zis.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
