/*
 * Completes server role creation by passing the role from the response to the callback in a
 * result; a failed packet gets a null result instead.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.QChatCreateServerRoleResponse;
import com.netease.nimlib.sdk.qchat.result.QChatCreateServerRoleResult;

public class CreateServerRoleHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        QChatCreateServerRoleResponse response = (QChatCreateServerRoleResponse) data;
        callback(data, new QChatCreateServerRoleResult(response.getRole()));
    }
}
