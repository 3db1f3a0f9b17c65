/*
 * Works with files in app storage and in the shared media collections, using plain string paths.
 * saveBitmap writes a PNG into a directory and returns its path. That path can then go to
 * saveImgToMediaStore, which copies the file into the images collection, while videos are copied
 * the same way into the movies collection. IOException is caught and reported as null or false.
 */
package com.ellafen.baselibrary.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件读写：应用目录、保存图片、存入系统相册、删除目录
 */
public class FileUtils {

    /**
     * 应用外部文件目录（不可用时为内部文件目录），以分隔符结尾
     */
    public static String getDir(Context context) {
        // getExternalFilesDir returns null when shared storage is not available, so the internal
        // files directory is used instead.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 把图片以 png 存到 dirPath 目录，返回文件路径，失败时为 null
     */
    public static String saveBitmap(Bitmap bitmap, String dirPath) {
        File dir = new File(dirPath);
        // An existing directory is used as it is. If mkdirs fails, the method returns null before
        // anything is written.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The file name is the current time in milliseconds followed by .png.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 把图片文件存入系统相册，返回是否成功
     */
    public static boolean saveImgToMediaStore(Context context, String path, String mimeType) {
        return saveToMediaStore(context, path, mimeType, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES);
    }

    /**
     * 把视频文件存入系统相册，返回是否成功
     */
    public static boolean saveVideoToMediaStore(Context context, String path) {
        return saveToMediaStore(context, path, "video/mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES);
    }

    private static boolean saveToMediaStore(Context context, String path, String mimeType, Uri collection, String relativeDir) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // RELATIVE_PATH exists only from Android Q on. On older versions the entry is inserted
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeDir);
        }
        ContentResolver resolver = context.getContentResolver();
        // insert returns null when the provider rejects the row, which ends in false before any
        // bytes are copied.
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            return false;
        }
        // Both streams are closed on every way out, including the early return for a null output
        // stream.
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 删除目录及其中的全部文件
     */
    public static boolean deleteDirectory(String dirPath) {
        return delete(new File(dirPath));
    }

    private static boolean delete(File file) {
        // listFiles returns null for a plain file or a missing path, which stops the recursion.
        // Children are deleted first because File.delete cannot remove a non-empty directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // A path that is already gone counts as success. Only the top-level result is returned;
        // the results for the children are ignored.
        return !file.exists() || file.delete();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }
}
