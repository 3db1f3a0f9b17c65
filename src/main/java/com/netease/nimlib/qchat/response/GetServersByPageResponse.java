/*
 * Decodes a paged server list for service 24, command 35. The parent QChatPageResponse reads its
 * paging fields from the shared buffer first, and only then are the count and the server records
 * read, so swapping the two steps would misread the body. Each record becomes a server through
 * QChatServerImpl.fromPacket, and the list is logged with the result code when a header exists.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.protocol.response.ResponseMapping;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Unpacker;
import com.netease.nimlib.push.packet.property.PacketFieldReader;
import com.netease.nimlib.qchat.data.QChatServerImpl;
import com.netease.nimlib.sdk.qchat.model.QChatServer;

import java.util.ArrayList;
import java.util.List;

@ResponseMapping(serviceId = 24, commandId = "35")
public class GetServersByPageResponse extends QChatPageResponse {

    private List<QChatServer> serverList;


    @Override
    public Unpacker unpackBody(Unpacker buff) throws Exception {
        // 先由父类解析分页数据
        super.unpackBody(buff);

        // 再解析服务器列表
        final int length = buff.readInt();
        // Servers are kept in the order their records arrive, and a zero count gives an empty
        // list.
        serverList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            final PacketFieldReader reader = PackHelper.readProperty(buff);
            final QChatServer qChatServer = QChatServerImpl.fromPacket(reader);
            serverList.add(qChatServer);
        }
        PacketHeader header = this.getHeader();

        if (header != null) {
            ProtocolLog.log("************ QChatGetServersByPageResponse begin ****************");
            ProtocolLog.logMessage(header.getServiceId(), header.getCommandId(), "code = " + (int) getResCode());

            ProtocolLog.logValue(header.getServiceId(), header.getCommandId(),
                    "serverList", serverList
            );
            ProtocolLog.log("************ QChatGetServersByPageResponse end ****************");
        }
        return null;
    }

    /**
     * Null until unpackBody has run.
     */
    public List<QChatServer> getServerList() {
        return serverList;
    }
}
