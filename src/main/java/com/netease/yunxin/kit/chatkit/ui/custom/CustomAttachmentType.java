/*
 * Integer codes written to the type key of custom attachments; CustomAttachParser handles only 3
 * and 500 through 505.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

public class CustomAttachmentType {
    public static final int Guess = 1;
    public static final int SnapChat = 2;
    /**
     * 贴图消息
     */
    public static final int Sticker = 3;
    public static final int RTS = 4;
    /**
     * 红包消息
     */
    public static final int RedPacket = 5;
    /**
     * 红包领取通知消息
     */
    public static final int OpenedRedPacket = 6;
    /**
     * 简历
     */
    public static final int Resume = 500;
    /**
     * 沟通
     */
    public static final int Invitation = 501;
    /**
     * 更换岗位
     */
    public static final int ChangeJob = 502;
    /**
     * 自己消息
     */
    public static final int SelfText = 503;

    /**
     * 不显示
     */
    public static final int NOT_SHOW = 504;

    /**
     * Each attachment subclass passes its code to the base constructor as a literal number, so a
     * change here must be repeated there, as with 505 in CompanyAttachment.
     */
    public static final int Company = 505;

    /**
     * APP 自定义消息起始辅助值
     */
    public static final int CustomStart = 1000;

    public static final int MultiRetweet = 15;
}
