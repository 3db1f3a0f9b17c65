/*
 * Decodes the QChat login reply for service 24, command 2. The body always begins with one
 * property record for the current client, whose OS name is then replaced with the local device's.
 * An optional int count and client records that follow list the other logged-in clients. Both are
 * logged with the result code when a header exists.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.log.ProtocolLog;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.ResponseMapping;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Unpacker;
import com.netease.nimlib.push.packet.property.PacketFieldReader;
import com.netease.nimlib.qchat.data.QChatClientImpl;
import com.netease.nimlib.sdk.qchat.model.QChatClient;
import com.netease.nimlib.util.SystemInfo;

import java.util.ArrayList;
import java.util.List;

@ResponseMapping(serviceId = 24, commandId = "2")
public class LoginResponse extends Packet {


    private QChatClientImpl currentClient;
    /**
     * Stays null, not empty, when the body ends after the current client's record or the count is
     * zero or less.
     */
    private List<QChatClient> otherClients;


    @Override
    public Unpacker unpackBody(Unpacker buff) throws Exception {
        final PacketFieldReader reader = PackHelper.readProperty(buff);
        currentClient = QChatClientImpl.fromPacket(reader);
        // The OS the record reported is overwritten with the value from SystemInfo, whatever the
        // server sent.
        currentClient.setOs(SystemInfo.getOsName());

        // 获取body中其他登录客户端列表

        // 第一个body中有数据，表示可以解析到其他用户
        if (buff.remaining() > 0) {
            // For example, when bytes remain and the count is 2, two more records are read; a
            // count of 0 leaves otherClients null.
            int size = buff.readInt();
            // 数组长度为0表示没有其他客户端
            if (size > 0) {
                otherClients = 
                        new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    final PacketFieldReader friendReader = PackHelper.readProperty(buff);
                    QChatClient client = QChatClientImpl.fromPacket(friendReader);
                    otherClients.add(client);
                }
            }
        }
        PacketHeader header = getHeader();
        if (header != null) {
            ProtocolLog.log("************ QChatLoginResponse begin ****************");
            ProtocolLog.logMessage(header.getServiceId(), header.getCommandId(), "code = " + (int) getResCode());
            // Calls toString on currentClient directly, which is safe here because it was set at
            // the top of this method.
            ProtocolLog.logMessage(header.getServiceId(), header.getCommandId(), "currentClient = " + currentClient.toString());
            ProtocolLog.logValue(header.getServiceId(), header.getCommandId(),
                    "otherClients", otherClients);
            ProtocolLog.log("************ QChatLoginResponse end ****************");
        }
        return null;
    }

    public List<QChatClient> getOtherClients() {
        return otherClients;
    }

    public QChatClientImpl getCurrentClient() {
        return currentClient;
    }
}
