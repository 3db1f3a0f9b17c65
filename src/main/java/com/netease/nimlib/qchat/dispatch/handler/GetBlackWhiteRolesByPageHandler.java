/*
 * Completes a paged query of channel black/white roles. The result carries the page token, the
 * page size and that page's roles, with a null result on failure.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.QChatGetChannelBlackWhiteRolesByPageResponse;
import com.netease.nimlib.sdk.qchat.result.QChatGetChannelBlackWhiteRolesByPageResult;

public class GetBlackWhiteRolesByPageHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        QChatGetChannelBlackWhiteRolesByPageResponse response = (QChatGetChannelBlackWhiteRolesByPageResponse) data;
        callback(data, new QChatGetChannelBlackWhiteRolesByPageResult(response.getPageToken(), response.getPageSize(), response.getRoles()));
    }
}
