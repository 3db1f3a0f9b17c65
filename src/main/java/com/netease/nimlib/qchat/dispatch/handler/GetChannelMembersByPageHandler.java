/*
 * Completes a paged channel member query. The callback gets the page token, the page size and the
 * members in one result, or a null result on failure.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.QChatGetChannelMembersByPageResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelMembersByPageResult;

public class GetChannelMembersByPageHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        QChatGetChannelMembersByPageResponse response = (QChatGetChannelMembersByPageResponse) data;
        callback(data, new QChatGetChannelMembersByPageResult(response.getPageToken(), response.getPageSize(), response.getMembers()));
    }
}
