/*
 * Completes adding members to a server role. The result carries both the accounts that were added
 * and the failed ones, so one reply tells the caller both. Failure gives a null result.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.QChatAddMembersToServerRoleResponse;
import com.netease.nimlib.sdk.qchat.result.QChatAddMembersToServerRoleResult;

public class AddMembersToServerRoleHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        QChatAddMembersToServerRoleResponse response = (QChatAddMembersToServerRoleResponse) data;
        callback(data, new QChatAddMembersToServerRoleResult(response.getMemberAccids(), response.getFailedAccids()));
    }
}
