/*
 * Handles the command-32 reply of service 24 by logging the result code only; nothing is read from
 * the body and the class adds no state of its own.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.InputPacket;

@PacketCommand(serviceId = 24, commandId = "32")
public class QChatDeleteServerResponse extends Packet {

    @Override
    public InputPacket decode(InputPacket packet) throws Exception {
        PacketHeader header = getHeader();
        if (header != null) {
            LogUtil.printBanner("************ QChatDeleteServerResponse begin ****************");
            LogUtil.print(header.getServiceId(), header.getCommandId(), "code = " + (int) getCode());
            LogUtil.printBanner("************ QChatDeleteServerResponse end ****************");
        }
        // The packet argument stays unread; null is returned after logging.
        return null;
    }
}
