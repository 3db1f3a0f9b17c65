/* Stand-in for Umeng share (com.umeng.socialize): no WeChat, QQ or DingTalk app is to be had here, so a share or sign-in ends in an error, never in a made-up success. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, DINGTALK
}
