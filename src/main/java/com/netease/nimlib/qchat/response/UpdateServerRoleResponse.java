/*
 * Decodes the reply to a server role update: one field set is read, logged with the result code
 * when a request header exists, and converted into the QChatServerRole returned by getServerRole.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.PacketInfo;
import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.field.PacketFieldReader;
import com.netease.nimlib.push.packet.codec.PacketData;
import com.netease.nimlib.push.packet.codec.PacketFields;
import com.netease.nimlib.qchat.data.QChatServerRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

@PacketInfo(serviceId = 24, commandId = "63")
public class UpdateServerRoleResponse extends Packet {

    private QChatServerRole serverRole;

    @Override
    public PacketData decode(PacketData data) throws Exception {
        // Conversion does not depend on the header check, so serverRole is set even without
        // logging; it stays null before decode.
        PacketFieldReader property = PacketFields.read(data);
        PacketHeader info = this.getRequestInfo();
        if (info != null) {
            NimLogger.printBanner("************ QChatUpdateServerRoleResponse begin ****************");
            NimLogger.log(info.getTag(), info.getSubTag(), "code = " + (int) this.getCode());
            NimLogger.log(info.getTag(), info.getSubTag(), "property", property);
            NimLogger.printBanner("************ QChatUpdateServerRoleResponse end ****************");
        }
        serverRole = QChatServerRoleImpl.fromPacket(property);
        return null;
    }

    public QChatServerRole getServerRole() {
        return serverRole;
    }
}
