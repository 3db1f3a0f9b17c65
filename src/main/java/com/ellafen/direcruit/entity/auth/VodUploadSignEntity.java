/*
 * Read-only result of a video upload request: the video's id and URL plus the upload address and
 * auth values, with no setters.
 */
package com.ellafen.direcruit.entity.auth;

public class VodUploadSignEntity {
    private String videoId;
    private String videoUrl;
    private String uploadAddress;
    private String uploadAuth;

    public String getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }
}
