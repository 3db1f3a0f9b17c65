/*
 * Wraps a Property, already filled by the caller, that describes changes to the current user's own
 * member info, and sends it unchanged as the only item of the Pack under service 24, command 44.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Pack;

/**
 * Qchat更新自己的成员信息请求
 */
public class QChatUpdateMyMemberInfoRequest extends OutboundRequest {

    /**
     * Built by the caller; this class neither reads nor alters its tags.
     */
    private Property packet;

    public QChatUpdateMyMemberInfoRequest(Property packet) {
        this.packet = packet;
    }

    @Override
    public Pack packRequest() {
        Pack requestPacket = new Pack();
        requestPacket.put(packet);

        PacketLog.logLine("************ QChatUpdateMyMemberInfoRequest begin ****************");
        PacketLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        PacketLog.logLine("************ QChatUpdateMyMemberInfoRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 44;
    }
}
