/*
 * Builds the request that edits a server role. The constructor always writes the server id, role
 * id and serialized resource permissions under tags 1, 2 and 6. It adds name, icon, ext and
 * priority under tags 3, 4, 5 and 7 only when they are non-null, so packRequest sends just the
 * fields the caller set.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Pack;
import com.netease.nimlib.qchat.biz.RoleAuthParser;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateServerRoleParam;

/**
 * 更新服务器角色请求
 */
public class QChatUpdateServerRoleRequest extends OutboundRequest {

    private final Property packet = new Property();

    public QChatUpdateServerRoleRequest(QChatUpdateServerRoleParam param){
        packet.put(1,param.getServerId());
        packet.put(2,param.getRoleId());
        // Leaving a field null omits its tag entirely rather than sending an empty value.
        if(param.getName() != null){
            packet.put(3,param.getName());
        }
        if(param.getIcon() != null){
            packet.put(4,param.getIcon());
        }
        if(param.getExt() != null){
            packet.put(5,param.getExt());
        }
        // Tag 6 has no null check, so it is written on every construction whatever
        // getResourceAuths returns.
        packet.put(6,RoleAuthParser.serialize(param.getResourceAuths()));
        if(param.getPriority() != null){
            packet.put(7,param.getPriority());
        }
    }

    @Override
    public Pack packRequest() {
        Pack requestPacket = new Pack();
        requestPacket.put(packet);

        PacketLog.logLine("************ QChatUpdateServerRoleRequest begin ****************");
        PacketLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        PacketLog.logLine("************ QChatUpdateServerRoleRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 63;
    }
}
