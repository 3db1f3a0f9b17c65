/*
 * Decodes the server-role reply for service 24, command 64 into two results: the full role list,
 * and a set of the ids of roles whose record holds a non-zero int at property 12. Each record is
 * read once and feeds both results, so every id in the set belongs to a role in the list. Both
 * results are logged with the result code when a header exists.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.ResponseMapping;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Unpacker;
import com.netease.nimlib.push.packet.property.PacketFieldReader;
import com.netease.nimlib.qchat.data.QChatServerRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@ResponseMapping(serviceId = 24, commandId = "64")
public class GetServerRolesResponse extends Packet {

    private List<QChatServerRole> roleList;

    private Set<Long> roleIdSet;

    @Override
    public Unpacker unpackBody(Unpacker buff) throws Exception {
        final int length = buff.readInt();
        // The list is presized to the count, so a negative count throws here before any record is
        // read.
        roleList = new ArrayList<>(length);
        roleIdSet = new HashSet<>();
        for (int i = 0; i < length; i++) {
            final PacketFieldReader reader = PackHelper.readProperty(buff);
            final QChatServerRole qChatServerRole = QChatServerRoleImpl.fromPacket(reader);
            roleList.add(qChatServerRole);

            // Any non-zero value marks the role: for example, 1 or 2 adds its id and 0 does not. A
            // repeated id is stored once in the set.
            boolean isDefaultRole = reader.getInt(12) != 0;
            if (isDefaultRole) {
                roleIdSet.add(qChatServerRole.getRoleId());
            }
        }
        PacketHeader header = this.getHeader();

        if (header != null) {
            ProtocolLog.log("************ QChatGetServerRolesResponse begin ****************");
            ProtocolLog.logMessage(header.getServiceId(), header.getCommandId(), "code = " + (int) getResCode());

            ProtocolLog.logValue(header.getServiceId(), header.getCommandId(),
                    "roleList", roleList
            );
            ProtocolLog.logValue(header.getServiceId(), header.getCommandId(),
                    "roleList", roleIdSet
            );
            ProtocolLog.log("************ QChatGetServerRolesResponse end ****************");
        }
        return null;
    }

    /**
     * Holds only the flagged role ids, so its size never exceeds the list's; null before
     * unpackBody.
     */
    public Set<Long> getRoleIdSet() {
        return roleIdSet;
    }

    public List<QChatServerRole> getRoleList() {
        return roleList;
    }
}
