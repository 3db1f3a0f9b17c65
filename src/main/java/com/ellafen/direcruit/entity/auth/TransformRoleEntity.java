/*
 * Holds the credentials that come back after a role switch: an IM account id and token, a session
 * token with its name, and a video key, each a plain string with a getter and setter.
 */
package com.ellafen.direcruit.entity.auth;

/**
 * 切换角色 实体
 */
public class TransformRoleEntity {

    private String imAccid;//远程对话IMaccid
    private String imToken;//远程对话IMtoken
    /**
     * Travels with tokenName; this class only stores the pair and does not attach the token to any
     * request.
     */
    private String token;
    /**
     * Given as a separate value rather than fixed in code, so callers read the name from here.
     */
    private String tokenName;
    /**
     * Stored as given; nothing here checks or uses it.
     */
    private String videoKey;

    public String getImAccid() {
        return imAccid;
    }

    public String getImToken() {
        return imToken;
    }

    public String getToken() {
        return token;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public void setImAccid(String imAccid) {
        this.imAccid = imAccid;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }
}
