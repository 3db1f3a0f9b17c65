/*
 * Completes a message update and picks the kind of result from the server status of the message
 * parsed out of the response.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.QChatServiceManager;
import com.netease.nimlib.qchat.data.QChatMessageImpl;
import com.netease.nimlib.qchat.response.UpdateMessageResponse;
import com.netease.nimlib.sdk.qchat.result.QChatDeleteMessageResult;
import com.netease.nimlib.sdk.qchat.result.QChatRevokeMessageResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateMessageResult;

import java.io.Serializable;

public class MessageStatusHandler2 extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        // Failure calls back with null, but a successful packet of any other type returns without
        // any callback.
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        if (!(data instanceof UpdateMessageResponse)) {
            return;
        }
        QChatMessageImpl message = QChatMessageImpl.createFromPacket(((UpdateMessageResponse) data).getProperty());
        int status = message.getServerStatus();
        Serializable result;
        // Example: status 1 gives a revoke result. Status 2 gives a delete result, and
        // QChatServiceManager is also told of the deletion with server, channel, time and reason.
        // Any other value, such as 0, gives a plain update result.
        if (status == 1) {
            result = new QChatRevokeMessageResult(message);
        } else if (status == 2) {
            result = new QChatDeleteMessageResult(message);
            QChatServiceManager.getInstance().notifyMessageDeleted(message.getQChatServerId(), message.getQChatChannelId(), message.getTime(), message.getNotifyReason());
        } else {
            result = new QChatUpdateMessageResult(message);
        }
        callback(data, result);
    }
}
