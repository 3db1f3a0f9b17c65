/*
 * Completes a role priority update: the callback gets a result holding the role priorities
 * returned in the response, or a null result when the packet reports failure.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.UpdateServerRolePrioritiesResponse;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateServerRolePrioritiesResult;

public class UpdateServerRolePrioritiesHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        UpdateServerRolePrioritiesResponse response = (UpdateServerRolePrioritiesResponse) data;
        callback(data, new QChatUpdateServerRolePrioritiesResult(response.getRolePriorities()));
    }
}
