/*
 * Holds one row with a creation time, an int hasResume, a phone and a thirdType, extending
 * BaseEntity. getThirdTypeStr turns the raw thirdType code into a display label.
 */
package com.ellafen.direcruit.entity;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

public class InviteListEntity extends BaseEntity {
    private String createTime;
    private int hasResume;
    private String phone;
    private String thirdType;

    public String getCreateTime() {
        return createTime;
    }

    public int getHasResume() {
        return hasResume;
    }

    public String getPhone() {
        return phone;
    }

    public String getThirdType() {
        return thirdType;
    }

    /**
     * Maps "OneClickLogin" to the one-click login label and "Message" to the SMS login label. Any
     * other value, including null, yields an empty string, because equals is called on the
     * constant.
     */
    public String getThirdTypeStr(){
        if ("OneClickLogin".equals(thirdType)) {
            return "一键登录";
        } else if ("Message".equals(thirdType)) {
            return "短信登录";
        } else {
            return "";
        }
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHasResume(int hasResume) {
        this.hasResume = hasResume;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }
}
