/*
 * Sends a system notification update as two caller-built Properties, the update fields first and
 * the notification fields second, each logged under its own label; service 24, command 22.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Pack;

/**
 * Qchat更新系统消息请求
 */
public class QChatUpdateSystemNotificationRequest extends OutboundRequest {

    /**
     * Both Properties are held by reference and packed as they stand when packRequest runs.
     */
    private Property updatePacket;
    private Property msgPacket;

    public QChatUpdateSystemNotificationRequest(Property updatePacket, Property msgPacket) {
        this.updatePacket = updatePacket;
        this.msgPacket = msgPacket;
    }

    @Override
    public Pack packRequest() {
        // The two puts are sequential, so their order here is their order in the packet.
        Pack requestPacket = new Pack();
        requestPacket.put(updatePacket);
        requestPacket.put(msgPacket);


        PacketLog.logLine("************ QChatUpdateSystemNotificationRequest begin ****************");
        PacketLog.logProperty(getServiceId(), getCommandId(), "updateProperty", updatePacket);
        PacketLog.logProperty(getServiceId(), getCommandId(), "msgProperty", msgPacket);
        PacketLog.logLine("************ QChatUpdateSystemNotificationRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 22;
    }
}
