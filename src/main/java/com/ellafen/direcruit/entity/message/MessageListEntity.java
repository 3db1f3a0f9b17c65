/*
 * Models one system notice plus its relation info, whose click effect arrives as a JSON string in
 * _clickEffect. RelationInfoDTO parses that string with Gson into ClickEffectBean on every
 * getClickType or getClickParam call, and returns fallbacks when the parse yields null.
 * getInteractionTime uses the parsed type to decide whether to prefix the creation time. The read
 * flag is exposed twice, through getIsRead/setIsRead and getRead/setRead, and both pairs use the
 * same field.
 */
package com.ellafen.direcruit.entity.message;

import android.text.TextUtils;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;
import com.ellafen.baselibrary.utils.TimeUtils;
import com.google.gson.Gson;

/**
 * 获取系统通知列表
 *
 */
public class MessageListEntity extends BaseEntity {
    private String content;
    private String createTime;
    private Boolean delFlag;
    private String id;
    private String noticeType;
    /**
     * Boxed, so it is null when absent; both accessor pairs read and write this one field.
     */
    private Boolean isRead;
    private String remark;
    private String templateCode;
    private String title;
    private String uid;
    private String updateTime;

    /**
     * Must be non-null before getInteractionTime is called, because that method dereferences it
     * without a check.
     */
    private RelationInfoDTO relationInfo;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Boolean getDelFlag() {
        return delFlag;
    }

    public String getId() {
        return id;
    }

    /**
     * 在此处处理互动时间的格式
     */
    public String getInteractionTime(){
        // Example: for _clickEffect {"type":"workerComment"} and createTime "t", the method
        // returns "评论了你  t" with two spaces. Any other type, including "NOT_CLICK" or null,
        // returns createTime unchanged.
        String type=relationInfo.getClickType();
        if(TextUtils.equals(type,"workerComment")){
            return "评论了你  "+createTime;
        }else{
            return createTime;
        }
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public Boolean getRead() {
        return isRead;
    }

    public RelationInfoDTO getRelationInfo() {
        return relationInfo;
    }

    public String getRemark() {
        return remark;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }


    public String getYYMMDDTime() {
        // Formatting is left to TimeUtils.formatYearMonthDay; the stored createTime is not
        // changed.
        return TimeUtils.formatYearMonthDay(createTime);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setRead(Boolean read) {
        isRead = read;
    }

    public void setRelationInfo(RelationInfoDTO relationInfo) {
        this.relationInfo = relationInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Target of the Gson parse of _clickEffect; its type and param fields match the JSON keys type
     * and param.
     */
    public static class ClickEffectBean {
        private String type;
        private String param;

        public String getType() {
            return type;
        }

        public String getParam() {
            return param;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setParam(String param) {
            this.param = param;
        }
    }

    public static class RelationInfoDTO {
        /**
         * Holds JSON text, not an object; getClickType and getClickParam parse it anew on every
         * call.
         */
        private String _clickEffect;
        private String name;
        private String comment;
        private String realname;
        private String avatar;
        private String imgUrl;

        private String releaseId;

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }

        public String getRealname() {
            return realname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getClickType() {
            // Gson returns null for a null or empty string, which yields "NOT_CLICK"; malformed
            // JSON throws JsonSyntaxException. A parsed object without a type key returns null,
            // not "NOT_CLICK".
            ClickEffectBean effectBean = new Gson().fromJson(_clickEffect, ClickEffectBean.class);
            if (effectBean == null) {
                return "NOT_CLICK";
            } else {
                return effectBean.getType();
            }
        }

        public String getClickParam() {
            ClickEffectBean effectBean = new Gson().fromJson(_clickEffect, ClickEffectBean.class);
            // Uses the same parse as getClickType. A null or empty effect gives "", but a parsed
            // object without a param key still gives null.
            if (effectBean == null) {
                return "";
            } else {
                return effectBean.getParam();
            }
        }

        public String get_clickEffect() {
            return _clickEffect;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getReleaseId() {
            return releaseId;
        }

        public void setReleaseId(String releaseId) {
            this.releaseId = releaseId;
        }

        public void set_clickEffect(String _clickEffect) {
            this._clickEffect = _clickEffect;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
