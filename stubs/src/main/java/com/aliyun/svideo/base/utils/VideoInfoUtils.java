/* Stand-in for the Aliyun short-video demo modules (never published): logs a video file's size, duration and
   frame size. */
package com.aliyun.svideo.base.utils;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.File;

public class VideoInfoUtils {
    private static final String TAG = "VideoInfoUtils";

    public static void printVideoInfo(String path) {
        File file = new File(path);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Log.d(TAG, path + ": " + file.length() + " bytes, "
                    + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) + " ms, "
                    + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) + "x"
                    + retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            Log.d(TAG, path + ": " + file.length() + " bytes, not readable as a video");
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }
}
