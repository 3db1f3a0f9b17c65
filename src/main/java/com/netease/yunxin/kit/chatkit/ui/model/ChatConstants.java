/*
 * Holds fixed negative integer error codes for chat send and fetch failures.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

public class ChatConstants {
    /**
     * 聊天异常code
     */
    public static final int ERROR_CODE_SEND_MSG = -10001;
    public static final int ERROR_CODE_FETCH_MSG = -10002;
}
