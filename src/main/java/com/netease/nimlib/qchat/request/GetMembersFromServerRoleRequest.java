/*
 * Builds the outbound request that asks service 24, command 75 for the members of one server role.
 * The constructor copies the parameter's fields into a tagged property set once, and packRequest
 * wraps that set in a packet and logs it.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.protocol.request.OutboundRequest;
import com.netease.nimlib.push.packet.pack.Packer;
import com.netease.nimlib.push.packet.property.PacketFieldReader;
import com.netease.nimlib.sdk.qchat.param.QChatGetMembersFromServerRoleParam;

/**
 * 获取服务器身份组成员列表
 */

public class GetMembersFromServerRoleRequest extends OutboundRequest {

    private final PacketFieldReader payload = new PacketFieldReader();

    public GetMembersFromServerRoleRequest(final QChatGetMembersFromServerRoleParam param) {
        // Each getter is unboxed here, so a null server id, role id, time tag or limit throws in
        // the constructor; only the account id at tag 4 is optional and is left out when null.
        payload.putLong(1, param.getServerId().longValue());
        payload.putLong(2, param.getRoleId().longValue());
        payload.putLong(3, param.getTimeTag().longValue());
        payload.putInt(5, param.getLimit().intValue());
        if (param.getAccid() != null) payload.putString(4, param.getAccid());
    }

    @Override
    public Packer packRequest() {
        // The payload is built once in the constructor, and each call packs that same property set
        // into a new Packer.
        final Packer reqPacket = new Packer();
        reqPacket.putProperty(payload);

        ProtocolLog.log("************ QChatGetMembersFromServerRoleRequest begin ****************");
        ProtocolLog.logValue(getServiceId(), getCommandId(), "property", payload);
        ProtocolLog.log("************ QChatGetMembersFromServerRoleRequest end ****************");
        return reqPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 75;
    }
}
