/*
 * Completes a server member info update by parsing the returned properties into a server member
 * and handing it to the callback in a result; a failed packet gets a null result.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.data.QChatServerMemberImpl;
import com.netease.nimlib.qchat.response.UpdateServerMemberInfoResponse;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateServerMemberInfoResult;

public class UpdateServerMemberInfoHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        QChatServerMemberImpl member = QChatServerMemberImpl.fromPacket(((UpdateServerMemberInfoResponse) data).getProperty());
        callback(data, new QChatUpdateServerMemberInfoResult(member));
    }
}
