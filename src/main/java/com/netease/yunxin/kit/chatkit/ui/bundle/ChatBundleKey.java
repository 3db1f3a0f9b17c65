/*
 * Shared constants: three integer message-type codes numbered 0 to 2, and three string keys for
 * carrying a message type and its content.
 */
package com.netease.yunxin.kit.chatkit.ui.bundle;

public class ChatBundleKey {
    public static final int TYPE_P2P_TEXT = 0;// 普通文字
    public static final int TYPE_CUSTOM_RESUME = 1;// 发送简历
    public static final int TYPE_CUSTOM_CHANGE_JOB = 2;// 更换职位

    public static final String AUTO_SEND_MSG_TYPE = "auto_send_msg_type";
    public static final String AUTO_SEND_MSG_CONTENT = "auto_send_msg_content";
    public static final String AUTO_SEND_MSG_MODEL_CONTENT ="auto_send_msg_model_content" ;
}
