/* Stand-in for PictureSelector v3 (library not served in a usable form): one selected image or video. path is what
   the picker got (a content:// or file:// URI, or a file path); compressPath and cutPath are set
   when a compressed or cropped copy exists. */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String realPath;
    private String compressPath;
    private String cutPath;
    private String mimeType;
    private long size;

    public static LocalMedia generate(String path, String mimeType) {
        LocalMedia media = new LocalMedia();
        media.path = path;
        media.mimeType = mimeType;
        if (path != null && path.startsWith("/")) media.realPath = path;
        else if (path != null && path.startsWith("file://")) media.realPath = path.substring("file://".length());
        return media;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** the file path, when the media is a file on this device */
    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null && !compressPath.isEmpty();
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCut() {
        return cutPath != null && !cutPath.isEmpty();
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** the best copy to use: cropped, else compressed, else the file, else the picked URI */
    public String getAvailablePath() {
        if (isCut()) return cutPath;
        if (isCompressed()) return compressPath;
        if (realPath != null && !realPath.isEmpty()) return realPath;
        return path;
    }
}
