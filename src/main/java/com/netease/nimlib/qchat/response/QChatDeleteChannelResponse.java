/*
 * Handles the command-49 reply of service 24 by logging its result code; the reply body is not
 * read and no data is stored for callers.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.PacketCommand;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.InputPacket;

@PacketCommand(serviceId = 24, commandId = "49")
public class QChatDeleteChannelResponse extends Packet {

    @Override
    public InputPacket decode(InputPacket packet) throws Exception {
        PacketHeader header = getHeader();
        if (header != null) {
            LogUtil.printBanner("************ QChatDeleteChannelResponse begin ****************");
            LogUtil.print(header.getServiceId(), header.getCommandId(), "code = " + (int) getCode());
            LogUtil.printBanner("************ QChatDeleteChannelResponse end ****************");
        }
        // The packet argument is not consumed; null is returned after logging.
        return null;
    }
}
