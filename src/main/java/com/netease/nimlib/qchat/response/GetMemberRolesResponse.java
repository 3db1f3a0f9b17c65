/*
 * Decodes the reply to service 24, command 72: an int count followed by that many property
 * records, each turned into a member role and kept in arrival order. The list is then logged with
 * the result code when a header is present, and is read through getRoleList.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.ResponseMapping;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Unpacker;
import com.netease.nimlib.push.packet.property.PacketFieldReader;
import com.netease.nimlib.qchat.data.QChatMemberRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatMemberRole;

import java.util.ArrayList;
import java.util.List;

@ResponseMapping(serviceId = 24, commandId = "72")
public class GetMemberRolesResponse extends Packet {

    private List<QChatMemberRole> roleList;

    @Override
    public Unpacker unpackBody(Unpacker buff) throws Exception {
        // The count comes first in the body; a count of zero leaves an empty list, not null.
        final int length = buff.readInt();
        roleList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            final PacketFieldReader reader = PackHelper.readProperty(buff);
            final QChatMemberRole member = QChatMemberRoleImpl.fromPacket(reader);
            roleList.add(member);
        }
        PacketHeader header = this.getHeader();

        if (header != null) {
            ProtocolLog.log("************ QChatGetMemberRolesResponse begin ****************");
            ProtocolLog.logMessage(header.getServiceId(), header.getCommandId(), "code = " + (int) getResCode());

            ProtocolLog.logValue(header.getServiceId(), header.getCommandId(),
                    "roleList", roleList
            );
            ProtocolLog.log("************ QChatGetMemberRolesResponse end ****************");
        }
        // Returns null rather than an unpacker; the decoded roles are reached only through the
        // field.
        return null;
    }

    /**
     * Null until unpackBody has run.
     */
    public List<QChatMemberRole> getRoleList() {
        return roleList;
    }
}
