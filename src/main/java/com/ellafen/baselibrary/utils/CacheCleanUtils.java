/*
 * Clears Glide's memory and disk caches through the application context, and deletes the files
 * under a given directory.
 */
package com.ellafen.baselibrary.utils;

import com.bumptech.glide.Glide;
import com.ellafen.baselibrary.ui.MApplication;

import java.io.File;

/**
 * 清理缓存：Glide 内存、磁盘缓存与缓存目录中的文件
 */
public class CacheCleanUtils {

    /**
     * 须在主线程调用
     */
    public static void clearMemoryCache() {
        Glide.get(MApplication.getAppContext()).clearMemory();
    }

    /**
     * 在后台线程清理
     */
    public static void clearDiskCache() {
        // Glide does not allow clearDiskCache on the main thread, hence the new thread. The method
        // returns before the clearing finishes.
        new Thread(() -> Glide.get(MApplication.getAppContext()).clearDiskCache()).start();
    }

    /**
     * 删除目录下的所有文件（保留目录本身）
     */
    public static void deleteFilesInDir(String dirPath) {
        File dir = new File(dirPath);
        File[] files = dir.listFiles();
        // listFiles returns null when the path does not exist or is not a directory.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subdirectories are emptied first because File.delete fails on a non-empty directory.
            // Only the top directory is left in place.
            if (file.isDirectory()) {
                deleteFilesInDir(file.getAbsolutePath());
            }
            file.delete();
        }
    }
}
