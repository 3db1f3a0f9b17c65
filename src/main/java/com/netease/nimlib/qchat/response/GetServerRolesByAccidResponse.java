/*
 * Decodes the reply to service 24, command 76 into a list of server roles: an int count, then that
 * many property records, each turned into a role by QChatServerRoleImpl.fromPacket. Unlike the
 * command-64 role reply, it collects no set of role ids. The list is logged with the result code
 * when a header is attached.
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
import java.util.List;

@ResponseMapping(serviceId = 24, commandId = "76")
public class GetServerRolesByAccidResponse extends Packet {

    private List<QChatServerRole> roleList;

    @Override
    public Unpacker unpackBody(Unpacker buff) throws Exception {
        // Roles keep the order in which their records arrive, and a zero count yields an empty
        // list.
        final int length = buff.readInt();
        roleList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            final PacketFieldReader reader = PackHelper.readProperty(buff);
            final QChatServerRole qChatServerRole = QChatServerRoleImpl.fromPacket(reader);
            roleList.add(qChatServerRole);
        }
        PacketHeader header = this.getHeader();

        // Without a header nothing is logged.
        if (header != null) {
            ProtocolLog.log("************ QChatGetServerRolesByAccidResponse begin ****************");
            ProtocolLog.logMessage(header.getServiceId(), header.getCommandId(), "code = " + (int) getResCode());

            ProtocolLog.logValue(header.getServiceId(), header.getCommandId(),
                    "roleList", roleList
            );
            ProtocolLog.log("************ QChatGetServerRolesByAccidResponse end ****************");
        }
        return null;
    }

    /**
     * Null until unpackBody has run.
     */
    public List<QChatServerRole> getRoleList() {
        return roleList;
    }
}
