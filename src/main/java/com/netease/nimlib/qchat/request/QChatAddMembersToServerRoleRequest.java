/*
 * Builds the request that adds accounts to a server role. Unlike the Property-based requests
 * beside it, this packet is positional: the server id, then the role id, then every account id
 * inside one JSON array string. The constructor only stores the param values; packRequest
 * serializes and logs them each time it runs.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.pack.Pack;
import com.netease.nimlib.sdk.qchat.param.QChatAddMembersToServerRoleParam;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 添加服务器角色成员请求
 */
public class QChatAddMembersToServerRoleRequest extends OutboundRequest {
    private final long serverId;
    private final long roleId;
    private final List<String> accids;

    public QChatAddMembersToServerRoleRequest(QChatAddMembersToServerRoleParam param) {
        this.serverId = param.getServerId();
        this.roleId = param.getRoleId();
        this.accids = param.getAccids();
    }

    @Override
    public Pack packRequest() {
        Pack requestPacket = new Pack();
        requestPacket.put(serverId);
        requestPacket.put(roleId);
        // Each accid is set at its own list index, so the JSON keeps list order; for example
        // accids a and b become ["a","b"], and an empty list becomes [].
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < accids.size(); i++) {
            String accid = accids.get(i);
            try {
                jsonArray.put(i, accid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The same string is both packed and logged, so the log shows exactly what was sent in the
        // third slot.
        String accidJsonStr = jsonArray.toString();
        requestPacket.put(accidJsonStr);

        PacketLog.logLine("************ QChatAddMembersToServerRoleRequest begin ****************");
        PacketLog.logInfo(getServiceId(), getCommandId(), "serverId = " + serverId);
        PacketLog.logInfo(getServiceId(), getCommandId(), "roleId = " + roleId);
        PacketLog.logInfo(getServiceId(), getCommandId(), "accids = " + accidJsonStr);
        PacketLog.logLine("************ QChatAddMembersToServerRoleRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 73;
    }
}
