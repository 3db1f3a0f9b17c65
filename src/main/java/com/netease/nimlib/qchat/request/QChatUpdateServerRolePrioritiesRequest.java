/*
 * Builds the request that changes the priorities of several server roles at once. packRequest
 * writes the server id, then the number of entries as an int, then one Property per map entry with
 * the role id under tag 2 and its priority under tag 7.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Pack;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateServerRolePrioritiesParam;

import java.util.Map;

/**
 * qchat更新服务器角色优先级请求
 */
public class QChatUpdateServerRolePrioritiesRequest extends OutboundRequest {

    private final QChatUpdateServerRolePrioritiesParam param;

    public QChatUpdateServerRolePrioritiesRequest(QChatUpdateServerRolePrioritiesParam param) {
        this.param = param;
    }

    @Override
    public Pack packRequest() {
        Pack requestPacket = new Pack();
        requestPacket.put(param.getServerId());
        // The count written here matches how many Properties the loop writes; for example the map
        // {10=1, 11=2} packs the server id, then 2, then two Properties, and an empty map packs a
        // count of 0 and no Properties.
        requestPacket.putInt(param.getRoleIdPriorityMap().size());
        // Entries go out in the map's own iteration order, and the map is read once for the count
        // and again for the loop.
        for (Map.Entry<Long, Long> value : param.getRoleIdPriorityMap().entrySet()) {
            Property packet = new Property();
            packet.put(2, value.getKey());
            packet.put(7, value.getValue());
            requestPacket.put(packet);
        }

        PacketLog.logLine("************ QChatUpdateServerRolePrioritiesRequest begin ****************");
        PacketLog.logInfo(getServiceId(), getCommandId(), param.toString());
        PacketLog.logLine("************ QChatUpdateServerRolePrioritiesRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 80;
    }
}
