/*
 * Completes a lookup of existing channel black/white roles. The roles from the response are passed
 * to the callback in a result, or a null result if the packet failed.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.QChatGetChannelBlackWhiteRolesResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingChannelBlackWhiteRolesResult;

public class GetExistingBlackWhiteRolesHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        QChatGetChannelBlackWhiteRolesResponse response = (QChatGetChannelBlackWhiteRolesResponse) data;
        callback(data, new QChatGetExistingChannelBlackWhiteRolesResult(response.getRoles()));
    }
}
