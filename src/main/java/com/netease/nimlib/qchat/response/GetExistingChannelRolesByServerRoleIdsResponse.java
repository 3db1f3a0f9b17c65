/*
 * Decodes the reply to command 78 of service 24 into channel roles. The reply is a count followed
 * by that many property records, each converted whole by QChatChannelRoleImpl.fromPacket. The list
 * is logged with the result code and exposed through getChannelRoles.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.ResponseCommand;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PropertyReader;
import com.netease.nimlib.push.packet.marshal.Unpack;
import com.netease.nimlib.qchat.data.QChatChannelRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatChannelRole;

import java.util.ArrayList;
import java.util.List;

@ResponseCommand(
        serviceId = 24,
        commandId = "78"
)
public class GetExistingChannelRolesByServerRoleIdsResponse extends Packet {

    /**
     * Null until decode runs; then holds the roles in the order they were read.
     */
    private List<QChatChannelRole> channelRoles;

    @Override
    public Unpack decode(Unpack is) throws Exception {
        // The count has to be read before any record, since it alone says how many property
        // records follow; zero or less yields an empty list.
        int size = is.readInt();
        channelRoles = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            QChatChannelRole serverRole = QChatChannelRoleImpl.fromPacket(PropertyReader.read(is));
            channelRoles.add(serverRole);
        }

        PacketHeader header = getHeader();
        if (header != null) {
            PacketLog.info("************ QChatGetExistingChannelRolesByServerRoleIdsResponse begin ****************");
            PacketLog.log(header.getServiceId(), header.getCommandId(), "code = " + (int) getResCode());
            PacketLog.logList(header.getServiceId(), header.getCommandId(), "roleList", channelRoles);
            PacketLog.info("************ QChatGetExistingChannelRolesByServerRoleIdsResponse end ****************");
        }
        return null;
    }


    public List<QChatChannelRole> getChannelRoles() {
        return channelRoles;
    }
}
