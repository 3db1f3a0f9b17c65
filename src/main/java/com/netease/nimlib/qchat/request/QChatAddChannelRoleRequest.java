/*
 * Builds the outbound request that adds a server role to a channel. The constructor reads the
 * server id, server role id and channel id from the param and puts them under tags 1, 3 and 4 of
 * one Property. packRequest wraps that Property in a Pack and logs it, and service id 24 with
 * command id 65 identify the request.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Pack;
import com.netease.nimlib.sdk.qchat.param.QChatAddChannelRoleParam;

/**
 * 频道添加角色请求
 */
public class QChatAddChannelRoleRequest extends OutboundRequest {

    /**
     * Filled only in the constructor, so the param getters are not called again when packing.
     */
    private final Property packet = new Property();

    public QChatAddChannelRoleRequest(QChatAddChannelRoleParam param){
        packet.put(1,param.getServerId());
        packet.put(3,param.getServerRoleId());
        packet.put(4,param.getChannelId());
    }

    @Override
    public Pack packRequest() {
        Pack requestPacket = new Pack();
        requestPacket.put(packet);

        PacketLog.logLine("************ QChatAddChannelRoleRequest begin ****************");
        PacketLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        PacketLog.logLine("************ QChatAddChannelRoleRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 65;
    }
}
