/*
 * Describes an unread count for one notice key, with a description and a list of notices. Each
 * NoticesDTO repeats the fields of a system notice. Its nested RelationInfoDTO declares no fields,
 * so it holds none of the relation data that MessageListEntity.RelationInfoDTO exposes. Every
 * field is reached only through a plain getter and setter, with no checks.
 */
package com.ellafen.direcruit.entity.message;

import java.util.List;

/**
 * 获取未读总数
 *
 */
public class UnReadTotalNumEntity {
    private String description;

    private String key;
    /**
     * Boxed Integer: it is null when unset, and unboxing it to int then throws
     * NullPointerException.
     */
    private Integer unread;
    /**
     * May be null rather than empty when unset. The getter returns the stored list itself, so a
     * caller's changes show up here.
     */
    private List<NoticesDTO> notices;

    public String getDescription() {
        return description;
    }

    public String getKey() {
        return key;
    }

    public List<NoticesDTO> getNotices() {
        return notices;
    }

    public Integer getUnread() {
        return unread;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNotices(List<NoticesDTO> notices) {
        this.notices = notices;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }

    /**
     * Per-notice record with the same field names as MessageListEntity, minus its time and click
     * helpers.
     */
    public static class NoticesDTO {
        private String content;
        private String createTime;
        private Boolean delFlag;
        private String id;
        /**
         * Boxed flag; unlike MessageListEntity, only getIsRead/setIsRead exist here.
         */
        private Boolean isRead;
        private String noticeType;
        /**
         * Typed as the empty nested class below, not as MessageListEntity.RelationInfoDTO.
         */
        private RelationInfoDTO relationInfo;
        private String remark;
        private String templateCode;
        private String title;
        private String uid;
        private String updateTime;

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

        public Boolean getIsRead() {
            return isRead;
        }

        public String getNoticeType() {
            return noticeType;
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
         * Has no fields or methods, so an instance carries no data.
         */
        public static class RelationInfoDTO {
        }
    }
}
