/*
 * Request value holding the four scan-login fields, set only through the constructor; there are no
 * accessors, so each value stays as created.
 */
package com.ellafen.account.entity;

/**
 * 扫码登录参数
 * status: 1=已扫码 2=取消登录 3=确认登录
 */
public class ScanCodeLoginBody {
    private String avatar;
    private int status;
    private String sessionId;
    private String hubId;

    public ScanCodeLoginBody(String avatar, int status, String sessionId, String hubId) {
        this.avatar = avatar;
        this.status = status;
        this.sessionId = sessionId;
        this.hubId = hubId;
    }
}
