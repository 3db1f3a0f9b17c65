/*
 * Decodes the command-81 reply of service 24 into a plain list of account ids. The packet holds a
 * count followed by that many field sets. Each set is fully decoded as a role-member object, only
 * its account id is kept, and the id list is logged when a header is present.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.InputPacket;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.qchat.data.QChatServerRoleMemberImpl;

import java.util.ArrayList;
import java.util.List;

@PacketCommand(serviceId = 24, commandId = "81")
public class QChatGetExistingAccidsInServerRoleResponse extends Packet {

    private List<String> accids;

    @Override
    public InputPacket decode(InputPacket packet) throws Exception {
        // The count is the first value read, since there is no paging record; 0 yields an empty
        // list.
        int size = packet.readCount();
        accids = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // The rest of each decoded object is dropped right away; only getAccid's value is
            // stored, in wire order.
            accids.add(QChatServerRoleMemberImpl.fromPacket(PacketDecoder.readFields(packet)).getAccid());
        }
        PacketHeader header = getHeader();
        if (header != null) {
            LogUtil.printBanner("************ QChatGetExistingAccidsInServerRoleResponse begin ****************");
            LogUtil.print(header.getServiceId(), header.getCommandId(), "code = " + (int) getCode());
            LogUtil.print(header.getServiceId(), header.getCommandId(), "accidList", accids);
            LogUtil.printBanner("************ QChatGetExistingAccidsInServerRoleResponse end ****************");
        }
        return null;
    }

    /**
     * Null until decode runs; the stored list is returned as is.
     */
    public List<String> getAccids() {
        return accids;
    }
}
