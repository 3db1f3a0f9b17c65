/*
 * Decodes the command-61 reply of service 24 into one server role object. decode reads the tagged
 * fields and logs them when a header is present. It then passes the same field set to
 * QChatServerRoleImpl.fromPacket, and getRole returns the result, which is null before decode.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.InputPacket;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.push.packet.property.PacketFieldReader;
import com.netease.nimlib.qchat.data.QChatServerRoleImpl;

@PacketCommand(serviceId = 24, commandId = "61")
public class QChatCreateServerRoleResponse extends Packet {
    private QChatServerRoleImpl role;

    @Override
    public InputPacket decode(InputPacket packet) throws Exception {
        PacketFieldReader fields = PacketDecoder.readFields(packet);
        PacketHeader header = getHeader();
        if (header != null) {
            LogUtil.printBanner("************ QChatCreateServerRoleResponse begin ****************");
            LogUtil.print(header.getServiceId(), header.getCommandId(), "code = " + (int) getCode());
            LogUtil.print(header.getServiceId(), header.getCommandId(), "property", fields);
            LogUtil.printBanner("************ QChatCreateServerRoleResponse end ****************");
        }
        // The fields are read only once, so the logged values are exactly the ones the role is
        // built from.
        role = QChatServerRoleImpl.fromPacket(fields);
        return null;
    }

    public QChatServerRoleImpl getRole() {
        return role;
    }
}
