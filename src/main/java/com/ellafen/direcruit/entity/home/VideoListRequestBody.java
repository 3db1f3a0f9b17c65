/*
 * Holds the query values sent when requesting the video list: a type code, a position, the release
 * type, an enterprise, label ids, an attachment type and a job type. It only stores the values
 * given by the caller; lon and lat are kept as strings here, unlike the double fields in
 * VideoListEntity.
 */
package com.ellafen.direcruit.entity.home;

import java.io.Serializable;

public class VideoListRequestBody implements Serializable {

    /**
     * Kept as an int, while every other filter in this class is a String and stays null until set.
     */
    private int type;
    private String lon;
    private String lat;

    private String releaseType;
    private String enterpriseId;
    private String videoLabelIds;
    /**
     * A String here, while VideoListEntity stores attachmentType as an int.
     */
    private String attachmentType;

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    private String jobType;

    public String getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getVideoLabelIds() {
        return videoLabelIds;
    }

    public void setVideoLabelIds(String videoLabelIds) {
        this.videoLabelIds = videoLabelIds;
    }
}
