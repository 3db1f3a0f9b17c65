/*
 * Handles the command-48 reply of service 24 by keeping the whole decoded field set instead of
 * extracting values, so callers pull what they need from getPacket. The field set is logged when a
 * header is present.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.InputPacket;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.push.packet.property.PacketFieldReader;

@PacketCommand(serviceId = 24, commandId = "48")
public class QChatCreateChannelResponse extends Packet {
    /**
     * Holds the parsed field reader, not the raw InputPacket, and is null before decode runs.
     */
    private PacketFieldReader packet;

    @Override
    public InputPacket decode(InputPacket packet) throws Exception {
        // The this. prefix is needed because the parameter with the same name is the InputPacket
        // being read, not this field.
        this.packet = PacketDecoder.readFields(packet);
        PacketHeader header = getHeader();
        if (header != null) {
            LogUtil.printBanner("************ QChatCreateChannelResponse begin ****************");
            LogUtil.print(header.getServiceId(), header.getCommandId(), "code = " + (int) getCode());
            LogUtil.print(header.getServiceId(), header.getCommandId(), "property", this.packet);
            LogUtil.printBanner("************ QChatCreateChannelResponse end ****************");
        }
        return null;
    }

    public PacketFieldReader getPacket() {
        return packet;
    }
}
