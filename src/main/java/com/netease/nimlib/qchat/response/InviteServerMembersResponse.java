/*
 * Decodes the reply to service 24, command 36 as a list of account id strings kept in
 * failedAccids, then logs it with the result code when a header exists.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.ResponseMapping;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Unpacker;

import java.util.ArrayList;
import java.util.List;

@ResponseMapping(serviceId = 24, commandId = "36")
public class InviteServerMembersResponse extends Packet {

    /**
     * Holds the account ids from the body, in the order they were read.
     */
    private List<String> failedAccids;

    /**
     * 解析Response包的Body
     *
     * @param buff body部分的缓存对象
     */
    @Override
    public Unpacker unpackBody(Unpacker buff) throws Exception {
        // The helper's string list is copied into a new ArrayList, so the list held here is
        // separate from the one the helper returned.
        this.failedAccids = new ArrayList<>(PackHelper.readStringList(buff));
        PacketHeader header = this.getHeader();

        if (header != null) {
            ProtocolLog.log("************ QChatInviteServerMembersResponse begin ****************");
            ProtocolLog.logMessage(header.getServiceId(), header.getCommandId(), "code = " + (int) getResCode());

            ProtocolLog.logValue(header.getServiceId(), header.getCommandId(),
                    "failedAccids", failedAccids
            );
            ProtocolLog.log("************ QChatInviteServerMembersResponse end ****************");
        }
        return null;
    }

    /**
     * Null until unpackBody has run.
     */
    public List<String> getFailedAccids() {
        return failedAccids;
    }
}
