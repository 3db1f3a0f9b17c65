/*
 * Handles the reply to service 24, command 40 without reading any body data; unpackBody only logs
 * the result code when a header is present.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.ResponseMapping;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.Unpacker;

/**
 * 同意加入圈组响应
 */

@ResponseMapping(serviceId = 24, commandId = "40")
public class QChatAcceptServerApplyResponse extends Packet {

    @Override
    public Unpacker unpackBody(Unpacker buff) throws Exception {
        PacketHeader header = this.getHeader();
        if (header != null) {
            ProtocolLog.log("************ QChatAcceptServerApplyResponse begin ****************");
            ProtocolLog.logMessage(header.getServiceId(), header.getCommandId(), "code = " + (int) getResCode());
            ProtocolLog.log("************ QChatAcceptServerApplyResponse end ****************");
        }
        // Returns null and leaves the buffer unread, so the outcome is carried only by the result
        // code from the base packet.
        return null;
    }
}
