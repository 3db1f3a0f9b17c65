/*
 * Completes a server update: the response properties are parsed into a server object and returned
 * to the callback in a result, or a null result when the packet failed.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.data.QChatServerImpl;
import com.netease.nimlib.qchat.response.UpdateServerResponse;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateServerResult;

public class UpdateServerHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        QChatServerImpl server = QChatServerImpl.fromPacket(((UpdateServerResponse) data).getProperty());
        callback(data, new QChatUpdateServerResult(server));
    }
}
