/*
 * Decodes the command-68 reply of service 24 into a list of channel roles, not server roles. The
 * packet holds a count followed by that many field sets, with no paging prefix. Each set becomes a
 * role through QChatChannelRoleImpl.fromPacket, and the list is logged afterwards when a header is
 * present.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.InputPacket;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.qchat.data.QChatChannelRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatChannelRole;

import java.util.ArrayList;
import java.util.List;

@PacketCommand(serviceId = 24, commandId = "68")
public class QChatGetChannelRolesResponse extends Packet {

    private List<QChatChannelRole> roles;

    @Override
    public InputPacket decode(InputPacket packet) throws Exception {
        // The count is the first value read because this reply carries no paging record; 0 yields
        // an empty list.
        int size = packet.readCount();
        roles = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Each call reads the next field set from the shared packet, so the roles keep wire
            // order.
            QChatChannelRole role = QChatChannelRoleImpl.fromPacket(PacketDecoder.readFields(packet));
            roles.add(role);
        }
        PacketHeader header = getHeader();
        if (header != null) {
            LogUtil.printBanner("************ QChatGetChannelRolesResponse begin ****************");
            LogUtil.print(header.getServiceId(), header.getCommandId(), "code = " + (int) getCode());
            LogUtil.print(header.getServiceId(), header.getCommandId(), "roleList", roles);
            LogUtil.printBanner("************ QChatGetChannelRolesResponse end ****************");
        }
        return null;
    }

    /**
     * Null before decode; the stored list is returned without copying.
     */
    public List<QChatChannelRole> getRoles() {
        return roles;
    }
}
