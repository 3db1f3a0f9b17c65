/*
 * Decodes the reply to service 24, command 9 as a list of device id strings, copies it into its
 * own list, and logs it with the result code when a header exists.
 */
package com.netease.nimlib.qchat.response;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.ResponseMapping;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Unpacker;

import java.util.ArrayList;
import java.util.List;

@ResponseMapping(serviceId = 24, commandId = "9")
public class KickOtherClientsResponse extends Packet {

    private List<String> deviceIds;

    /**
     * 解析Response包的Body
     *
     * @param buff body部分的缓存对象
     */
    @Override
    public Unpacker unpackBody(Unpacker buff) throws Exception {
        // Copying into a new ArrayList gives this response its own mutable list, independent of
        // the helper's result.
        deviceIds = new ArrayList<>(PackHelper.readStringList(buff));

        PacketHeader header = this.getHeader();

        if (header != null) {
            ProtocolLog.log("************ QChatKickOtherClientsResponse begin ****************");
            ProtocolLog.logMessage(header.getServiceId(), header.getCommandId(), "code = " + (int) getResCode());
            ProtocolLog.logValue(header.getServiceId(), header.getCommandId(),
                    "deviceIds", deviceIds
            );
            ProtocolLog.log("************ QChatKickOtherClientsResponse end ****************");
        }
        return null;
    }

    /**
     * Marked non-null, but the field stays null until unpackBody has run, so call this only after
     * decoding.
     */
    @NonNull
    public List<String> getDeviceIds() {
        return deviceIds;
    }
}
