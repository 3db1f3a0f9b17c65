/*
 * Handles the command-39 reply of service 24 by logging its result code only; no body fields are
 * read, so it gives callers nothing beyond what the Packet base class holds.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.InputPacket;

@PacketCommand(serviceId = 24, commandId = "39")
public class QChatApplyServerJoinResponse extends Packet {
    @Override
    public InputPacket decode(InputPacket packet) throws Exception {
        PacketHeader header = getHeader();
        if (header != null) {
            LogUtil.printBanner("************ QChatApplyServerJoinResponse begin ****************");
            LogUtil.print(header.getServiceId(), header.getCommandId(), "code = " + (int) getCode());
            LogUtil.printBanner("************ QChatApplyServerJoinResponse end ****************");
        }
        // The packet argument is left unread; null is returned once logging is done.
        return null;
    }
}
