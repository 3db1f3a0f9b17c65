/*
 * Decodes the reply to a server role priority update into a map from role id to priority. A count
 * is read, then that many field sets, each converted into a QChatServerRole whose id and priority
 * become one entry. The finished map is logged with the result code when a request header is
 * attached.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.PacketInfo;
import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketData;
import com.netease.nimlib.push.packet.codec.PacketFields;
import com.netease.nimlib.qchat.data.QChatServerRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.HashMap;
import java.util.Map;

@PacketInfo(serviceId = 24, commandId = "80")
public class UpdateServerRolePrioritiesResponse extends Packet {

    private Map<Long, Long> rolePriorities;

    @Override
    public PacketData decode(PacketData data) throws Exception {
        // A fresh map is built on each decode, so a count of zero or less leaves it empty; before
        // decode, the getter returns null.
        rolePriorities = new HashMap<>();
        int length = data.readInt();
        for (int i = 0; i < length; i++) {
            QChatServerRole serverRole = QChatServerRoleImpl.fromPacket(PacketFields.read(data));
            // Duplicate role ids overwrite: entries (7, 3) then (7, 5) leave only 7=5.
            rolePriorities.put(serverRole.getRoleId(), serverRole.getPriority());
        }
        PacketHeader info = this.getRequestInfo();
        if (info != null) {
            NimLogger.printBanner("************ QChatUpdateServerRolePrioritiesResponse begin ****************");
            NimLogger.log(info.getTag(), info.getSubTag(), "code = " + (int) this.getCode());
            NimLogger.log(info.getTag(), info.getSubTag(), rolePriorities.toString());
            NimLogger.printBanner("************ QChatUpdateServerRolePrioritiesResponse end ****************");
        }
        return null;
    }

    public Map<Long, Long> getRolePriorities() {
        return rolePriorities;
    }
}
