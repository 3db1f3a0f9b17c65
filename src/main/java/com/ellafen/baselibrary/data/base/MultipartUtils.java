/*
 * Wraps a local file as the multipart part named file and picks its content type from the file's
 * extension.
 */
package com.ellafen.baselibrary.data.base;

import android.webkit.MimeTypeMap;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传文件的表单数据
 */
public class MultipartUtils {
    public static final String FILE_PART_NAME = "file";

    /**
     * 本地文件的表单部分（名为 {@value #FILE_PART_NAME}）；不是本地已有文件（如 http 地址）时为 null
     */
    public static MultipartBody.Part createFilePart(String path) {
        // Any path starting with http, https included, is treated as not local and gives null.
        if (path == null || path.startsWith("http")) {
            return null;
        }
        File file = new File(path.startsWith("file://") ? path.substring("file://".length()) : path);
        if (!file.isFile()) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        // Lowercased so that JPG and jpg map to the same type; an extension with no known type
        // falls back to application/octet-stream.
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file);
        return MultipartBody.Part.createFormData(FILE_PART_NAME, file.getName(), body);
    }
}
