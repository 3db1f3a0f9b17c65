/*
 * Completes a send-system-notification call: the callback gets a result wrapping the notification
 * the server returned, or a null result on failure.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.dispatch.response.SendSystemNotificationResponse;
import com.netease.nimlib.sdk.qchat.result.QChatSendSystemNotificationResult;

public class SendSystemNotificationHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        // The cast is reached only for successful packets.
        SendSystemNotificationResponse response = (SendSystemNotificationResponse) data;
        callback(data, new QChatSendSystemNotificationResult(response.getNotification()));
    }
}
