/* Stand-in for the Aliyun short-video demo modules (never published): copies a composed video into the shared
   Movies collection. */
package com.aliyun.svideo.common.utils;

import android.content.Context;
import android.net.Uri;

public class UriUtils {
    public static Uri saveVideoToMediaStore(Context context, String path) {
        return FileUtils.saveVideoToMediaStore(context, path);
    }
}
