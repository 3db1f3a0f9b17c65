/*
 * Wraps a server-update Property that the caller has already filled and sends it unchanged as the
 * only item of the Pack, logging it under service 24 and command 33.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Pack;

/**
 * Qchat更新服务器资料请求
 */
public class QChatUpdateServerRequest extends OutboundRequest {

    /**
     * The caller decides every tag; this class adds, checks or removes none.
     */
    private Property packet;

    public QChatUpdateServerRequest(Property packet) {
        this.packet = packet;
    }

    @Override
    public Pack packRequest() {
        Pack requestPacket = new Pack();
        requestPacket.put(packet);

        PacketLog.logLine("************ QChatUpdateServerRequest begin ****************");
        PacketLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        PacketLog.logLine("************ QChatUpdateServerRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 33;
    }
}
