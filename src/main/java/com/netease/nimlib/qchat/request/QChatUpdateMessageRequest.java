/*
 * Sends a message update as two caller-built Properties, the update fields and then the message
 * fields, each logged separately under service 24, command 25.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Pack;

/**
 * Qchat更新消息请求
 */
public class QChatUpdateMessageRequest extends OutboundRequest {

    private Property updatePacket;
    private Property msgPacket;

    public QChatUpdateMessageRequest(Property updatePacket, Property msgPacket) {
        this.updatePacket = updatePacket;
        this.msgPacket = msgPacket;
    }

    @Override
    public Pack packRequest() {
        // The Properties are written one after another, so the order of these two puts fixes their
        // order in the packet; swapping them would send the message fields first.
        Pack requestPacket = new Pack();
        requestPacket.put(updatePacket);
        requestPacket.put(msgPacket);


        PacketLog.logLine("************ QChatUpdateMessageRequest begin ****************");
        PacketLog.logProperty(getServiceId(), getCommandId(), "updateProperty", updatePacket);
        PacketLog.logProperty(getServiceId(), getCommandId(), "msgProperty", msgPacket);
        PacketLog.logLine("************ QChatUpdateMessageRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 25;
    }
}
