/*
 * Event handed to listeners when a QChat message is deleted, pairing the deleted message with its
 * update info.
 */
package com.netease.nimlib.qchat.event;

import com.netease.nimlib.sdk.qchat.event.QChatMessageDeleteEvent;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;

public class MessageDeleteEventImpl implements QChatMessageDeleteEvent {

    private QChatMsgUpdateInfo msgUpdateInfo;

    private QChatMessage message;

    /**
     * Both values are stored once here without null checks and are only read afterwards.
     */
    public MessageDeleteEventImpl(QChatMsgUpdateInfo msgUpdateInfo, QChatMessage message) {
        this.msgUpdateInfo = msgUpdateInfo;
        this.message = message;
    }

    @Override
    public QChatMessage getMessage() {
        return message;
    }

    @Override
    public QChatMsgUpdateInfo getMsgUpdateInfo() {
        return msgUpdateInfo;
    }

}
