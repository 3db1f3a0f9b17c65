/*
 * Handles the reply to a push token update. Decode reads no fields from the body and stores
 * nothing; it only prints the result code between banners when a request header is attached.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.PacketInfo;
import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketData;

@PacketInfo(serviceId = 24, commandId = "20")
public class UpdatePushTokenResponse extends Packet {
    @Override
    public PacketData decode(PacketData data) throws Exception {
        // No header means the reply is processed without any output.
        PacketHeader info = this.getRequestInfo();
        if (info != null) {
            NimLogger.printBanner("************ QChatUpdatePushTokenResponse begin ****************");
            NimLogger.log(info.getTag(), info.getSubTag(), "code = " + (int) this.getCode());
            NimLogger.printBanner("************ QChatUpdatePushTokenResponse end ****************");
        }
        return null;
    }
}
