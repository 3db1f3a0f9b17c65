/*
 * Decodes the reply to service 24, command 75, the same ids that GetMembersFromServerRoleRequest
 * sends: an int count, then that many property records, each made into a role member and appended
 * in arrival order. After decoding, the list is logged with the result code if a header is set,
 * and it is exposed through getRoleMemberList.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.ResponseMapping;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Unpacker;
import com.netease.nimlib.push.packet.property.PacketFieldReader;
import com.netease.nimlib.qchat.data.QChatServerRoleMemberImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerRoleMember;

import java.util.ArrayList;
import java.util.List;

@ResponseMapping(serviceId = 24, commandId = "75")
public class GetMembersFromServerRoleResponse extends Packet {

    private List<QChatServerRoleMember> roleMemberList;

    @Override
    public Unpacker unpackBody(Unpacker buff) throws Exception {
        // The list is assigned before the loop, so if reading a record throws, the field keeps the
        // members read so far.
        final int length = buff.readInt();
        roleMemberList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            final PacketFieldReader reader = PackHelper.readProperty(buff);
            final QChatServerRoleMember member = QChatServerRoleMemberImpl.fromPacket(reader);
            roleMemberList.add(member);
        }
        PacketHeader header = this.getHeader();

        // Logging is skipped when no header is attached; decoding does not depend on it.
        if (header != null) {
            ProtocolLog.log("************ QChatGetMembersFromServerRoleResponse begin ****************");
            ProtocolLog.logMessage(header.getServiceId(), header.getCommandId(), "code = " + (int) getResCode());

            ProtocolLog.logValue(header.getServiceId(), header.getCommandId(),
                    "roleMemberList", roleMemberList
            );
            ProtocolLog.log("************ QChatGetMembersFromServerRoleResponse end ****************");
        }
        return null;
    }

    public List<QChatServerRoleMember> getRoleMemberList() {
        return roleMemberList;
    }
}
