/*
 * Holds one comment on a video, the display data of the commenter and the enterprise, and an
 * optional nested reply of the same type, all through plain accessors. Its only logic decides
 * whether a reply button applies, using the logged-in role from the UserManager singleton. The
 * singleton is read on every call rather than stored, so the result follows the current login.
 */
package com.ellafen.direcruit.entity.home.comment;

import android.text.TextUtils;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

import com.ellafen.baselibrary.data.cache.UserManager;

import com.google.gson.annotations.SerializedName;

public class VideoCommentEntity extends BaseEntity {
    private String id;
    private String resumeId;
    private String enterpriseId;
    private String relationType;
    private String relationId;
    private String content;
    /**
     * The Gson annotation maps the JSON key createTime onto this field, so renaming the field does
     * not change the wire name.
     */
    @SerializedName("createTime")
    private String commentTime;
    /**
     * A reply to this comment, or null when there is none; isReplyBtnShow treats a non-null value
     * as already answered.
     */
    private VideoCommentEntity replay;

    public String getCommentTime() {
        return commentTime;
    }

    public String getContent() {
        return content;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getId() {
        return id;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getRelationType() {
        return relationType;
    }

    public VideoCommentEntity getReplay() {
        return replay;
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public void setReplay(VideoCommentEntity replay) {
        this.replay = replay;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    private String userAvatar;
    private String userId;
    private String enterpriseAvatar;
    private String enterpriseName;
    private String realName;
    private String videoEnterpriseId;

    public String getEnterpriseAvatar() {
        return enterpriseAvatar;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoEnterpriseId() {
        return videoEnterpriseId;
    }

    public void setEnterpriseAvatar(String enterpriseAvatar) {
        this.enterpriseAvatar = enterpriseAvatar;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoEnterpriseId(String videoEnterpriseId) {
        this.videoEnterpriseId = videoEnterpriseId;
    }

    /**
     * 是否是求职者端
     */
    public boolean isWorker() {
        // Reads the logged-in role, not anything stored on this comment, so every instance gives
        // the same answer.
        return UserManager.getInstance().isWorker();
    }

    /**
     * 根据评论信息和登录用户类型,查看是否显示回复按钮
     */
    public boolean isReplyBtnShow() {
        // Workers never get the button, whatever the comment holds.
        if (UserManager.getInstance().isWorker()) {
            //求职者端
            return false;
        }
        // For an enterprise, the button shows only when this video's enterprise id matches the
        // logged-in one and no reply exists. TextUtils.equals also counts two null ids as equal.
        if (UserManager.getInstance().isEnterprise()) {
            //企业用用户端
            if (TextUtils.equals(videoEnterpriseId, UserManager.getInstance().getEnterpriseId())) {
                //如果该视频是登录企业目前发布的,需要去检查是否已经回复过
                if (replay == null) {
                    //尚未回复,需要呈现回复按钮
                    return true;
                }
            } else {
                //不是登录用户获取的企业发布的视频,不呈现回复按钮
                return false;
            }
        }
        // Reached for a role that is neither worker nor enterprise, and for the enterprise's own
        // video once replay is set. For example, matching ids with a non-null replay give false.
        return false;
    }
}
