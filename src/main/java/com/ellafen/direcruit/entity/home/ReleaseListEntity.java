/*
 * Holds one listing with job, enterprise, video and location fields, and derives display strings
 * from them. getDistanceStr measures from the stored lat/lon to the position held by
 * LocationHelper. getSalaryStr builds a salary label from salary, jobType and settleType.
 * getJobTypeStr, getJobDescribeStr and getSystemLabelList turn raw fields into labels or lists.
 * The share getters reuse those results, so changing a label method also changes what is shared.
 */
package com.ellafen.direcruit.entity.home;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.ui.MApplication;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.direcruit.utils.LocationHelper;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReleaseListEntity extends BaseEntity implements Serializable{
    private String address;
    private String enterpriseAvatar;
    private String enterpriseId;
    private String enterpriseName;
    private String jobDescribe;
    private String jobType;
    private String recruitJob;
    private String salary;
    private String systemLabel;
    private String videoFirst;
    private String videoId;
    private String videoUrl;
    private int videoHeight;
    private int videoWidth;
    private String releaseType;
    private boolean userLike;
    private String id;
    private String releaseTime;
    private boolean isActivity;
    /**
     * lat and lon are the listing's coordinates used by getDistanceStr. Both stay 0 when not set,
     * including after the long constructor, which does not take them.
     */
    private double lat;
    private double lon;
    private String doorPlate;
    private String settleType;
    private String eventId;
    private String city;
    private String condition;
    private String likeNumber;
    private String gradeMark;
    private String workName;
    private boolean excellentJob;
    /**
     * Raw value from the data; getDistanceStr does not read it and computes its own result.
     */
    private String distance;
    private String workId;


    public String getAddress() {
        return address;
    }


    public String getCity() {
        return city;
    }

    public String getCondition() {
        return condition;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Returns the unknown label without measuring when location is off. Otherwise the
     * straight-line distance is truncated to whole meters. Under 1000 it prints as meters;
     * otherwise it is divided by 1000 and rounded half-up to one decimal. For example, 1234 gives
     * 1.234, shown as 1.2km, and 1960 gives 1.96, rounded to 2.0km with the trailing zero kept by
     * float formatting. 999 stays 999m.
     */
    public String getDistanceStr(){
        String dis;
        if (!com.ellafen.baselibrary.utils.LocationUtils.isLocationEnabled(MApplication.getInstance())) {
            return "未知";
        }
        LatLng des = new LatLng(lat, lon);
        // Reads the current position from the LocationHelper singleton at call time, so the result
        // changes as that position updates.
        LatLng og = new LatLng(LocationHelper.getInstance().latitude, LocationHelper.getInstance().longitude);

        // The (int) cast drops the fractional meter, so 999.9 becomes 999 and stays in the meter
        // branch.
        int d = (int) AMapUtils.calculateLineDistance(og, des);

        if (d<1000){
            dis =  d + "m";
        }else {
            float kmDis = (float)d/(float)1000;
            // The BigDecimal is built from the float's exact binary value, so rounding follows
            // that value rather than its decimal display.
            BigDecimal b = new BigDecimal(kmDis);
            float f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            dis = f1 + "km";
        }
        return dis;
    }

    public String getDoorPlate() {
        return doorPlate;
    }

    public String getEnterpriseAvatar() {
        return enterpriseAvatar;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getEventId() {
        return eventId;
    }

    public String getGradeMark() {
        return gradeMark;
    }

    public String getId() {
        return id;
    }

    public String getJobDescribe() {
        return jobDescribe;
    }

    /**
     * Falls back to a fixed placeholder asking the user to contact the enterprise when jobDescribe
     * is empty. getShareContent returns this same result.
     */
    public String getJobDescribeStr(){
        if (StringUtils2.isEmpty(jobDescribe)){
            return "当前岗位还没填写详细内容，快联系企业了解更多吧~";
        }else {
            return jobDescribe;
        }
    }

    public String getJobType() {
        return jobType;
    }

    /**
     * Only the exact string FULL_TIME gives the full-time label. Any other value, null included,
     * is labelled part-time.
     */
    public String getJobTypeStr(){
        if ("FULL_TIME".equals(jobType)){
            return "全职";
        }else {
            return "兼职";
        }
    }

    public double getLat() {
        return lat;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public double getLon() {
        return lon;
    }

    public String getRecruitJob() {
        return recruitJob;
    }

    public String getReleaseTime() {
        return releaseTime;
    }
    /**
     * An empty releaseType reads as JOB, so this getter never returns an empty value even when the
     * field holds one.
     */
    public String getReleaseType() {
        if (StringUtils2.isEmpty(releaseType)){
            return "JOB";
        }
        return releaseType;
    }

    public String getSalary() {
        return salary;
    }

    /**
     * The local salary shadows the field, so the raw value is read through getSalary. A negotiable
     * salary is returned as is, and PART_TIME gets a per-hour suffix. Every other job type starts
     * with a per-month suffix, which settleType MONTH, DAY or WEEK may replace. For example,
     * salary 5000 with FULL_TIME and WEEK gives 5000元/周, while an unrecognized or empty settleType
     * keeps 5000元/月.
     */
    public String getSalaryStr() {
        String salary;
        //面议
        if ("面议".equals(getSalary())) {
            salary = "面议";
        } else if ("PART_TIME".equals(getJobType())) {
            salary = getSalary() + "元/小时";
        } else {//周结月结 日结
            //元/月工资类型	月
            salary = getSalary() + "元/月";
            if (!StringUtils2.isEmpty(settleType)) {
                switch (settleType) {
                    case "MONTH":
                        salary = getSalary() + "元/月";
                        break;
                    case "DAY":
                        salary = getSalary() + "元/天";
                        break;
                    case "WEEK":
                        salary = getSalary() + "元/周";
                        break;
                    // Unknown settle types end here and keep the per-month default set above.
                    default:
                }

            }
        }
        return salary;
    }

    public String getSettleType() {
        return settleType;
    }

    public String getShareContent() {
        return getJobDescribeStr();
    }

    public String getShareImage() {
        return getVideoFirst();
    }

    public String getShareTitle() {
        return recruitJob;
    }

    public String getSystemLabel() {
        return systemLabel;
    }

    /**
     * Splits on commas into a new list on each call, and the list is empty when systemLabel is
     * empty. Parts are not trimmed, and String.split drops trailing empties, so "a,,b," yields a,
     * an empty string, and b.
     */
    public List<String> getSystemLabelList(){
        List<String> list = new ArrayList<>();
        if(!StringUtils2.isEmpty(systemLabel)){
            String[] ls = systemLabel.split(",");
            for (String bean : ls) {
                list.add(bean);
            }
        }
        return list;
    }

    public String getVideoFirst() {
        return videoFirst;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public String getWorkId() {
        return workId;
    }

    public String getWorkName() {
        return workName;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public boolean isExcellentJob() {
        return excellentJob;
    }

    public boolean isUserLike() {
        return userLike;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDoorPlate(String doorPlate) {
        this.doorPlate = doorPlate;
    }

    public void setEnterpriseAvatar(String enterpriseAvatar) {
        this.enterpriseAvatar = enterpriseAvatar;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setExcellentJob(boolean excellentJob) {
        this.excellentJob = excellentJob;
    }

    public void setGradeMark(String gradeMark) {
        this.gradeMark = gradeMark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobDescribe(String jobDescribe) {
        this.jobDescribe = jobDescribe;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setRecruitJob(String recruitJob) {
        this.recruitJob = recruitJob;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public void setSystemLabel(String systemLabel) {
        this.systemLabel = systemLabel;
    }

    public void setUserLike(boolean userLike) {
        this.userLike = userLike;
    }

    public void setVideoFirst(String videoFirst) {
        this.videoFirst = videoFirst;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    /**
     * Sets only the given fields. lat, lon, settleType, releaseTime and the other remaining fields
     * keep their defaults.
     */
    public ReleaseListEntity(String id, String address, String enterpriseAvatar, String enterpriseId, String enterpriseName, String jobDescribe, String jobType, String recruitJob, String salary, String systemLabel, String videoFirst, String videoId, String videoUrl, int videoHeight, int videoWidth, String releaseType, boolean userLike, String doorPlate, String city) {
        this.id = id;
        this.address = address;
        this.enterpriseAvatar = enterpriseAvatar;
        this.enterpriseId = enterpriseId;
        this.enterpriseName = enterpriseName;
        this.jobDescribe = jobDescribe;
        this.jobType = jobType;
        this.recruitJob = recruitJob;
        this.salary = salary;
        this.systemLabel = systemLabel;
        this.videoFirst = videoFirst;
        this.videoId = videoId;
        this.videoUrl = videoUrl;
        this.videoHeight = videoHeight;
        this.videoWidth = videoWidth;
        this.releaseType = releaseType;
        this.userLike = userLike;
        this.doorPlate = doorPlate;
        this.city = city;
    }

    /**
     * Leaves every field at its default value.
     */
    public ReleaseListEntity() {
    }
}
