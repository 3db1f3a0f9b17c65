/*
 * Event for an updated QChat system notification, pairing the notification with the update info
 * that describes the change.
 */
package com.netease.nimlib.qchat.event;

import com.netease.nimlib.sdk.qchat.event.QChatSystemNotificationUpdateEvent;
import com.netease.nimlib.sdk.qchat.model.QChatMsgUpdateInfo;
import com.netease.nimlib.sdk.qchat.model.QChatSystemNotification;

public class SystemNotificationUpdateEventImpl implements QChatSystemNotificationUpdateEvent {

    private QChatMsgUpdateInfo msgUpdateInfo;

    private QChatSystemNotification systemNotification;

    /**
     * Both values are stored once here without null checks; no setters exist, so they cannot
     * change later.
     */
    public SystemNotificationUpdateEventImpl(QChatMsgUpdateInfo msgUpdateInfo, QChatSystemNotification systemNotification) {
        this.msgUpdateInfo = msgUpdateInfo;
        this.systemNotification = systemNotification;
    }

    @Override
    public QChatMsgUpdateInfo getMsgUpdateInfo() {
        return msgUpdateInfo;
    }

    @Override
    public QChatSystemNotification getSystemNotification() {
        return systemNotification;
    }

}
