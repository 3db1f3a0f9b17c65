/*
 * Holds one home-feed item (a video, an image advert or a job post) as Gson fills it from JSON,
 * and adds display helpers computed from the raw fields. releaseType, advertiseType and
 * attachmentType together decide which text, cover and image the share and thumbnail methods
 * return. reviewStatus and status decide the review-state label. The like, comment and distance
 * numbers are turned into short strings with "w", "km" or "m" suffixes. The helpers keep no state
 * of their own and read the fields each time, so no call order is needed.
 */
package com.ellafen.direcruit.entity.home;

import android.text.TextUtils;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.NumberFormatUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.direcruit.entity.DistrictInfoDTO;
import com.ellafen.direcruit.entity.PubTagEntity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VideoListEntity extends BaseEntity implements Serializable {

    private String recruitJob;
    private String status;
    /**
     * Gson reads this field from the JSON key "workId_dictText", not "workName", so renaming the
     * JSON key or removing the annotation leaves it null.
     */
    @SerializedName(value = "workId_dictText")
    private String workName;
    private String jobDescribe;
    private boolean isTop;
    /**
     * Compared with 0 in getThumbCover and with 1 in getVideoType; the two checks are separate, so
     * a value of 2 gets the cover picture and video type 2.
     */
    private int attachmentType;
    private String jobType;
    private String imgUrl;
    private String itemCode;
    private int clickNumber;
    private String enterpriseId;
    private String enterpriseName;
    private String address;
    private String city;
    private double lon;
    private int shareNumber;
    private int commentNumber;
    private String categoryId;
    private String releaseTime;
    private String itemId;
    private String salary;
    private String workId;
    private int likeNumber;
    private String userId;
    private double lat;
    /**
     * Cover picture URL: getCoverPicUrl returns it, and the five-argument constructor stores its
     * coverUrl argument here.
     */
    private String videoFirst;
    private int browseNumber;
    private String videoUrl;
    private String province;
    private String videoId;
    private String title;
    private String content;
    private String createTime;
    private List<PubTagEntity> labels;
    private LabelsGroup labelsGroup;
    private String supplierImgUrl;     // 供应商头像
    private String supplierId;          // 供应商id
    private String supplierName;         // 供应商Name
    private String memberGrade;      //会员等级

    /**
     * Kept as text; getDistanceStr and getDistanceKilo turn it into a number through
     * ListUtils.toFloat on every call.
     */
    private String distance; //距离  m

    private String advertiseType;      //广告类型，IMAGE:图片


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;
    private int headerRes;
    private boolean isLongTime;
    private boolean isLock;

    /**
     * Starts at -1 instead of 0. Because the class has a no-arg constructor, Gson keeps this
     * starting value when the JSON has no sendNum key.
     */
    private int sendNum = -1;



    public LabelsGroup getLabelsGroup() {
        return labelsGroup;
    }

    public void setLabelsGroup(LabelsGroup labelsGroup) {
        this.labelsGroup = labelsGroup;
    }

    public int getBrowseNumber() {
        return browseNumber;
    }

    public void setBrowseNumber(int browseNumber) {
        this.browseNumber = browseNumber;
    }



    /**
     * Returns the refused label when isRefuse() holds, otherwise the in-review label when
     * reviewStatus is "LOAD", otherwise "". A "PASS" item whose status is "DOWN" also gets the
     * refused label, because of the second clause in isRefuse().
     */
    public String getLoadRefuseStr() {
        if (isRefuse()) {
            return "审核不通过";
        }
        if (isLoad()) {
            return "审核中";
        }
        return "";
    }

    public String getLockTime() {
        return lockTime;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }

    /**
     * Declared after its accessors; Java fields can be placed anywhere in the class, so this does
     * not change behaviour.
     */
    private String lockTime;

    private List<DistrictInfoDTO> districtInfoDTO;
    private String districtIds;
    private String area;
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDistrictIds() {
        return districtIds;
    }

    public void setDistrictIds(String districtIds) {
        this.districtIds = districtIds;
    }

    public List<DistrictInfoDTO> getDistrictInfoDTO() {
        return districtInfoDTO;
    }

    public void setDistrictInfoDTO(List<DistrictInfoDTO> districtInfoDTO) {
        this.districtInfoDTO = districtInfoDTO;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getHeaderRes() {
        return headerRes;
    }

    public void setHeaderRes(int headerRes) {
        this.headerRes = headerRes;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public String getRecruitJob() {
        return recruitJob;
    }

    public void setRecruitJob(String recruitJob) {
        this.recruitJob = recruitJob;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public String getJobDescribe() {
        return jobDescribe;
    }

    public boolean isLongTime() {
        return isLongTime;
    }

    public void setLongTime(boolean longTime) {
        isLongTime = longTime;
    }

    public void setJobDescribe(String jobDescribe) {
        this.jobDescribe = jobDescribe;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public int getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(int attachmentType) {
        this.attachmentType = attachmentType;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public int getClickNumber() {
        return clickNumber;
    }

    public void setClickNumber(int clickNumber) {
        this.clickNumber = clickNumber;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(int shareNumber) {
        this.shareNumber = shareNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }


    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getVideoFirst() {
        return videoFirst;
    }

    public void setVideoFirst(String videoFirst) {
        this.videoFirst = videoFirst;
    }


    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<PubTagEntity> getLabels() {
        return labels;
    }

    public void setLabels(List<PubTagEntity> labels) {
        this.labels = labels;
    }

    /**
     * Boxed Double, so it stays null when the JSON leaves it out, unlike the primitive counters,
     * which default to 0.
     */
    private Double weightNum;

    public Double getWeightNum() {
        return weightNum;
    }

    public void setWeightNum(Double weightNum) {
        this.weightNum = weightNum;
    }

    /**
     * These flags start as false. Gson keeps these starting values when the matching keys are
     * absent, because it builds the object through the no-arg constructor.
     */
    private boolean userLike = false;      //用户是否点赞
    private boolean userFocus = false;     //用户是否关注
    private int reportNumber;             //举报数
    private boolean draft = false;            //是否是草稿
    private int effectiveTerm;            //有效期天数
    private String expireTime;            //到期时间
    private String reviewer;              //审核人
    private String reviewTime;            //审核时间

    public String getAdvertiseType() {
        return advertiseType;
    }

    public void setAdvertiseType(String advertiseType) {
        this.advertiseType = advertiseType;
    }

    public String getMemberGrade() {
        return memberGrade;
    }

    public void setMemberGrade(String memberGrade) {
        this.memberGrade = memberGrade;
    }

    public boolean isUserLike() {
        return userLike;
    }

    public void setUserLike(boolean userLike) {
        this.userLike = userLike;
    }

    public boolean isUserFocus() {
        return userFocus;
    }

    public void setUserFocus(boolean userFocus) {
        this.userFocus = userFocus;
    }

    public boolean isDraft() {
        return draft;
    }

    public int getReportNumber() {
        return reportNumber;
    }

    public void setReportNumber(int reportNumber) {
        this.reportNumber = reportNumber;
    }

    public boolean isExtend() {
        return isExtend;
    }

    public void setExtend(boolean extend) {
        isExtend = extend;
    }

    /**
     * UI-only flag set through setExtend; no method in this class reads it besides its getter.
     */
    private boolean isExtend = false;//展开数据

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public int getEffectiveTerm() {
        return effectiveTerm;
    }

    public void setEffectiveTerm(int effectiveTerm) {
        this.effectiveTerm = effectiveTerm;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Selection state that the UI sets; no method here reads it besides isChecked.
     */
    private boolean checked = false;

    public String getEnterpriseAvatar() {
        return enterpriseAvatar;
    }

    public void setEnterpriseAvatar(String enterpriseAvatar) {
        this.enterpriseAvatar = enterpriseAvatar;
    }

    private String enterpriseAvatar;



    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierImgUrl() {
        return supplierImgUrl;
    }

    public void setSupplierImgUrl(String supplierImgUrl) {
        this.supplierImgUrl = supplierImgUrl;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * The float is cast to int, which truncates instead of rounding: if toFloat yields 123.7, the
     * text ends in "123m".
     */
    public String getDistanceStr() {
        return "距离：" + (int) ListUtils.toFloat(distance) + "m";
    }

    /**
     * Uses kilometres only when the distance is strictly over 1000. For 1500, format(1.5) is
     * followed by "km". For exactly 1000, format(1000) is followed by "m".
     */
    public String getDistanceKilo() {
        return ListUtils.toFloat(distance) > 1000 ? (NumberFormatUtils.format(ListUtils.toFloat(distance) / 1000f) + "km") : ((NumberFormatUtils.format(ListUtils.toFloat(distance)) + "m"));

    }

    /**
     * Counts strictly above 10000 are divided by 10000 and suffixed "w". For example, 25000 gives
     * format(2.5)+"w", while exactly 10000 prints as "10000".
     */
    public String getCommentNumStr() {
        return commentNumber > 10000 ? (NumberFormatUtils.format((float) commentNumber / 10000f) + "w") : commentNumber + "";
    }

    /**
     * Same rule as getCommentNumStr: 123456 becomes format(12.3456)+"w", and 9999 stays "9999".
     */
    public String getLikeNumberStr() {
        return likeNumber > 10000 ? (NumberFormatUtils.format((float) likeNumber / 10000f) + "w") : likeNumber + "";
    }

    private String reviewStatus;          // LOAD-审核中 PASS-审核通过 REFUSE-审核驳回
    private String reviewNote;            // 审核批注  驳回原因
    private String releaseType;           // 发布类型 ADVERTISING-广告 JOB-岗位

    public String getReviewNote() {
        return reviewNote;
    }

    public void setReviewNote(String reviewNote) {
        this.reviewNote = reviewNote;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    /**
     * Compared with releaseType in the share helpers and in isAdImage; other releaseType values
     * fall through to their default branches.
     */
    private static final String RELEASE_TYPE_ADVERTISING = "ADVERTISING";
    private static final String RELEASE_TYPE_JOB = "JOB";

    public String getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    /**
     * 广告使用
     */
    public String getAdContent() {
        // Image adverts show jobDescribe as their text; every other advertiseType, including null,
        // shows recruitJob.
        return TextUtils.equals(advertiseType, "IMAGE") ? jobDescribe : recruitJob;
    }

    public String getAdImageFirstImage() {
        // Splits imgUrl on commas and keeps the first entry, so imgUrl must be non-null here.
        // "a.jpg,b.jpg" gives "a.jpg", "" splits to [""] and returns "", and "," splits to an
        // empty array, which takes the fallback "".
        String[] split = imgUrl.split(",");
        if (split.length > 0) {
            return split[0];
        }
        return "";
    }


    public String getThumbCover() {
        // attachmentType 0 takes the first comma-separated image from imgUrl; any other value
        // takes videoFirst.
        return attachmentType == 0 ? getAdImageFirstImage() : getCoverPicUrl();
    }

    public String getCoverPicUrl() {
        return videoFirst;
    }

    public int getVideoType() {
        // Maps attachmentType 1 to 1 and every other value, including 0, to 2.
        return attachmentType == 1 ? 1 : 2;
    }


    public String getShareTitle() {
        // ADVERTISING with advertiseType IMAGE gives the enterprise name plus a fixed welcome
        // suffix. ADVERTISING with any other advertiseType gives recruitJob, and JOB also gives
        // recruitJob. Any other releaseType, or null, gives "".
        String shareTitle = "";
        if (TextUtils.equals(releaseType, RELEASE_TYPE_ADVERTISING)) {
            shareTitle = TextUtils.equals(advertiseType, "IMAGE") ? (getEnterpriseName() + "欢迎您的到来") : recruitJob;
        } else if (TextUtils.equals(releaseType, RELEASE_TYPE_JOB)) {
            shareTitle = recruitJob;
        }
        return shareTitle;
    }

    public String getShareContent() {
        // Only an ADVERTISING IMAGE item gets the fixed slogan. Every other combination, including
        // an unknown or null releaseType, falls back to getJobDescribeStr, so the result is never
        // the starting "".
        String shareContent = "";
        if (TextUtils.equals(releaseType, RELEASE_TYPE_ADVERTISING)) {
            shareContent = TextUtils.equals(advertiseType, "IMAGE") ?
                    "普工技工，找滴聘" : getJobDescribeStr();
        } else if (TextUtils.equals(releaseType, RELEASE_TYPE_JOB)) {
            shareContent = getJobDescribeStr();
        } else {
            shareContent = getJobDescribeStr();
        }
        return shareContent;
    }

    public String getShareImage() {
        // ADVERTISING IMAGE uses the first imgUrl entry. Other adverts and JOB posts use
        // videoFirst. Any other releaseType returns "".
        String shareImage = "";
        if (TextUtils.equals(releaseType, RELEASE_TYPE_ADVERTISING)) {
            shareImage = TextUtils.equals(advertiseType, "IMAGE") ? getAdImageFirstImage() : getCoverPicUrl();
        } else if (TextUtils.equals(releaseType, RELEASE_TYPE_JOB)) {
            shareImage = getCoverPicUrl();
        }
        return shareImage;
    }

    public String getJobDescribeStr() {
        // Replaces an empty job description with a fixed prompt text, so the share content is
        // never blank.
        return StringUtils2.isEmpty(jobDescribe) ? "当前岗位还没填写详细内容，快联系企业了解更多吧~" : jobDescribe;
    }

    public boolean isAdImage() {
        // Same condition that the share helpers use to pick their image-advert branch.
        return TextUtils.equals(releaseType, RELEASE_TYPE_ADVERTISING) && TextUtils.equals(advertiseType, "IMAGE");
    }

    public boolean isRefuse() {
        // True when the item was rejected in review, or when it passed review but its status is
        // "DOWN".
        return TextUtils.equals(reviewStatus, "REFUSE") || (TextUtils.equals(reviewStatus, "PASS") && TextUtils.equals(status, "DOWN"));
    }

    public boolean isRefuse(boolean isDown) {
        // Same as isRefuse(), except that the passed-but-down case counts only when isDown is
        // true. With isDown false, only "REFUSE" returns true.
        return TextUtils.equals(reviewStatus, "REFUSE") || (TextUtils.equals(reviewStatus, "PASS") && TextUtils.equals(status, "DOWN") && isDown);
    }

    /**
     * Matches reviewStatus exactly, so "load" in lower case or null gives false.
     */
    public boolean isLoad() {
        return TextUtils.equals(reviewStatus, "LOAD");
    }

    public String getYearMonthDay() {
        // Returns "" for a null or empty reviewTime before any parsing. Otherwise it parses
        // reviewTime through DateUtils and prints year, month and day separated by spaces,
        // following the "yyyy MM dd" pattern.
        return TextUtils.isEmpty(reviewTime) ? "" : DateUtils.format(DateUtils.parseDate(reviewTime, 0L, 1000), "yyyy MM dd");
    }

    public String getSalaryStr() {
        // Part-time jobs get an hourly unit appended. For other job types both sides of the inner
        // conditional add "", so the result is the salary text as stored.
        return TextUtils.equals("PART_TIME", getJobType()) ? getSalary() + "元/小时" : getSalary() + (TextUtils.equals("面议", getSalary()) ? "" : "");
    }

    /**
     * Splits tags into two lists read from JSON keys named exactly VIDEO and SYSTEM, which is why
     * the fields use upper-case names. There are only getters, so Gson fills these fields
     * directly.
     */
    public class LabelsGroup implements Serializable {
        private List<PubTagEntity> VIDEO;
        private List<PubTagEntity> SYSTEM;

        public List<PubTagEntity> getVIDEO() {
            return VIDEO;
        }

        public List<PubTagEntity> getSYSTEM() {
            return SYSTEM;
        }
    }

    public int getSendNum() {
        return sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    /**
     * 关闭岗位招聘使用
     */
    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    /**
     * Read through isClosed and set through setClosed; starts as false.
     */
    private boolean isClosed = false;//关闭岗位

    public boolean isExcellentJob() {
        return excellentJob;
    }

    public void setExcellentJob(boolean excellentJob) {
        this.excellentJob = excellentJob;
    }

    private boolean excellentJob; // 精品岗位标识


    public VideoListEntity() {
    }

    /**
     * Builds an item for local playback. coverUrl goes into videoFirst, so getCoverPicUrl, and
     * getThumbCover for a non-zero attachmentType, return it. coverRes is not stored.
     */
    public VideoListEntity(String videoUrl, String coverUrl, int width, int height, int coverRes) {
        this.videoUrl = videoUrl;
        this.videoFirst = coverUrl;
        this.width = width;
        this.height = height;
    }


    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Gson maps the JSON keys videoWidth and videoHeight to these two fields; the getters and
     * setters keep the shorter names.
     */
    @SerializedName(value = "videoWidth")
    private int width;
    @SerializedName(value = "videoHeight")
    private int height;
}
