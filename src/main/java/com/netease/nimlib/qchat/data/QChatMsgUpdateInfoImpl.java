/*
 * Builds a QChatMsgUpdateInfo from a decoded packet by reading operator account and client type,
 * message text, extension and push fields from tags 1 to 6.
 */
package com.netease.nimlib.qchat.data;

import com.netease.nimlib.push.packet.field.PacketFieldReader;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;

public class QChatMsgUpdateInfoImpl extends QChatMsgUpdateInfo{

    public static QChatMsgUpdateInfoImpl fromPacket(PacketFieldReader reader){
        // A null reader gives null, not an empty object.
        if(reader == null){
            return null;
        }
        QChatMsgUpdateInfoImpl result = new QChatMsgUpdateInfoImpl();
        result.setOperatorAccount(reader.getString(1));
        result.setOperatorClientType(reader.getInt(2));
        result.setMsg(reader.getString(3));
        result.setExt(reader.getString(4));
        result.setPushContent(reader.getString(5));
        result.setPushPayload(reader.getString(6));
        return result;
    }
}
