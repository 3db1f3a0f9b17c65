/*
 * Carries one release, which releaseType marks as JOB or ADVERTISING, with advertiseType telling
 * an IMAGE advertisement from other kinds. Plain accessors hold the raw fields. Derived helpers
 * build display text with fallbacks for settlement, door plate, job description and salary unit.
 * The share helpers pick image, title and content from the releaseType and advertiseType pair. The
 * short constructor fills only the fields a list item already has, so the others keep their
 * defaults (null, 0.0 or false).
 */
package com.ellafen.direcruit.entity.home;

import android.text.TextUtils;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.StringUtils2;

import java.io.Serializable;
import java.util.List;

public class ReleaseDetailEntity extends BaseEntity implements Serializable {

    private String address;
    private String avatar;
    private String city;
    private boolean delFlag;
    private String doorPlate;
    private String enterpriseId;
    private String enterpriseName;
    private String imgUrl;
    private String jobType;
    private String jobDescribe;
    private double lat;
    private double lon;
    private String recruitJob;
    private String releaseAddress;
    private String releaseId;
    /**
     * Release coordinates, separate from lat and lon; both pairs default to 0.0 when unset.
     */
    private double releaseLat;
    private double releaseLon;
    private String releaseType;
    private String salary;
    private String workType;
    private String releaseUserId;
    private String status;
    private String settleType;
    //瞬间类型
    private String advertiseType;
    //附件类型
    private String attachmentType;
    //视频链接
    private String videoUrl;

