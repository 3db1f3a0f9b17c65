/*
 * Compresses each picked image that is a local file and reports, for every source, either the
 * compressed file's path or null so the picker keeps the original.
 */
package com.ellafen.baselibrary.utils.media_selector;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择器的压缩引擎：本地图片文件压缩后再交给调用方，其它（如 content:// 地址、视频）保持原样
 */
public class ImageCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            String src = uri.toString();
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.getScheme() == null ? src : null;
            String result = null;
            if (path != null && new File(path).isFile()) {
                File out = CompressHelper.getDefault(context).compressToFile(new File(path));
                // If the helper hands back the same file, result stays null and the original is
                // used.
                if (!out.getAbsolutePath().equals(new File(path).getAbsolutePath())) {
                    result = out.getAbsolutePath();
                }
            }
            // The callback fires once per source in input order, including those left alone.
            call.onCallback(src, result);
        }
    }
}
