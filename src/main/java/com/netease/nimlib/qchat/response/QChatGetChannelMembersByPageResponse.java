/*
 * Decodes a paged service-24 command-53 reply into a list of server members. super.decode first
 * reads the paging fields off the front of the packet. A count and that many member field sets
 * follow, and each set is built by QChatServerMemberImpl.fromPacket. The list is logged after
 * parsing when a header is present.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.InputPacket;
import com.netease.nimlib.push.packet.pack.PacketDecoder;
import com.netease.nimlib.qchat.data.QChatServerMemberImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerMember;

import java.util.ArrayList;
import java.util.List;

@PacketCommand(serviceId = 24, commandId = "53")
public class QChatGetChannelMembersByPageResponse extends QChatPageResponse {

    private List<QChatServerMember> members;

    @Override
    public InputPacket decode(InputPacket packet) throws Exception {
        // The paging record comes first in the stream, so this call has to come before readCount
        // for the count to be read from the right place.
        super.decode(packet);
        // With a count of 0 the list stays empty; with 2, two field sets are read and added in
        // that order.
        int size = packet.readCount();
        members = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            QChatServerMember member = QChatServerMemberImpl.fromPacket(PacketDecoder.readFields(packet));
            members.add(member);
        }
        // A null header skips only the logging, not the parsing above.
        PacketHeader header = getHeader();
        if (header != null) {
            LogUtil.printBanner("************ QChatGetChannelMembersByPageResponse begin ****************");
            LogUtil.print(header.getServiceId(), header.getCommandId(), "code = " + (int) getCode());
            LogUtil.print(header.getServiceId(), header.getCommandId(), "memberList", members);
            LogUtil.printBanner("************ QChatGetChannelMembersByPageResponse end ****************");
        }
        return null;
    }

    /**
     * Null until decode runs; the list is handed out directly.
     */
    public List<QChatServerMember> getMembers() {
        return members;
    }
}
