/*
 * Decodes a paged server-member reply for service 24, command 47. QChatPageResponse first consumes
 * the paging fields from the front of the body, and then this class reads an int count and that
 * many property records, each turned into a server member. The order matters because both steps
 * read from the same buffer position. The members are logged with the result code when a header
 * exists.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.protocol.response.ResponseMapping;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Unpacker;
import com.netease.nimlib.push.packet.property.PacketFieldReader;
import com.netease.nimlib.qchat.data.QChatServerMemberImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import java.util.ArrayList;
import java.util.List;

@ResponseMapping(serviceId = 24, commandId = "47")
public class GetServerMembersByPageResponse extends QChatPageResponse {

    private List<QChatServerMember> serverMemberList;

    @Override
    public Unpacker unpackBody(Unpacker buff) throws Exception {
        // 先由父类解析分页数据
        super.unpackBody(buff);
        // 再解析数组数据
        final int length = buff.readInt();
        // A fresh list on each call replaces the members from any earlier decode.
        serverMemberList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            final PacketFieldReader reader = PackHelper.readProperty(buff);
            final QChatServerMember member = QChatServerMemberImpl.fromPacket(reader);
            serverMemberList.add(member);
        }

        PacketHeader header = this.getHeader();

        if (header != null) {
            ProtocolLog.log("************ QChatGetServerMembersByPageResponse begin ****************");
            ProtocolLog.logMessage(header.getServiceId(), header.getCommandId(),
                    "code = " + (int) getResCode());

            ProtocolLog.logValue(header.getServiceId(), header.getCommandId(),
                    "serverMemberList", serverMemberList);

            ProtocolLog.log("************ QChatGetServerMembersByPageResponse end ****************");
        }
        return null;
    }

    /**
     * Null until unpackBody has run; members appear in the order they were read.
     */
    public List<QChatServerMember> getServerMemberList() {
        return serverMemberList;
    }
}
