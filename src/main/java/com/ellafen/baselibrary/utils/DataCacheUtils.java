/*
 * Sums the byte sizes of all files under the internal and external cache directories and formats
 * the total for display. The singleton holds no state.
 */
package com.ellafen.baselibrary.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部与外部缓存目录）的大小
 */
public class DataCacheUtils {
    private static final DataCacheUtils INSTANCE = new DataCacheUtils();

    public static DataCacheUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 缓存大小，如 "0B"、"12.5KB"、"3.2MB"
     */
    public String getCacheSize(Context context) {
        long size = getSize(context.getCacheDir());
        // getExternalCacheDir can return null when shared storage is unavailable, and getSize
        // counts that as 0.
        size += getSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    private static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a directory that cannot be listed, and such a directory then
        // adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * Each unit step is 1024. For example, 1536 bytes gives "1.5KB" and 1048576 gives "1.0MB".
     * Locale.US keeps the decimal separator a dot.
     */
    static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.1fGB", size / 1024f / 1024f / 1024f);
    }
}
