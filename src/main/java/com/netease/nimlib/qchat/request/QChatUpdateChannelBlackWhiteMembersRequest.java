/*
 * Builds the request that adds or removes accounts on a channel's black or white list. The param
 * is stored as it is and read only in packRequest. That method writes the server id, channel id,
 * list type value and operation value under tags 1 to 4, and the accounts as a JSON array string
 * under tag 5.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Pack;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateChannelBlackWhiteMembersParam;

import org.json.JSONArray;

/**
 * Qchat批量更新用户黑白名单请求
 */
public class QChatUpdateChannelBlackWhiteMembersRequest extends OutboundRequest {

    private final QChatUpdateChannelBlackWhiteMembersParam param;

    public QChatUpdateChannelBlackWhiteMembersRequest(QChatUpdateChannelBlackWhiteMembersParam param) {
        this.param = param;
    }

    @Override
    public Pack packRequest() {
        Property property = new Property();
        property.put(1,param.getServerId());
        property.put(2,param.getChannelId());
        property.put(3,param.getType().getValue());
        property.put(4,param.getOperateType().getValue());
        // The loop keeps the iteration order of getToAccids; for example accounts u1 and u2 become
        // ["u1","u2"] in tag 5.
        JSONArray array = new JSONArray();
        for (String m : param.getToAccids()) {
            array.put(m);
        }
        property.put(5,array.toString());

        Pack requestPacket = new Pack();
        requestPacket.put(property);

        PacketLog.logLine("************ QChatUpdateChannelBlackWhiteMembersRequest begin ****************");
        PacketLog.logProperty(getServiceId(), getCommandId(), "property", property);
        PacketLog.logLine("************ QChatUpdateChannelBlackWhiteMembersRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 56;
    }
}
