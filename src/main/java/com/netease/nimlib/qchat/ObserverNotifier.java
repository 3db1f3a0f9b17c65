/*
 * Publishes QChat events on the shared EventBus, with one static method per event kind. Each
 * method builds its key by joining the simple name of QChatServiceObserver, a slash and an observe
 * suffix, then posts the argument as the payload. No state is held, so the methods can be called
 * in any order. MessageSender in this document uses it to report upload progress and message
 * status changes.
 */
package com.netease.nimlib.qchat;

import com.netease.nimlib.invocation.EventBus;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.qchat.QChatServiceObserver;
import com.netease.nimlib.sdk.qchat.event.QChatKickedOutEvent;
import com.netease.nimlib.sdk.qchat.event.QChatMessageDeleteEvent;
import com.netease.nimlib.sdk.qchat.event.QChatMessageRevokeEvent;
import com.netease.nimlib.sdk.qchat.event.QChatMessageUpdateEvent;
import com.netease.nimlib.sdk.qchat.event.QChatMultiSpotLoginEvent;
import com.netease.nimlib.sdk.qchat.event.QChatStatusChangeEvent;
import com.netease.nimlib.sdk.qchat.event.QChatSystemNotificationUpdateEvent;
import com.netease.nimlib.sdk.qchat.event.QChatUnreadInfoChangedEvent;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.model.QChatSystemNotification;
import com.netease.nimlib.sdk.settings.model.NoDisturbConfig;

import java.util.List;

public class ObserverNotifier {

    public static void notifyStatusChange(QChatStatusChangeEvent event) {
        // The key must match the one the status-change observer subscribes with; every method here
        // follows the same name-slash-suffix pattern.
        EventBus.post(QChatServiceObserver.class.getSimpleName() + "/observeStatusChange", event);
    }

    public static void notifySystemNotifications(List<QChatSystemNotification> messages) {
        // The whole list is posted as one event, under a key that ends in the singular
        // observeReceiveSystemNotification.
        EventBus.post(QChatServiceObserver.class.getSimpleName() + "/observeReceiveSystemNotification", messages);
    }

    public static void notifyMultiSpotLogin(QChatMultiSpotLoginEvent event) {
        EventBus.post(QChatServiceObserver.class.getSimpleName() + "/observeMultiSpotLogin", event);
    }

    public static void notifyKickedOut(QChatKickedOutEvent event) {
        EventBus.post(QChatServiceObserver.class.getSimpleName() + "/observeKickedOut", event);
    }

    public static void notifyMessages(List<QChatMessage> messageList) {
        EventBus.post(QChatServiceObserver.class.getSimpleName() + "/observeReceiveMessage", messageList);
    }

    public static void notifyMessageUpdate(QChatMessageUpdateEvent event) {
        EventBus.post(QChatServiceObserver.class.getSimpleName() + "/observeMessageUpdate", event);
    }

    public static void notifyMessageRevoke(QChatMessageRevokeEvent event) {
        EventBus.post(QChatServiceObserver.class.getSimpleName() + "/observeMessageRevoke", event);
    }

    public static void notifyMessageDelete(QChatMessageDeleteEvent event) {
        EventBus.post(QChatServiceObserver.class.getSimpleName() + "/observeMessageDelete", event);
    }

    public static void notifySystemNotificationUpdate(QChatSystemNotificationUpdateEvent event) {
        EventBus.post(QChatServiceObserver.class.getSimpleName() + "/observeSystemNotificationUpdate", event);
    }

    public static void notifyUnreadInfoChanged(QChatUnreadInfoChangedEvent event) {
        EventBus.post(QChatServiceObserver.class.getSimpleName() + "/observeUnreadInfoChanged", event);
    }

    public static void notifyMessageStatusChange(QChatMessage message) {
        EventBus.post(QChatServiceObserver.class.getSimpleName() + "/observeMessageStatusChange", message);
    }

    public static void notifyAttachmentProgress(String uuid, long finished, long total) {
        // The only method that builds its own payload: uuid, finished and total are wrapped in an
        // AttachmentProgress before posting.
        AttachmentProgress progress = new AttachmentProgress(uuid, finished, total);
        EventBus.post(QChatServiceObserver.class.getSimpleName() + "/observeAttachmentProgress", progress);
    }

    public static void notifyNoDisturbConfigUpdate(NoDisturbConfig noDisturbConfig) {
        // The key is observePushNoDisturbConfigUpdate, which differs from the method name, so
        // subscribers must use that exact string.
        EventBus.post(QChatServiceObserver.class.getSimpleName() + "/observePushNoDisturbConfigUpdate", noDisturbConfig);
    }

}
