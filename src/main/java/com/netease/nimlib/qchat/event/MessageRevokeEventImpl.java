/*
 * Event for a revoked QChat message, carrying the message together with the update info that
 * describes the revoke.
 */
package com.netease.nimlib.qchat.event;

import com.netease.nimlib.sdk.qchat.event.QChatMessageRevokeEvent;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;

public class MessageRevokeEventImpl implements QChatMessageRevokeEvent {

    private QChatMsgUpdateInfo msgUpdateInfo;

    private QChatMessage message;

    /**
     * Both values are stored once here without null checks and are only read afterwards.
     */
    public MessageRevokeEventImpl(QChatMsgUpdateInfo msgUpdateInfo, QChatMessage message) {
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
