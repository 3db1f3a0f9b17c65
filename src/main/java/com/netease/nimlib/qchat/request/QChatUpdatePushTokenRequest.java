/*
 * Builds the request that updates this client's push tokens, placing the push token under tag 20
 * and the VoIP token under tag 21 of one Property, sent under service 24, command 20.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Pack;

/**
 * qchat 更新推送token 请求
 */
public class QChatUpdatePushTokenRequest extends OutboundRequest {
    private String pushToken;
    private String voipToken;

    public QChatUpdatePushTokenRequest(String token, String voipToken) {
        this.pushToken = token;
        this.voipToken = voipToken;
    }

    @Override
    public Pack packRequest() {
        Pack requestPacket = new Pack();

        // A new Property is built from the stored strings on every packRequest call, so repeated
        // packing gives equal but separate Properties.
        Property property = new Property();
        property.put(20, pushToken);
        property.put(21, voipToken);

        requestPacket.put(property);

        PacketLog.logLine("************ QChatUpdatePushTokenRequest begin ****************");
        PacketLog.logProperty(getServiceId(), getCommandId(), "property", property);
        PacketLog.logLine("************ QChatUpdatePushTokenRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 20;
    }
}
