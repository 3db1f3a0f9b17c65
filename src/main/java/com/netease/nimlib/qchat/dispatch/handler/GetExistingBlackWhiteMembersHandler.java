/*
 * Completes a lookup of existing channel black/white members. The callback gets the members from
 * the response in a result, or a null result if the packet failed.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.QChatGetChannelBlackWhiteMembersResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetExistingChannelBlackWhiteMembersResult;

public class GetExistingBlackWhiteMembersHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        QChatGetChannelBlackWhiteMembersResponse response = (QChatGetChannelBlackWhiteMembersResponse) data;
        callback(data, new QChatGetExistingChannelBlackWhiteMembersResult(response.getMembers()));
    }
}
