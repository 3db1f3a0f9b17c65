/*
 * Completes a system notification update. The notification from the response goes to the callback
 * in a result. A failed packet returns early with a null result and never reaches the cast.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.UpdateSystemNotificationResponse;
import com.netease.nimlib.sdk.qchat.model.QChatSystemNotification;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateSystemNotificationResult;

public class UpdateSystemNotificationHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        QChatSystemNotification notification = ((UpdateSystemNotificationResponse) data).getNotification();
        callback(data, new QChatUpdateSystemNotificationResult(notification));
    }
}
