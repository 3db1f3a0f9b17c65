/*
 * Turns a successful system-notification update push into an update event that pairs the update
 * info with the notification, and hands it to observers.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.ObserverNotifier;
import com.netease.nimlib.qchat.response.SystemNotificationUpdateNotify;
import com.netease.nimlib.qchat.event.SystemNotificationUpdateEventImpl;

public class NotificationEventHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        // Both checks must pass: failed packets and packets of other types are dropped, with no
        // callback either way.
        if (!data.isSuccess()) {
            return;
        }
        if (!(data instanceof SystemNotificationUpdateNotify)) {
            return;
        }
        SystemNotificationUpdateNotify packet = (SystemNotificationUpdateNotify) data;
        ObserverNotifier.notifySystemNotificationUpdate(new SystemNotificationUpdateEventImpl(packet.getUpdateInfo(), packet.getNotification()));
    }
}
