/*
 * Completes an add-member-role call by wrapping the member role from the response in a result; a
 * failed packet gets a null result instead.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.AddMemberRoleResponse;
import com.netease.nimlib.sdk.qchat.result.QChatAddMemberRoleResult;

public class AddMemberRoleHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        AddMemberRoleResponse response = (AddMemberRoleResponse) data;
        callback(data, new QChatAddMemberRoleResult(response.getMemberRole()));
    }
}
