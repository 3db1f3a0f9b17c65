/*
 * Builds the request that updates do-not-disturb push settings. The constructor turns the
 * DndPushConfig into a Property: two booleans become codes 1 or 2, and the start and end hour and
 * minute go under tags 3 to 6. packRequest sends that Property under command 29.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.DndPushConfig;
import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.marshal.Property;
import com.netease.nimlib.push.packet.pack.Pack;

/**
 * qchat免打扰信息更新请求
 */
public class QChatUpdateDndPushConfigRequest extends OutboundRequest {

    private Property packet;
    private DndPushConfig config;

    public QChatUpdateDndPushConfigRequest(DndPushConfig config) {
        this.config = config;
        packet = new Property();
        // The two flags map in opposite directions: show-no-detail true gives 2, while open true
        // gives 1; for example an open config that shows details yields tag 1 = 1 and tag 2 = 1.
        packet.put(1,config.isPushShowNoDetail()? 2 : 1);
        packet.put(2,config.isOpen()? 1 : 2);
        packet.put(3,config.getFromHour());
        packet.put(4,config.getFromMinute());
        packet.put(5,config.getToHour());
        packet.put(6,config.getToMinute());
    }

    @Override
    public Pack packRequest() {
        Pack requestPacket = new Pack();
        requestPacket.put(packet);

        PacketLog.logLine("************ QChatUpdateDndPushConfigRequest begin ****************");
        PacketLog.logProperty(getServiceId(), getCommandId(), "property", packet);
        PacketLog.logLine("************ QChatUpdateDndPushConfigRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 29;
    }

    /**
     * Returns the config given to the constructor, not the encoded Property.
     */
    public DndPushConfig getConfig(){
        return config;
    }
}
