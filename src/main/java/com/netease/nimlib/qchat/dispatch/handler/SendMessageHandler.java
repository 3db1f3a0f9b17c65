/*
 * Completes a message send and reports the outcome to both observers and the caller. On failure it
 * marks the message held by the original request as failed. On success it rebuilds the message
 * from the server packet and marks that copy as sent.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.ObserverNotifier;
import com.netease.nimlib.qchat.data.QChatMessageImpl;
import com.netease.nimlib.qchat.request.SendMessageRequest;
import com.netease.nimlib.qchat.dispatch.response.SendMessageResponse;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.result.QChatSendMessageResult;

public class SendMessageHandler extends QChatBaseHandler {

    @Override
    public void handle(Packet data) {
        SendMessageRequest request = (SendMessageRequest) findRequest(data);
        QChatMessage msg = request.getMessage();
        // On failure the callback fires first with a null result, and only then do observers see
        // the request's own message with status fail.
        if (!data.isSuccess()) {
            msg.setStatus(MsgStatusEnum.fail);
            callback(data, null);
            ObserverNotifier.notifyMessageStatusChange(msg);
            return;
        }
        // The success path uses a fresh message parsed from the response packet, not the request's
        // copy. Observers are notified before the callback fires.
        QChatMessageImpl message = QChatMessageImpl.createFromPacket(((SendMessageResponse) data).getPacket());
        message.setStatus(MsgStatusEnum.success);
        ObserverNotifier.notifyMessageStatusChange(message);
        callback(data, new QChatSendMessageResult(message));
    }
}
