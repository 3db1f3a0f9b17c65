/*
 * Fixed integer codes for the login type of a tracking event.
 */
package com.ellafen.account.entity;

/**
 * 埋点登录，注册类型
 */
public class TrackingLoginType {
    public static final int LOGINTYPE_LOGIN=1;//登录
    public static final int LOGINTYPE_REGISTER=2;//注册
    public static final int LOGINTYPE_LOGOUT=3;//登出
}
