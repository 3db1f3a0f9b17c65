/*
 * Decodes a pushed notice about a changed system notification. The body holds two consecutive
 * field sets: the first describes the update and the second the notification itself. Both are
 * logged when a request header is attached, then converted into a QChatMsgUpdateInfo and a
 * QChatSystemNotification, which the two getters return after decode.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.PacketInfo;
import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.push.packet.field.PacketFieldReader;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketData;
import com.netease.nimlib.push.packet.codec.PacketFields;
import com.netease.nimlib.qchat.data.QChatMsgUpdateInfoImpl;
import com.netease.nimlib.qchat.data.QChatSystemNotificationImpl;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;
import com.netease.nimlib.sdk.qchat.model.QChatSystemNotification;

/**
 * 系统通知更新通知
 */
@PacketInfo(serviceId = 24, commandId = "23")
public class SystemNotificationUpdateNotify extends Packet {


    private QChatMsgUpdateInfo updateInfo;
    private QChatSystemNotification notification;

    @Override
    public PacketData decode(PacketData data) throws Exception {
        // Order matters: the update-info set precedes the notification set in the body, so
        // swapping these reads would feed each converter the other's fields.
        PacketFieldReader updateInfoProperty = PacketFields.read(data);
        PacketFieldReader notificationProperty = PacketFields.read(data);
        PacketHeader info = this.getRequestInfo();
        if (info != null) {
            NimLogger.printBanner("************ QChatSystemNotificationUpdateNotify begin ****************");
            NimLogger.log(info.getTag(), info.getSubTag(), "code = " + (int) this.getCode());
            NimLogger.log(info.getTag(), info.getSubTag(), "updateInfoProperty", updateInfoProperty);
            NimLogger.log(info.getTag(), info.getSubTag(), "notificationProperty", notificationProperty);
            NimLogger.printBanner("************ QChatSystemNotificationUpdateNotify end ****************");
        }
        // Conversion runs regardless of the header check; until decode finishes, both fields are
        // null.
        updateInfo = QChatMsgUpdateInfoImpl.fromPacket(updateInfoProperty);
        notification = QChatSystemNotificationImpl.fromPacket(notificationProperty);
        return null;
    }

    public QChatSystemNotification getNotification() {
        return notification;
    }

    public QChatMsgUpdateInfo getUpdateInfo() {
        return updateInfo;
    }
}
