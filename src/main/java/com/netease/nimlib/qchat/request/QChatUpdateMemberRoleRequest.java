/*
 * Builds the request that updates one account's resource permissions in a channel. The constructor
 * fills tags 1 to 3 with the server id, account id and channel id, and tag 4 with the resource
 * authorizations as serialized by RoleAuthParser. packRequest then packs and logs that Property
 * under service 24, command 71.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Pack;
import com.netease.nimlib.qchat.biz.RoleAuthParser;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateMemberRoleParam;

/**
 * Qchat更新频道内用户角色资源信息请求
 */
public class QChatUpdateMemberRoleRequest extends OutboundRequest {

    private final Property packet = new Property();

    public QChatUpdateMemberRoleRequest(QChatUpdateMemberRoleParam param){
        packet.put(1,param.getServerId());
        packet.put(2,param.getAccid());
        packet.put(3,param.getChannelId());
        // Uses the same RoleAuthParser.serialize call as the channel-role update, so both requests
        // encode permissions the same way.
        packet.put(4, RoleAuthParser.serialize(param.getResourceAuths()));
    }

    @Override
    public Pack packRequest() {
        Pack requestPacket = new Pack();
        requestPacket.put(packet);

        PacketLog.logLine("************ QChatUpdateMemberRoleRequest begin ****************");
        PacketLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        PacketLog.logLine("************ QChatUpdateMemberRoleRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 71;
    }
}
