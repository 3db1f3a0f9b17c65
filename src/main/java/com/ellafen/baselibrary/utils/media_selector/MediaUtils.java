/*
 * Converts between the picker's media objects and path strings, returning an empty list for a null
 * input.
 */
package com.ellafen.baselibrary.utils.media_selector;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择结果与路径之间的转换
 */
public class MediaUtils {

    /**
     * 选中媒体的可用路径（裁剪后的、压缩后的，否则原文件）
     */
    public static ArrayList<String> toPaths(List<LocalMedia> medias) {
        ArrayList<String> paths = new ArrayList<>();
        if (medias != null) {
            for (LocalMedia media : medias) {
                paths.add(media.getAvailablePath());
            }
        }
        return paths;
    }

    /**
     * 由路径生成媒体（用于预览）
     */
    public static ArrayList<LocalMedia> toLocalMedias(List<String> paths) {
        ArrayList<LocalMedia> medias = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                // Only a path ending in .mp4, in any letter case, is tagged as video; every other
                // path, null included, is treated as an image.
                medias.add(LocalMedia.generate(path, path != null && path.toLowerCase().endsWith(".mp4") ? "video/mp4" : "image/*"));
            }
        }
        return medias;
    }
}
