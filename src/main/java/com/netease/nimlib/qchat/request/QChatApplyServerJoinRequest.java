/*
 * Builds the request to apply to join a server, packing the server id and then a postscript string
 * positionally under service 24, command 39.
 */
package com.netease.nimlib.qchat.request;

import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.pack.Pack;

/**
 * 申请加入云信服务器请求
 */
public class QChatApplyServerJoinRequest extends OutboundRequest {
    private long serverId;
    private String postscript;

    public QChatApplyServerJoinRequest(long serverId, String postscript) {
        this.serverId = serverId;
        this.postscript = postscript;
    }

    @Override
    public Pack packRequest() {
        Pack requestPacket = new Pack();

        requestPacket.put(serverId);
        // A null postscript is sent as an empty string, so the second slot always holds a string;
        // the log below prints the raw field, so it shows null in that case.
        if (postscript == null) {
            requestPacket.put("");
        } else {
            requestPacket.put(postscript);
        }

        PacketLog.logLine("************ QChatApplyServerJoinRequest begin ****************");
        PacketLog.logInfo(getServiceId(), getCommandId(), "serverId = " + serverId);
        PacketLog.logInfo(getServiceId(), getCommandId(), "postscript = " + postscript);
        PacketLog.logLine("************ QChatApplyServerJoinRequest end ****************");

        return requestPacket;
    }

    @Override
    public byte getServiceId() {
        return 24;
    }

    @Override
    public byte getCommandId() {
        return 39;
    }
}
