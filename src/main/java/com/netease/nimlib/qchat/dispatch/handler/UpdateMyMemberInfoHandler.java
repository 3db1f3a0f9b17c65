/*
 * Completes a my-member-info update: the returned properties are parsed into a server member and
 * passed to the callback in a result, with a null result when the packet reports failure.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.data.QChatServerMemberImpl;
import com.netease.nimlib.qchat.response.UpdateMyMemberInfoResponse;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateMyMemberInfoResult;

public class UpdateMyMemberInfoHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        QChatServerMemberImpl member = QChatServerMemberImpl.fromPacket(((UpdateMyMemberInfoResponse) data).getProperty());
        callback(data, new QChatUpdateMyMemberInfoResult(member));
    }
}
