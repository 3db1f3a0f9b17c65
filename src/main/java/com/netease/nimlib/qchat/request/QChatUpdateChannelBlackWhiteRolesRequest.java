/*
 * Builds the request that adds or removes one role on a channel's black or white list. packRequest
 * reads the stored param and writes the server id, channel id, type value, operate-type value and
 * role id under tags 1 to 5 of a single Property. Unlike the members variant, tag 5 carries one
 * role id rather than a JSON list.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Pack;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateChannelBlackWhiteRolesParam;

/**
 * Qchat更新频道黑白名单角色
 */
public class QChatUpdateChannelBlackWhiteRolesRequest extends OutboundRequest {

    private final QChatUpdateChannelBlackWhiteRolesParam param;

    /**
     * Only keeps the param; its getters run each time packRequest is called.
     */
    public QChatUpdateChannelBlackWhiteRolesRequest(QChatUpdateChannelBlackWhiteRolesParam param) {
        this.param = param;
    }

    @Override
    public Pack packRequest() {
        Property property = new Property();
        property.put(1, param.getServerId());
        property.put(2, param.getChannelId());
        property.put(3, param.getType().getValue());
        property.put(4, param.getOperateType().getValue());
        property.put(5, param.getRoleId());


        Pack requestPacket = new Pack();
        requestPacket.put(property);

        PacketLog.logLine("************ QChatUpdateChannelBlackWhiteRolesRequest begin ****************");
        PacketLog.logProperty(getServiceId(), getCommandId(), "property", property);
        PacketLog.logLine("************ QChatUpdateChannelBlackWhiteRolesRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 54;
    }
}
