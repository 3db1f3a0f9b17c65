/*
 * Completes a member role update: the member role from the response goes to the callback in a
 * result, and failure gives a null result without the cast.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.response.UpdateMemberRoleResponse;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateMemberRoleResult;

public class UpdateMemberRoleHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        UpdateMemberRoleResponse response = (UpdateMemberRoleResponse) data;
        callback(data, new QChatUpdateMemberRoleResult(response.getMemberRole()));
    }
}
