/*
 * Decodes a service-24 command-5 notification into four values: a server id, a reason number, an
 * operator account id and a type number. decode reads all tagged fields in one pass and logs them
 * when a header is present. It then copies tags 1 to 4 into fields that the getters return.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.InputPacket;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.push.packet.property.PacketFieldReader;

@PacketCommand(serviceId = 24, commandId = "5")
public class QChatBeKickedNotify extends Packet {

    /**
     * All four fields keep their Java defaults, 0 or null, until decode runs.
     */
    private int serverId;
    private int reason;
    private String operatorAccid;
    private int type;

    @Override
    public InputPacket decode(InputPacket packet) throws Exception {
        PacketFieldReader fields = PacketDecoder.readFields(packet);
        PacketHeader header = getHeader();
        if (header != null) {
            LogUtil.printBanner("************ QChatBeKickedNotify begin ****************");
            LogUtil.print(header.getServiceId(), header.getCommandId(), "code = " + (int) getCode());
            LogUtil.print(header.getServiceId(), header.getCommandId(), "property", fields);
            LogUtil.printBanner("************ QChatBeKickedNotify end ****************");
        }
        // Tag order is fixed: 1 is the server id, 2 the reason, 3 the operator account and 4 the
        // type. The reason and type numbers are stored as read, with no range check.
        serverId = fields.readInt(1);
        reason = fields.readInt(2);
        operatorAccid = fields.readString(3);
        type = fields.readInt(4);
        return null;
    }

    public int getServerId() {
        return serverId;
    }

    public String getOperatorAccid() {
        return operatorAccid;
    }

    public int getType() {
        return type;
    }

    public int getReason() {
        return reason;
    }
}
