/*
 * Completes a server role update by passing the server role from the response to the callback in a
 * result; a failed packet yields a null result.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.UpdateServerRoleResponse;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateServerRoleResult;

public class UpdateServerRoleHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        UpdateServerRoleResponse response = (UpdateServerRoleResponse) data;
        callback(data, new QChatUpdateServerRoleResult(response.getServerRole()));
    }
}
