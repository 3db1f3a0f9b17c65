/*
 * Decodes the unread-information reply for service 24, command 27: an int count, then that many
 * property records, each converted by QChatUnreadInfoImpl.fromPacket and kept in arrival order.
 * When a header is present, the result code and the list are written to the protocol log between
 * begin and end markers.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.ResponseMapping;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Unpacker;
import com.netease.nimlib.push.packet.property.PacketFieldReader;
import com.netease.nimlib.qchat.data.QChatUnreadInfoImpl;
import com.netease.nimlib.sdk.qchat.model.QChatUnreadInfo;

import java.util.ArrayList;
import java.util.List;

@ResponseMapping(serviceId = 24, commandId = "27")
public class GetUnreadInfosResponse extends Packet {

    private List<QChatUnreadInfo> unreadInfoList;

    @Override
    public Unpacker unpackBody(Unpacker buff) throws Exception {
        // The list is set before the loop, so a record that fails to decode leaves the field
        // holding the entries read so far.
        final int length = buff.readInt();
        unreadInfoList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            final PacketFieldReader reader = PackHelper.readProperty(buff);

            final QChatUnreadInfo qChatUnreadInfo = QChatUnreadInfoImpl.fromPacket(reader);
            unreadInfoList.add(qChatUnreadInfo);
        }

        PacketHeader header = this.getHeader();

        // Without a header nothing is logged.
        if (header != null) {
            ProtocolLog.log("************ QChatGetUnreadInfosResponse begin ****************");
            ProtocolLog.logMessage(header.getServiceId(), header.getCommandId(), "code = " + (int) getResCode());

            ProtocolLog.logValue(header.getServiceId(), header.getCommandId(),
                    "unreadInfoList", unreadInfoList
            );
            ProtocolLog.log("************ QChatGetUnreadInfosResponse end ****************");
        }
        return null;
    }

    /**
     * Null until unpackBody has run.
     */
    public List<QChatUnreadInfo> getUnreadInfoList() {
        return unreadInfoList;
    }
}
