/* Stand-in for the Aliyun short-video demo modules (never published): the folders the recorder, editor and
   downloader write to, each ending in a separator. */
package com.aliyun.svideo.base;

import android.content.Context;

import java.io.File;

public class Constants {
    public static class SDCardConstants {
        /** the downloads folder */
        public static String getDir(Context context) {
            return folder(context.getExternalFilesDir(null), context, "download");
        }

        public static String getCacheDir(Context context) {
            return folder(context.getExternalCacheDir(), context, "compose");
        }

        /** where composed videos go */
        public static String getComposeOutputDir(Context context) {
            return folder(context.getExternalFilesDir(null), context, "compose");
        }

        private static String folder(File base, Context context, String name) {
            File dir = new File(base != null ? base : context.getFilesDir(), name);
            dir.mkdirs();
            return dir.getAbsolutePath() + File.separator;
        }
    }
}
