/*
 * Completes a channel role update by passing the channel role from the response to the callback
 * inside a result; a failed packet yields a null result.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.UpdateChannelRoleResponse;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateChannelRoleResult;

public class UpdateChannelRoleHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        UpdateChannelRoleResponse response = (UpdateChannelRoleResponse) data;
        callback(data, new QChatUpdateChannelRoleResult(response.getChannelRole()));
    }
}
