/*
 * Plain constants with no fields, whose ordinal runs from WECHAT at 0 to DING at 3.
 */
package com.ellafen.direcruit.ui.home.aliplayernew;

/**
 * 分享的目标平台：微信好友、微信朋友圈、QQ、钉钉
 */
public enum ShareTypeEnum {
    WECHAT, WECHAT_CIRCLE, QQ, DING
}