    public String getSettleType() {
        return settleType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    /**
     * An empty settleType falls back to the monthly label. "MONTH" also gives monthly, and any
     * other value, such as "DAY", gives the daily label.
     */
    public String getSettleTypeStr() {
        if (StringUtils2.isEmpty(settleType)) {
            return "月结";
        }
        return TextUtils.equals("MONTH", settleType) ? "月结" : "日结";
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReleaseUserId() {
        return releaseUserId;
    }

    public void setReleaseUserId(String releaseUserId) {
        this.releaseUserId = releaseUserId;
    }

    /**
     * Turns an empty door plate into "" so it can be concatenated without showing null.
     */
    public String getDoorPlateStr() {
        return StringUtils2.isEmpty(doorPlate) ? "" : doorPlate;
    }

    /**
     * When StringUtils2 reports the description empty, a fixed prompt to contact the enterprise is
     * returned; getShareContent relies on this fallback.
     */
    public String getJobDescribeStr() {
        return StringUtils2.isEmpty(jobDescribe) ? "当前岗位还没填写详细内容，快联系企业了解更多吧~" : jobDescribe;
    }

    //工人是否点赞
    private boolean userLike;

    /**
     * Whether the worker has liked this release, set only through setUserLike here.
     */
    public boolean isUserLike() {
        return userLike;
    }

    public void setUserLike(boolean userLike) {
        this.userLike = userLike;
    }

    /**
     * First-frame image used by getShareImage for JOB releases and for advertisements that are not
     * IMAGE.
     */
    private String videoFirst;
    private String videoId;
    private String label;
    /**
     * Labels joined by getSystemLableStr; label above is a separate single string.
     */
    private List<String> systemLabel;

    public ReleaseDetailEntity() {
    }

    /**
     * 列表项里已有的岗位信息（投递简历、发起沟通时用）
     */
    public ReleaseDetailEntity(String releaseId, String jobType, String recruitJob, String jobDescribe, String salary,
                               String enterpriseId, String enterpriseName, String avatar) {
        // Only these eight fields are filled. releaseType and advertiseType stay null, so
        // getShareImage and getShareTitle return "" and getShareContent returns the description
        // text.
        this.releaseId = releaseId;
        this.jobType = jobType;
        this.recruitJob = recruitJob;
        this.jobDescribe = jobDescribe;
        this.salary = salary;
        this.enterpriseId = enterpriseId;
        this.enterpriseName = enterpriseName;
        this.avatar = avatar;
    }

    /**
     * Each label is prefixed with "#" and concatenated without spaces, so [a, b] gives "#a#b". A
     * null or empty list returns null rather than "", so callers must handle null.
     */
    public String getSystemLableStr() {

        if (systemLabel != null && systemLabel.size() > 0) {
            String s = "";
            for (String item : systemLabel) {
                s = s + "#" + item;
            }
            return s;
        }
        return null;

    }

    /**
     * True only for the ADVERTISING and IMAGE pair; a JOB release, or an advertisement of any
     * other kind, gives false.
     */
    public boolean isAdImage() {
        if (TextUtils.equals(releaseType, "ADVERTISING")) {
            if (TextUtils.equals(advertiseType, "IMAGE")) {
                return true;
            }

        }
        return false;
    }

    /**
     * ADVERTISING with IMAGE takes the first entry of imgUrl. ADVERTISING of other kinds and JOB
     * both take videoFirst, and any other releaseType gives "".
     */
    public String getShareImage() {
        if (TextUtils.equals(releaseType, "ADVERTISING")) {
            if (TextUtils.equals(advertiseType, "IMAGE")) {
                return getAdImageFirstImage();
            } else {
                return getVideoFirst();
            }
        } else if (TextUtils.equals(releaseType, "JOB")) {
            return getVideoFirst();
        }
        return "";
    }

    /**
     * ADVERTISING with IMAGE uses the enterprise name followed by a fixed welcome phrase. Other
     * advertisements and JOB use recruitJob, and anything else gives "".
     */
    public String getShareTitle() {

        if (TextUtils.equals(releaseType, "ADVERTISING")) {
            if (TextUtils.equals(advertiseType, "IMAGE")) {
                return getEnterpriseName() + "欢迎您的到来";
            } else {
                return recruitJob;
            }
        } else if (TextUtils.equals(releaseType, "JOB")) {
            return recruitJob;
        }
        return "";
    }

    /**
     * Only ADVERTISING with IMAGE returns a fixed promotional line. Every other case, including an
     * unknown or null releaseType, falls to getJobDescribeStr.
     */
    public String getShareContent() {
        if (TextUtils.equals(releaseType, "ADVERTISING")) {
            if (TextUtils.equals(advertiseType, "IMAGE")) {
                return "普工技工，找滴聘";
            } else {
                return getJobDescribeStr();
            }
        } else if (TextUtils.equals(releaseType, "JOB")) {
            return getJobDescribeStr();
        }
        return getJobDescribeStr();
    }

    /**
     * Checks advertiseType alone, not releaseType. IMAGE returns the raw jobDescribe without the
     * placeholder fallback; any other value, including null, returns recruitJob.
     */
    public String getAdContent() {
        if (TextUtils.equals(advertiseType, "IMAGE")) {
            return jobDescribe;
        } else {
            return recruitJob;
        }
    }

    /**
     * imgUrl is a comma-separated list and must be non-null here, since split is called on it
     * directly; "a.jpg,b.jpg" yields "a.jpg".
     */
    public String getAdImageFirstImage() {
        String[] imgs = imgUrl.split(",");
        if (imgs.length > 0) {
            return imgs[0];
        }
        return "";
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdvertiseType() {
        return advertiseType;
    }

    public void setAdvertiseType(String advertiseType) {
        this.advertiseType = advertiseType;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public boolean isDelFlag() {
        return delFlag;
    }

    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }

    public String getDoorPlate() {
        return doorPlate;
    }

    public void setDoorPlate(String doorPlate) {
        this.doorPlate = doorPlate;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getJobDescribe() {
        return jobDescribe;
    }

    public void setJobDescribe(String jobDescribe) {
        this.jobDescribe = jobDescribe;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getLabel() {
        return label;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getSystemLabel() {
        return systemLabel;
    }

    public void setSystemLabel(List<String> systemLabel) {
        this.systemLabel = systemLabel;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getRecruitJob() {
        return recruitJob;
    }

    public void setRecruitJob(String recruitJob) {
        this.recruitJob = recruitJob;
    }

    public String getReleaseAddress() {
        return releaseAddress;
    }

    public void setReleaseAddress(String releaseAddress) {
        this.releaseAddress = releaseAddress;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public double getReleaseLat() {
        return releaseLat;
    }

    public void setReleaseLat(double releaseLat) {
        this.releaseLat = releaseLat;
    }

    public double getReleaseLon() {
        return releaseLon;
    }

    public void setReleaseLon(double releaseLon) {
        this.releaseLon = releaseLon;
    }

    public String getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    public String getSalary() {
        return salary;
    }

    /**
     * For jobType 兼职 the salary gets a yuan-per-hour suffix, so "20" gives "20元/小时". Otherwise
     * salary is returned through string concatenation.
     */
    public String getSalaryStr() {
        return (TextUtils.equals("兼职", jobType) ? salary + "元/小时" : salary + "");
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoFirst() {
        return videoFirst;
    }

    public void setVideoFirst(String videoFirst) {
        this.videoFirst = videoFirst;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
