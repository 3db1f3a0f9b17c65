/*
 * Builds the request that gives an account a role in a channel. The constructor reads the server
 * id, account id and channel id from the param and puts them under tags 1, 3 and 4 of one
 * Property. packRequest wraps that Property in a Pack and logs it under service 24 and command 69.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Pack;
import com.netease.nimlib.sdk.qchat.param.QChatAddMemberRoleParam;

/**
 * Qchat为用户添加角色请求
 */
public class QChatAddMemberRoleRequest extends OutboundRequest {

    /**
     * Written once in the constructor and packed as it stands each time packRequest runs.
     */
    private final Property packet = new Property();

    public QChatAddMemberRoleRequest(QChatAddMemberRoleParam param){
        packet.put(1,param.getServerId());
        packet.put(3,param.getAccid());
        packet.put(4,param.getChannelId());
    }

    @Override
    public Pack packRequest() {
        Pack requestPacket = new Pack();
        requestPacket.put(packet);


        PacketLog.logLine("************ QChatAddMemberRoleRequest begin ****************");
        PacketLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        PacketLog.logLine("************ QChatAddMemberRoleRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 69;
    }
}
