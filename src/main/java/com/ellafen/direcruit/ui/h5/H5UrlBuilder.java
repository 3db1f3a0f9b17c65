/*
 * Builds the URL a WebView loads for an H5 page. A downloaded bundle under the app files directory
 * wins over the copy in assets, and the chosen base is also stored through H5DistHelper. The token
 * and two fixed service base addresses go into the query string, then each extra arg is appended
 * verbatim.
 */
package com.ellafen.direcruit.ui.h5;

import android.content.Context;

import com.ellafen.baselibrary.utils.FileUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.direcruit.ui.mine.H5DistHelper;

import com.ellafen.baselibrary.data.cache.TokenCache;

/**
 * 构建 h5 页面访问地址，已下载的 h5bundles 优先于 assets 内置页面
 */
public class H5UrlBuilder {
    private final static String TAG = "ParamUtils";
    public static final String ASSET_BASE_URL = "file:///android_asset/dist/";
    public static String buildH5Url(Context context, String relativePath, String... args) {
        String token = TokenCache.getInstance().getToken();
        if (StringUtils2.isEmpty(token)) {
            token = "";
        }
        String baseUrl;
        // The only test is whether the dist directory exists; its contents are not checked.
        if (FileUtils.isFileExists(context.getFilesDir().getAbsolutePath() + "/h5bundles/dist/")) {
            baseUrl = "file://" + context.getFilesDir().getAbsolutePath() + "/h5bundles/dist/";
            String buildUrl = baseUrl + relativePath
                    + "?token=" + token
                    + "&baseUrl1=https://service.example/"
                    + "&baseUrl2=https://service.example/";
            new StringBuilder().append("页面加载路径：").append(baseUrl);
            H5DistHelper.setDistUrl(baseUrl);
            baseUrl = buildUrl;
        } else {
            baseUrl = ASSET_BASE_URL + relativePath
                    + "?token=" + token
                    + "&baseUrl1=https://service.example/"
                    + "&baseUrl2=https://service.example/";
            H5DistHelper.setDistUrl(ASSET_BASE_URL);
        }

        // Each arg must carry its own separator: "&id=7" turns ...index.html?token=... into
        // ...&id=7 at the end.
        for (String str : args) {
            baseUrl += str;
        }

        return baseUrl;
    }
}
