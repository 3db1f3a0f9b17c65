/*
 * Completes a paged query of channel black/white members. The result carries the page token, the
 * page size and that page's members, or the callback gets a null result on failure.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.QChatGetChannelBlackWhiteMembersByPageResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelBlackWhiteMembersByPageResult;

public class GetBlackWhiteMembersByPageHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        QChatGetChannelBlackWhiteMembersByPageResponse response = (QChatGetChannelBlackWhiteMembersByPageResponse) data;
        callback(data, new QChatGetChannelBlackWhiteMembersByPageResult(response.getPageToken(), response.getPageSize(), response.getMembers()));
    }
}
