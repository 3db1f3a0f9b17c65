/*
 * Decodes the reply to a channel role update: one field set is read, logged with the result code
 * when a request header exists, and converted into the updated QChatChannelRole returned by
 * getChannelRole.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.PacketInfo;
import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.field.PacketFieldReader;
import com.netease.nimlib.push.packet.codec.PacketData;
import com.netease.nimlib.push.packet.codec.PacketFields;
import com.netease.nimlib.qchat.data.QChatChannelRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatChannelRole;

@PacketInfo(serviceId = 24, commandId = "67")
public class UpdateChannelRoleResponse extends Packet {

    /**
     * Null until decode completes.
     */
    private QChatChannelRole channelRole;

    @Override
    public PacketData decode(PacketData data) throws Exception {
        // The field set is read first so the same reader can be both logged and converted;
        // conversion happens after logging and does not depend on the header.
        PacketFieldReader property = PacketFields.read(data);
        PacketHeader info = this.getRequestInfo();
        if (info != null) {
            NimLogger.printBanner("************ QChatUpdateChannelRoleResponse begin ****************");
            NimLogger.log(info.getTag(), info.getSubTag(), "code = " + (int) this.getCode());
            NimLogger.log(info.getTag(), info.getSubTag(), "property", property);
            NimLogger.printBanner("************ QChatUpdateChannelRoleResponse end ****************");
        }
        channelRole = QChatChannelRoleImpl.fromPacket(property);
        return null;
    }

    public QChatChannelRole getChannelRole() {
        return channelRole;
    }
}
