/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

import java.io.Serializable;

/** One row of the chat list. */
public class ChatMessageBean implements Serializable {
    private final IMMessageInfo messageData;

    public ChatMessageBean(IMMessageInfo messageData) {
        this.messageData = messageData;
    }

    public IMMessageInfo getMessageData() {
        return messageData;
    }
}
