/*
 * Decodes the command-58 reply of service 24 into a list of server roles with no paging record.
 * The packet opens with a count, and that many field sets follow. Each set becomes a role through
 * QChatServerRoleImpl.fromPacket, and the finished list is logged when a header is present.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.InputPacket;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.qchat.data.QChatServerRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.ArrayList;
import java.util.List;

@PacketCommand(serviceId = 24, commandId = "58")
public class QChatGetChannelBlackWhiteRolesResponse extends Packet {

    private List<QChatServerRole> roles;

    @Override
    public InputPacket decode(InputPacket packet) throws Exception {
        // The count is the first value read because this reply has no paging prefix; zero gives an
        // empty list.
        int size = packet.readCount();
        roles = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Field sets are read one after another from the same packet, so the list keeps the
            // order they arrive in.
            QChatServerRole role = QChatServerRoleImpl.fromPacket(PacketDecoder.readFields(packet));
            roles.add(role);
        }
        PacketHeader header = getHeader();
        if (header != null) {
            LogUtil.printBanner("************ QChatGetChannelBlackWhiteRolesResponse begin ****************");
            LogUtil.print(header.getServiceId(), header.getCommandId(), "code = " + (int) getCode());
            LogUtil.print(header.getServiceId(), header.getCommandId(), "roleList", roles);
            LogUtil.printBanner("************ QChatGetChannelBlackWhiteRolesResponse end ****************");
        }
        return null;
    }

    /**
     * Null before decode; callers get the stored list itself.
     */
    public List<QChatServerRole> getRoles() {
        return roles;
    }
}
