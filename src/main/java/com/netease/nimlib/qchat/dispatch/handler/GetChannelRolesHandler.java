/*
 * Completes a channel role query by wrapping the roles from the response in a result; a failed
 * packet calls back with a null result.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.QChatGetChannelRolesResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelRolesResult;

public class GetChannelRolesHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        QChatGetChannelRolesResponse response = (QChatGetChannelRolesResponse) data;
        callback(data, new QChatGetChannelRolesResult(response.getRoles()));
    }
}
