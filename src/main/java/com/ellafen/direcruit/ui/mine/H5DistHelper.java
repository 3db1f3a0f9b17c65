/*
 * Static helpers that report where the H5 dist bundle loads from and which version it carries,
 * plus a shared click-throttle timestamp. setDistUrl has to run before getDistSource, which calls
 * startsWith on the stored URL directly. getDistVersion tolerates an empty URL. It chooses bundled
 * assets or the app's files directory by URL prefix and parses version.txt as JSON into
 * DistVersion.
 */
package com.ellafen.direcruit.ui.mine;

import android.content.Context;

import com.ellafen.baselibrary.data.entity.rn_version_entity.DistVersion;
import com.ellafen.baselibrary.utils.JsonUtils;
import com.ellafen.baselibrary.utils.StringUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class H5DistHelper {

    /**
     * Window in milliseconds inside which a second isRapidRepeat call counts as a repeat.
     */
    public static final int CLICK_INTERVAL = 500; // 点击防抖间隔（毫秒）

    /**
     * Process-wide bundle URL, shared by every caller of these static methods.
     */
    private static String distUrl;

    private static long lastCallTime = 0;
    private static long lastAccessTime = 0;

    public static void setDistUrl(String distUrl) {
        H5DistHelper.distUrl = distUrl;
    }

    public static String getDistSource() {
        if (distUrl.startsWith("file:///android_asset/dist/")) {
            return "assets";
        } else if (distUrl.startsWith("file://")) {
            return "\u5185\u90e8\u8def\u5f84";
        } else {
            // Remote or unrecognised URLs are returned unchanged as their own source label.
            return distUrl;
        }
    }

    /**
     * 获取 dist 包版本号
     *
     * @param context 上下文
     * @return 版本号，获取失败返回 "未知"
     */
    public static String getDistVersion(Context context) {
        // Remote bundles (http or https) have no local version file, so they get the fallback
        // text.
        if (StringUtils2.isEmpty(distUrl) || distUrl.startsWith("http")) {
            return "\u672a\u77e5";
        }

        if (distUrl.startsWith("file:///android_asset/dist/")) {
            try {
                InputStream is = context.getAssets().open("dist/version.txt");
                // Sizes the buffer from available() and reads once, then decodes it as UTF-8 JSON.
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                String json = new String(buffer, Charset.forName("UTF-8"));
                DistVersion version = JsonUtils.fromJson(json, DistVersion.class);
                return version.getVersion();
            } catch (IOException e) {
                e.printStackTrace();
                return "\u672a\u77e5";
            }
        } else if (distUrl.startsWith("file://")) {
            // Local bundles are always read from h5bundles/dist under the app's private files
            // directory, whatever path the URL itself holds.
            String filePath = context.getFilesDir().getAbsolutePath() + "/h5bundles/dist/version.txt";
            File distFile = new File(filePath);
            if (distFile.exists()) {
                try {
                    FileInputStream is = new FileInputStream(distFile);
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    is.close();
                    String json = new String(buffer, java.nio.charset.Charset.forName("UTF-8"));
                    DistVersion version = JsonUtils.fromJson(json, DistVersion.class);
                    return version.getVersion();
                } catch (IOException e) {
                    e.printStackTrace();
                    return "\u672a\u77e5";
                }
            }
        }
        // Reached when a file URL has no version file on disk, or when the URL matches neither
        // prefix.
        return "\u672a\u77e5";
    }

    public static boolean isRapidRepeat() {
        long now = System.currentTimeMillis();
        // Example: calls at 1000 ms and 1400 ms differ by 400 < 500, so the second is rapid. The
        // timestamp updates either way, so taps every 400 ms keep returning true.
        boolean isRapid = (now - lastCallTime) < CLICK_INTERVAL;
        lastCallTime = now;
        lastAccessTime = now;
        return isRapid;
    }

    public static boolean markCallTime() {
        // Records the time without comparing it; the result is always false.
        lastCallTime = System.currentTimeMillis();
        return false;
    }
}
