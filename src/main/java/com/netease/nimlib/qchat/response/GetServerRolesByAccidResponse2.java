/*
 * Decodes the reply to command 77 of service 24, which arrives as a single JSON string mapping
 * each account id to an array of server role objects. Each array is converted entry by entry into
 * a list stored under its account id. The raw string is logged, not the parsed map.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.ResponseCommand;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Unpack;
import com.netease.nimlib.qchat.data.QChatServerRoleImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServerRole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@ResponseCommand(
        serviceId = 24,
        commandId = "77"
)
public class GetServerRolesByAccidResponse2 extends Packet {

    /**
     * A HashMap, so iteration order does not follow the key order of the JSON text.
     */
    private Map<String, List<QChatServerRole>> serverRolesByAccid;

    @Override
    public Unpack decode(Unpack is) throws Exception {
        serverRolesByAccid = new HashMap<>();

        String jsonString = is.readString();
        JSONObject json = new JSONObject(jsonString);
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String accid = keys.next();
            // getJSONArray throws if a value is not an array, so one malformed entry aborts the
            // whole decode.
            JSONArray roles = json.getJSONArray(accid);
            List<QChatServerRole> roleList = new ArrayList<>(roles.length());
            for (int i = 0; i < roles.length(); i++) {
                QChatServerRole serverRole = QChatServerRoleImpl.fromJson(roles.getJSONObject(i));
                // Entries that fromJson turns into null are dropped, so a list can be shorter than
                // its array, or empty; the account id is still stored.
                if (serverRole != null) {
                    roleList.add(serverRole);
                }
            }
            serverRolesByAccid.put(accid, roleList);
        }

        PacketHeader header = getHeader();
        if (header != null) {
            PacketLog.info("************ QChatGetServerRolesByAccidResponse begin ****************");
            PacketLog.log(header.getServiceId(), header.getCommandId(), "code = " + (int) getResCode());
            PacketLog.log(header.getServiceId(), header.getCommandId(), jsonString);
            PacketLog.info("************ QChatGetServerRolesByAccidResponse end ****************");
        }
        return null;
    }

    public Map<String, List<QChatServerRole>> getServerRolesByAccid() {
        return serverRolesByAccid;
    }
}
