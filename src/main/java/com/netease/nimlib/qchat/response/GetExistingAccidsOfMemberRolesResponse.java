/*
 * Decodes the reply to command 79 of service 24 into a list of account ids. The reply is a count
 * followed by that many property records. Each record is turned into a member role, and only its
 * account id is kept. The list is logged with the result code and is then read through getAccids.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.ResponseCommand;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.PropertyReader;
import com.netease.nimlib.push.packet.marshal.Unpack;
import com.netease.nimlib.qchat.data.QChatMemberRoleImpl;

import java.util.ArrayList;
import java.util.List;

@ResponseCommand(
        serviceId = 24,
        commandId = "79"
)
public class GetExistingAccidsOfMemberRolesResponse extends Packet {

    /**
     * Null until decode runs; afterwards holds the ids in wire order, duplicates included.
     */
    private List<String> accids;

    @Override
    public Unpack decode(Unpack is) throws Exception {
        // A count of zero or less leaves the list empty.
        int size = is.readInt();
        accids = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            String accid = QChatMemberRoleImpl.fromPacket(PropertyReader.read(is)).getAccid();
            accids.add(accid);
        }

        PacketHeader header = getHeader();
        if (header != null) {
            PacketLog.info("************ QChatGetExistingAccidsOfMemberRolesResponse begin ****************");
            PacketLog.log(header.getServiceId(), header.getCommandId(), "code = " + (int) getResCode());
            PacketLog.logList(header.getServiceId(), header.getCommandId(), "accidList", accids);
            PacketLog.info("************ QChatGetExistingAccidsOfMemberRolesResponse end ****************");
        }
        return null;
    }


    public List<String> getAccids() {
        return accids;
    }
}
