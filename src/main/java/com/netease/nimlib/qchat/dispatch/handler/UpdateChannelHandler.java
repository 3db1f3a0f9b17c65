/*
 * Completes a channel update: the returned channel properties are parsed into a channel object and
 * passed to the callback in a result, or a null result on failure.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.data.QChatChannelImpl;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateChannelResult;

public class UpdateChannelHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        QChatChannelImpl channel = QChatChannelImpl.fromPacket(((com.netease.nimlib.qchat.response.UpdateChannelResponse) data).getProperty());
        callback(data, new QChatUpdateChannelResult(channel));
    }
}
