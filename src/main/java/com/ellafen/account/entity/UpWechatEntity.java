/*
 * Serializable value object with string fields for head URL, nickname, puid, wechat, an image and
 * a name. Each field has a plain getter and setter, and there is no other logic.
 */
package com.ellafen.account.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UpWechatEntity implements Serializable{
    private String headUrl;
    private String nickname;
    private String puid;
    private String wechat;
    /**
     * The annotations on this field and the next carry the names "wechatImg" and "wechatName",
     * which differ from the underscore field names.
     */
    @SerializedName("wechatImg")
    private String wechat_img;
    @SerializedName("wechatName")
    private String wechat_name;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPuid() {
        return puid;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWechat_img() {
        return wechat_img;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWechat_img(String wechat_img) {
        this.wechat_img = wechat_img;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
    }
}
