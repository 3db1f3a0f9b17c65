/*
 * Holds the signed-in user's account data, filled by Gson and kept as a Serializable object: token
 * fields, role, resume and enterprise details, messaging credentials, membership grade, counters,
 * and a nested UserInfo with profile fields. Most methods are plain accessors. The rest turn
 * memberGrade into display values. Every grade helper except getLimitDay treats an empty grade,
 * "IRON" and any unlisted grade as the base tier, and "BRASS" and "SILVER" as the two higher
 * tiers. Date helpers read equityEndTime through DateUtils. getToken copies tokenName and
 * tokenAccess into the AccessToken held in accessToken, taking one from TokenCache when the field
 * is empty.
 */
package com.ellafen.baselibrary.data.entity.base;

import android.text.TextUtils;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.NumberFormatUtils;
import com.ellafen.baselibrary.utils.StringUtils2;

import com.ellafen.baselibrary.data.cache.TokenCache;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class UserInfoEntity implements Serializable {
    public static final int SEX_MAN = 1;//男
    public static final int SEX_WOMEN = 2;//女
    public static final int SEX_UNKNOW = 3;//未知

    /**
     * Key name for the token; getToken copies it into the returned AccessToken on every call.
     */
    private String tokenName;//token key
    /**
     * Gson fills this from the JSON key "token" rather than from the field name; getToken pushes
     * it into the AccessToken as the token value.
     */
    @SerializedName("token")
    private String tokenAccess;//token 数据
    /**
     * Only the exact values "worker" and "enterprise" are recognised by isWorker and isEnterprise;
     * null or any other value makes both return false.
     */
    private String role;


    private boolean hasResume;//是否提交过简历
    private boolean applyUseStatus;//是否提交了简历使用权限申请
    private boolean isVisitor;//是否是游客类型
    private boolean equityFlag;//权益是否有效

    /**
     * 简历id
     */
    private String resumeId;
    /**
     * 人才身份id
     */
    private String workIds;
    /**
     * 企业id
     */
    private String enterpriseId;
    private String imAccid;
    private String imToken;
    private String effectiveFlag;
    private String enterpriseName;
    private String enterpriseReviewStatus;
    private String enterpriseCity;
    private String enterpriseAddress;
    private String introduce;

    /**
     * True for any non-empty grade other than "IRON", which includes "GOLD" and unrecognised
     * values; the label helpers below show those as the base tier. Neither equityEndTime nor
     * equityFlag is consulted, so an expired grade still counts.
     */
    public boolean isMember() {
        return !StringUtils2.isEmpty(memberGrade) && !TextUtils.equals(memberGrade, "IRON");
    }

    /**
     * Grade codes compared by the code are "IRON", "BRASS", "SILVER" and, only in getLimitDay,
     * "GOLD"; comparisons are exact and case-sensitive.
     */
    private String memberGrade;//会员等级
    /**
     * 会员截止日期 若是null，或者小于当前日期，则会员失效
     */
    private String equityEndTime;
    /**
     * 用户喜欢人数
     */
    private int likeNumber;
    /**
     * 用户被喜欢数
     */
    private int winLikeNumber;
    private int currentIntegral;//积分
    /**
     * Stored as received. It is not derived from equityEndTime and is unrelated to the value
     * getExpireDay computes.
     */
    private int expirationDate;//会员剩余天数
    private int fansNumber;//粉丝数
    private int focusNumber;//关注数
    /**
     * Gson matches the JSON key "isSetPreference" to this field by its name, while the accessors
     * are named isSetPreference and setSetPreference.
     */
    private boolean isSetPreference;//是否设置偏好
    private boolean redirection;//是否需要跳转去设置偏好
    /**
     * 记录权益到期时前的角色
     */
    private String lastRoleName;

    private String videoKey;
    /**
     * Returns the fixed value 60000 (60*1000). It has no backing field, so it is never serialized
     * or changed by setters.
     */
    public int getVideoDuration() {
        return 60*1000;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public String getLastRoleName() {
        return lastRoleName;
    }

    public void setLastRoleName(String lastRoleName) {
        this.lastRoleName = lastRoleName;
    }

    /**
     * May be null after deserialization; getUserInfo hides that case from callers.
     */
    private UserInfo userInfo;
    /**
     * Can start null and is filled lazily by getToken; it is also replaced directly by
     * setAccessToken or setToken.
     */
    private AccessToken accessToken;

    /**
     * Returns the raw field, which can be null. getToken never returns null here and also syncs
     * the name and value.
     */
    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isApplyUseStatus() {
        return applyUseStatus;
    }

    public void setApplyUseStatus(boolean applyUseStatus) {
        this.applyUseStatus = applyUseStatus;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterpriseReviewStatus() {
        return enterpriseReviewStatus;
    }

    public void setEnterpriseReviewStatus(String enterpriseReviewStatus) {
        this.enterpriseReviewStatus = enterpriseReviewStatus;
    }

    public String getEffectiveFlag() {
        return effectiveFlag;
    }

    public void setEffectiveFlag(String effectiveFlag) {
        this.effectiveFlag = effectiveFlag;
    }

    public String getImAccid() {
        return imAccid;
    }

    public void setImAccid(String imAccid) {
        this.imAccid = imAccid;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getWorkIds() {
        return workIds;
    }

    public void setWorkIds(String workIds) {
        this.workIds = workIds;
    }

    /**
     * TextUtils.equals is null-safe, so a missing role returns false instead of throwing.
     */
    public boolean isWorker() {
        return TextUtils.equals(this.role, "worker");
    }

    public boolean isEnterprise() {
        return TextUtils.equals(this.role, "enterprise");
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getMemberGrade() {
        return memberGrade;
    }

    public void setMemberGrade(String memberGrade) {
        this.memberGrade = memberGrade;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isVisitor() {
        return isVisitor;
    }

    public void setVisitor(boolean visitor) {
        isVisitor = visitor;
    }

    public void setRedirection(boolean redirection) {
        this.redirection = redirection;
    }

    public boolean isSetPreference() {
        return isSetPreference;
    }

    public void setSetPreference(boolean setPreference) {
        isSetPreference = setPreference;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Parses equityEndTime with the "yyyy-MM-dd" pattern and formats it again with the same
     * pattern. A null or empty value returns "" without calling DateUtils.
     */
    public String getEquityEndTimeYMD() {
        if (!TextUtils.isEmpty(equityEndTime))
            return DateUtils.format(DateUtils.parse(equityEndTime, "yyyy-MM-dd"), "yyyy-MM-dd");
        return "";
    }

    /**
     * Same parse as getEquityEndTimeYMD but with a dotted output pattern, for example a date
     * parsed as year-month-day comes out as yyyy.MM.dd. A null or empty value returns "".
     */
    public String getEquityEndTimeYMD_P() {
        if (!TextUtils.isEmpty(equityEndTime))
            return DateUtils.format(DateUtils.parse(equityEndTime, "yyyy-MM-dd"), "yyyy.MM.dd");
        return "";
    }

    public String getEnterpriseCity() {
        return enterpriseCity;
    }

    public void setEnterpriseCity(String enterpriseCity) {
        this.enterpriseCity = enterpriseCity;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }

    public String getIntroduce() {
        return introduce;
    }

    /**
     * Plain concatenation, so a null introduce produces the prefix followed by the text "null".
     */
    public String getIntroduceStr() {
        return "企业简介:" + introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * When userInfo is null this returns a new, empty UserInfo on each call without storing it.
     * Setters called on that object are lost, and two calls return different instances.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            return new UserInfo();
        }
        return userInfo;
    }


    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getCurrentIntegral() {
        return currentIntegral;
    }

    public void setCurrentIntegral(int currentIntegral) {
        this.currentIntegral = currentIntegral;
    }

    public int getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(int expirationDate) {
        this.expirationDate = expirationDate;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public int getFocusNumber() {
        return focusNumber;
    }

    public void setFocusNumber(int focusNumber) {
        this.focusNumber = focusNumber;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getWinLikeNumber() {
        return winLikeNumber;
    }

    public void setWinLikeNumber(int winLikeNumber) {
        this.winLikeNumber = winLikeNumber;
    }

    /**
     * Uses the "w" suffix only above 10000, so 10000 prints as "10000". For 25000 the float
     * division gives 2.5f, and the result is NumberFormatUtils.format(2.5f) followed by "w". At
     * 10000 and below it is the plain integer as text.
     */
    public String getWinLikeNumberStr() {
        return (winLikeNumber > 10000 ? NumberFormatUtils.format(winLikeNumber / 10000.0f) + "w" : winLikeNumber + "");
    }

    public boolean isHasResume() {
        return hasResume;
    }

    public void setHasResume(boolean hasResume) {
        this.hasResume = hasResume;
    }

    public String getEquityEndTime() {
        return equityEndTime;
    }

    public void setEquityEndTime(String equityEndTime) {
        this.equityEndTime = equityEndTime;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setTokenAccess(String tokenAccess) {
        this.tokenAccess = tokenAccess;
    }

    public boolean isEquityFlag() {
        return equityFlag;
    }

    public void setEquityFlag(boolean equityFlag) {
        this.equityFlag = equityFlag;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getTokenAccess() {
        return tokenAccess;
    }

    /**
     * Always returns a non-null AccessToken. If none is held, the object from
     * TokenCache.getInstance() is stored in accessToken. That object, cached or not, then has its
     * name and token overwritten with this entity's tokenName and tokenAccess. Callers therefore
     * see the entity's values even when a different AccessToken was set earlier.
     */
    public AccessToken getToken() {
        if (accessToken == null) {
            // Storing the fetched instance means later calls reuse and mutate the same object
            // rather than fetching again.
            accessToken = TokenCache.getInstance();
        }
        // Copied on every call, null values included, so changes made through setTokenName or
        // setTokenAccess show up on the next getToken.
        accessToken.setTokenName(this.tokenName);
        accessToken.setToken(this.tokenAccess);
        return accessToken;
    }


    /**
     * Same effect as setAccessToken. The next getToken call overwrites this object's name and
     * token with the entity's own fields.
     */
    public void setToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Computes (now − toMillis(equityEndTime)) divided by 86400000 milliseconds per day. Integer
     * division truncates toward zero before the int cast. An end time 2.5 days in the past gives
     * 2, and one 2.5 days ahead gives −2. The sign is therefore positive only after the end time.
     */
    public int getExpireDay() {
        return (int) ((System.currentTimeMillis() - DateUtils.toMillis(equityEndTime)) / (24 * 60 * 60 * 1000));
    }

    /**
     * Checks empty or "IRON" first, then "BRASS", then "SILVER". Any other grade, such as "GOLD",
     * falls through to the base-tier label, the same as "IRON".
     */
    public String getGradeName() {
        if (StringUtils2.isEmpty(memberGrade) || TextUtils.equals("IRON", memberGrade)) {
            return "基础版会员";
        } else if (TextUtils.equals("BRASS", memberGrade)) {
            return "标准版会员";
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return "专业版会员";
        }
        return "基础版会员";
    }

    /**
     * Same mapping as getGradeName(), but it uses the argument, which shadows the field, so the
     * entity's own grade is ignored. Callers can use it to label any grade code.
     */
    public String getGradeName(String memberGrade) {
        if (StringUtils2.isEmpty(memberGrade) || TextUtils.equals("IRON", memberGrade)) {
            return "基础版会员";
        } else if (TextUtils.equals("BRASS", memberGrade)) {
            return "标准版会员";
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return "专业版会员";
        }
        return "基础版会员";
    }

    /**
     * The base tier gets an "open now" prompt. The two higher tiers get text saying the matching
     * tier's benefits are active, and unlisted grades fall back to the prompt.
     */
    public String getUpgradeButtonText() {
        if (StringUtils2.isEmpty(memberGrade) || TextUtils.equals("IRON", memberGrade)) {
            return "立即开通";
        } else if (TextUtils.equals("BRASS", memberGrade)) {
            return "标准版会员权益已生效";
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return "专业版会员权益已生效";
        }
        return "立即开通";
    }

    /**
     * Picks drawable 1, 2 or 3 by tier, with unlisted grades using drawable 1. The image helpers
     * that follow share this mapping, so adding a grade means updating each of them.
     */
    public int getGradeBgRightRes() {
        if (StringUtils2.isEmpty(memberGrade) || TextUtils.equals("IRON", memberGrade)) {
            return R.mipmap.ic_mine_level_bg_right_1;
        } else if (TextUtils.equals("BRASS", memberGrade)) {
            return R.mipmap.ic_mine_level_bg_right_2;
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return R.mipmap.ic_mine_level_bg_right_3;
        }
        return R.mipmap.ic_mine_level_bg_right_1;
    }

    /**
     * BRASS and SILVER both return the renew text ("去续费"). Only the base tier and unlisted grades
     * get the upgrade text ("去升级").
     */
    public String getGradeBgRightText() {
        if (StringUtils2.isEmpty(memberGrade) || TextUtils.equals("IRON", memberGrade)) {
            return "去升级";
        } else if (TextUtils.equals("BRASS", memberGrade)) {
            return "去续费";
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return "去续费";
        }
        return "去升级";
    }

    /**
     * Background drawable per tier, with the same fallback to the first image for empty, "IRON" or
     * unlisted grades.
     */
    public int getGradeBgRes() {
        if (StringUtils2.isEmpty(memberGrade) || TextUtils.equals("IRON", memberGrade)) {
            return R.mipmap.ic_mine_level_bg_1;
        } else if (TextUtils.equals("BRASS", memberGrade)) {
            return R.mipmap.ic_mine_level_bg_2;
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return R.mipmap.ic_mine_level_bg_3;
        }
        return R.mipmap.ic_mine_level_bg_1;
    }

    /**
     * Star overlay drawable per tier, with the same fallback to the first image.
     */
    public int getGradeBgStarRes() {
        if (StringUtils2.isEmpty(memberGrade) || TextUtils.equals("IRON", memberGrade)) {
            return R.mipmap.ic_mine_level_bg_star_1;
        } else if (TextUtils.equals("BRASS", memberGrade)) {
            return R.mipmap.ic_mine_level_bg_star_2;
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return R.mipmap.ic_mine_level_bg_star_3;
        }
        return R.mipmap.ic_mine_level_bg_star_1;
    }

    /**
     * Grade badge drawable per tier, with the same fallback to the first image.
     */
    public int getGradeRes() {
        if (StringUtils2.isEmpty(memberGrade) || TextUtils.equals("IRON", memberGrade)) {
            return R.mipmap.ic_mine_level_1;
        } else if (TextUtils.equals("BRASS", memberGrade)) {
            return R.mipmap.ic_mine_level_2;
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return R.mipmap.ic_mine_level_3;
        }
        return R.mipmap.ic_mine_level_1;
    }

    /**
     * Returns a colour resource id, not a colour value, so callers must resolve it through
     * resources. Unlisted grades share the base tier's colour.
     */
    public int getGradeTextColorRes() {
        if (StringUtils2.isEmpty(memberGrade) || TextUtils.equals("IRON", memberGrade)) {
            return R.color.text_73667A;
        } else if (TextUtils.equals("BRASS", memberGrade)) {
            return R.color.text_8D6133;
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return R.color.text_5E4DD1;
        }
        return R.color.text_73667A;
    }

    /**
     * True only when the current time is strictly later than the millisecond value
     * DateUtils.toMillis gives for equityEndTime. It reads neither memberGrade nor equityFlag.
     */
    public boolean isProfitExpire() {
        return System.currentTimeMillis() - DateUtils.toMillis(equityEndTime) > 0;
    }

    /**
     * Unlike the other grade helpers, it distinguishes "GOLD" (210) and gives unlisted grades the
     * largest value (365) instead of the base tier's. Empty and "IRON" both give 10, "BRASS" 30
     * and "SILVER" 90.
     */
    public int getLimitDay() {
        if (StringUtils2.isEmpty(memberGrade)) {
            return 10;
        } else if (TextUtils.equals("IRON", memberGrade)) {
            return 10;
        } else if (TextUtils.equals("BRASS", memberGrade)) {
            return 30;
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return 90;
        } else if (TextUtils.equals("GOLD", memberGrade)) {
            return 210;
        }
        return 365;
    }

    /**
     * 返回用户信息界面 会员等级权益提示语
     *
     * @return 提示语
     */
    public String getMineGradeTips() {
        // Same check order as getGradeName. Unlisted grades get the base-tier message urging an
        // upgrade.
        if (StringUtils2.isEmpty(memberGrade) || TextUtils.equals("IRON", memberGrade)) {
            return "升级会员即可享受邀请投递，人才推送等多项权益";
        } else if (TextUtils.equals("BRASS", memberGrade)) {
            return "开通专业版会员，享受更多权益，效益翻番";
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return "您已享受查看简历，拨打电话等多项权益，效益翻番";
        }
        return "升级会员即可享受邀请投递，人才推送等多项权益";
    }

    /**
     * 返回用户信息界面 会员等级权益 提示语
     *
     * @return 提示语
     */
    public String getUpgradeTips() {
        // Each tier's text names the next tier as not yet opened. "SILVER" and unlisted grades are
        // the exceptions: SILVER reports the top listed tier as already opened, while unlisted
        // grades fall back to the base-tier text.
        if (StringUtils2.isEmpty(memberGrade) || TextUtils.equals("IRON", memberGrade)) {
            return "标准版会员未开通";
        } else if (TextUtils.equals("BRASS", memberGrade)) {
            return "专业版会员未开通";
        } else if (TextUtils.equals("SILVER", memberGrade)) {
            return "专业版会员已开通";
        }
        return "标准版会员未开通";
    }

    /**
     * A non-static inner class, so every instance holds a reference to an enclosing
     * UserInfoEntity. Java serialization of a UserInfo also writes that enclosing entity, and
     * instances can only be created through an entity.
     */
    public class UserInfo implements Serializable {
        private String relTenantIds;
        /**
         * Boxed Integer and Boolean fields stay null when the JSON omits them, so auto-unboxing
         * them without a null check throws NullPointerException.
         */
        private Integer activitiSync;
        private String post;
        private String telephone;
        private String id;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private Integer userIdentity;
        private String departIds;
        private String realname;
        private String username;
        private Integer status;
        private String workNo;
        private String clientId;
        private Integer delFlag;
        private String phone;
        private String email;
        private String sex;
        /**
         * Gson reads the lowercase JSON key "nickname" into this camel-case field.
         */
        @SerializedName("nickname")
        private String nickName;
        private String birthday;
        private String avatar;
        private String orgCode;
        private String idCard;
        private String orgCodeTxt;
        private Boolean isAdmin;
        private Boolean isExtra;

        public Integer getActivitiSync() {
            return activitiSync;
        }

        public void setActivitiSync(Integer activitiSync) {
            this.activitiSync = activitiSync;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Integer getUserIdentity() {
            return userIdentity;
        }

        public void setUserIdentity(Integer userIdentity) {
            this.userIdentity = userIdentity;
        }

        public String getDepartIds() {
            return departIds;
        }

        public void setDepartIds(String departIds) {
            this.departIds = departIds;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getRelTenantIds() {
            return relTenantIds;
        }

        public void setRelTenantIds(String relTenantIds) {
            this.relTenantIds = relTenantIds;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getWorkNo() {
            return workNo;
        }

        public void setWorkNo(String workNo) {
            this.workNo = workNo;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public Integer getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Integer delFlag) {
            this.delFlag = delFlag;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getOrgCodeTxt() {
            return orgCodeTxt;
        }

        public void setOrgCodeTxt(String orgCodeTxt) {
            this.orgCodeTxt = orgCodeTxt;
        }

        /**
         * Returns the boxed value, which can be null, rather than false, when the key was absent.
         */
        public Boolean getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(Boolean isAdmin) {
            this.isAdmin = isAdmin;
        }

        public Boolean getIsExtra() {
            return isExtra;
        }

        public void setIsExtra(Boolean isExtra) {
            this.isExtra = isExtra;
        }
    }
}
