/*
 * Forwards the unread system notifications carried by a sync notify packet to observers as one
 * list. Packets of any other type are ignored, and no callback ever fires.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.ObserverNotifier;
import com.netease.nimlib.qchat.response.SyncUnreadSystemNotificationNotify;
import com.netease.nimlib.sdk.qchat.model.QChatSystemNotification;

import java.util.ArrayList;
import java.util.List;

public class SystemNotificationHandler2 extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!(data instanceof SyncUnreadSystemNotificationNotify)) {
            return;
        }
        SyncUnreadSystemNotificationNotify packet = (SyncUnreadSystemNotificationNotify) data;
        // The notifications are copied into a new list before observers see them; the capacity of
        // 1 only sets the starting size, and the list grows to hold them all.
        List<QChatSystemNotification> systemNotifications = new ArrayList<>(1);
        systemNotifications.addAll(packet.getUnreadNotifications());
        ObserverNotifier.notifySystemNotifications(systemNotifications);
    }
}
