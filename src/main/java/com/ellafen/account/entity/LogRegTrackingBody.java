/*
 * Carries the fields of one login, registration or logout tracking event. The constructor sets
 * every field except clientType, which always stays "app".
 */
package com.ellafen.account.entity;

/**
 * 登录埋点参数
 */
public class LogRegTrackingBody {
    private String clientType="app";
    private boolean isTourist;
    private int loginType;
    private String roleCode;
    private String userId;

    public LogRegTrackingBody(boolean isTourist, int loginType, String roleCode, String userId) {
        this.isTourist = isTourist;
        this.loginType = loginType;
        this.roleCode = roleCode;
        this.userId = userId;
    }
}
