/*
 * Decodes a message-history reply for service 24, command 16: an int count followed by that many
 * property records, each turned into a message by QChatMessageImpl.createFromPacket and kept in
 * the order received. When a header is present, the list and the result code are written to the
 * protocol log.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.ResponseMapping;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Unpacker;
import com.netease.nimlib.push.packet.property.PacketFieldReader;
import com.netease.nimlib.qchat.data.QChatMessageImpl;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;

import java.util.ArrayList;
import java.util.List;

@ResponseMapping(serviceId = 24, commandId = "16")
public class GetMessageHistoryResponse extends Packet {

    private List<QChatMessage> messageList;

    @Override
    public Unpacker unpackBody(Unpacker buff) throws Exception {
        // A count of zero gives an empty list, and a negative count skips the loop, so the list is
        // also empty.
        int size = buff.readInt();
        messageList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            final PacketFieldReader fieldReader = PackHelper.readProperty(buff);
            messageList.add(QChatMessageImpl.createFromPacket(fieldReader));
        }

        PacketHeader header = this.getHeader();
        if (header != null) {
            ProtocolLog.log("************ QChatGetMessageHistoryResponse begin ****************");
            ProtocolLog.logMessage(header.getServiceId(), header.getCommandId(),
                    "code = " + (int) getResCode());
            ProtocolLog.logValue(header.getServiceId(), header.getCommandId(),
                    "messageList", messageList);

            ProtocolLog.log("************ QChatGetMessageHistoryResponse end ****************");
        }
        return null;
    }

    /**
     * Returns the list built by the last unpackBody call, or null before any call.
     */
    public List<QChatMessage> getMessageList() {
        return messageList;
    }
}
