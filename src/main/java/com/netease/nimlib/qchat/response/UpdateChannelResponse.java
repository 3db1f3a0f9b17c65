/*
 * Keeps the raw field set from a channel update reply instead of converting it to a model object,
 * so callers of getProperty read the individual fields themselves. The set is logged with the
 * result code when a request header is attached.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.PacketInfo;
import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.field.PacketFieldReader;
import com.netease.nimlib.push.packet.codec.PacketData;
import com.netease.nimlib.push.packet.codec.PacketFields;

/**
 * 更新频道回复
 */
@PacketInfo(serviceId = 24, commandId = "50")
public class UpdateChannelResponse extends Packet {


    private PacketFieldReader property;

    @Override
    public PacketData decode(PacketData data) throws Exception {
        // Assigned before the header check, so the property is available whether or not logging
        // happens; it is null before decode.
        property = PacketFields.read(data);
        PacketHeader info = this.getRequestInfo();
        if (info != null) {
            NimLogger.printBanner("************ QChatUpdateChannelResponse begin ****************");
            NimLogger.log(info.getTag(), info.getSubTag(), "code = " + (int) this.getCode());
            NimLogger.log(info.getTag(), info.getSubTag(), "property", property);
            NimLogger.printBanner("************ QChatUpdateChannelResponse end ****************");
        }
        return null;
    }

    public PacketFieldReader getProperty() {
        return property;
    }
}
