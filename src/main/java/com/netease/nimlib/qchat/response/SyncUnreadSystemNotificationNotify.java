/*
 * Receives a batch of unread system notifications: a count is read, then that many field sets.
 * Each set is converted into a notification, stored in QChatNotificationCache and appended to the
 * list returned by getUnreadNotifications. When a request header is present, the raw field sets
 * are logged between two banners.
 */
package com.netease.nimlib.qchat.response;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.protocol.response.PacketInfo;
import com.netease.nimlib.push.packet.field.PacketFieldReader;
import com.netease.nimlib.push.packet.codec.PacketData;
import com.netease.nimlib.push.packet.codec.PacketFields;
import com.netease.nimlib.qchat.data.QChatSystemNotificationImpl;
import com.netease.nimlib.qchat.data.cache.QChatNotificationCache;
import com.netease.nimlib.log.NimLogger;
import com.netease.nimlib.push.packet.PacketHeader;

import java.util.ArrayList;
import java.util.List;

@PacketInfo(serviceId = 24, commandId = "24")
public class SyncUnreadSystemNotificationNotify extends Packet {


    /**
     * Created empty at construction, so the getter returns an empty list rather than null when the
     * count is zero; a second decode on the same instance would append to it.
     */
    private List<QChatSystemNotificationImpl> unreadNotifications = new ArrayList<>();

    @Override
    public PacketData decode(PacketData data) throws Exception {
        PacketHeader info = this.getRequestInfo();
        if (info != null) {
            NimLogger.printBanner("************ QChatSyncUnreadSystemNotificationNotify begin ****************");
            NimLogger.log(info.getTag(), info.getSubTag(), "code = " + (int) this.getCode());
        }
        StringBuilder builder = new StringBuilder("property = [");
        int length = data.readInt();
        for (int i = 0; i < length; i++) {
            PacketFieldReader property = PacketFields.read(data);
            builder.append(property.toString());
            // Commas go only between entries, so a count of 3 logs as property = [a,b,c] and a
            // count of 0 as property = [].
            if (i < length - 1) {
                builder.append(",");
            }
            QChatSystemNotificationImpl notification = QChatSystemNotificationImpl.fromPacket(property);
            QChatNotificationCache.cache(notification);
            unreadNotifications.add(notification);
        }
        builder.append("]");
        if (info != null) {
            NimLogger.log(info.getTag(), info.getSubTag(), builder.toString());
            NimLogger.printBanner("************ QChatSyncUnreadSystemNotificationNotify end ****************");
        }
        return null;
    }

    public List<QChatSystemNotificationImpl> getUnreadNotifications() {
        return unreadNotifications;
    }
}
