/*
 * Implements the QChat message service. Most methods build one outbound request and send it
 * through the base class, returning null while the result goes to the current invocation callback;
 * chat message sends and resends go through MessageSender with that callback instead. Some calls
 * are checked on the client first: status values below 10000 and persisted notifications without
 * recipients get code 414, and marking messages read is throttled by a FrequencyLimiter held by
 * this instance, with 416 replied when throttled.
 */
package com.netease.nimlib.qchat.service;

import androidx.annotation.NonNull;

import com.netease.nimlib.limit.FrequencyLimiter;
import com.netease.nimlib.notification.NotificationHelper;
import com.netease.nimlib.notification.NotificationType;
import com.netease.nimlib.qchat.MessageSender;
import com.netease.nimlib.qchat.data.QChatMessageImpl;
import com.netease.nimlib.qchat.data.QChatSystemNotificationImpl;
import com.netease.nimlib.qchat.protocol.RoleAuthParser;
import com.netease.nimlib.qchat.protocol.request.QChatGetMessageHistoryRequest;
import com.netease.nimlib.qchat.protocol.request.QChatMarkMessageReadRequest;
import com.netease.nimlib.qchat.protocol.request.QChatMarkSystemNotificationsReadRequest;
import com.netease.nimlib.qchat.protocol.request.QChatSendSystemNotificationRequest;
import com.netease.nimlib.qchat.request.QChatUpdateMessageRequest;
import com.netease.nimlib.qchat.request.QChatUpdateSystemNotificationRequest;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.qchat.QChatMessageService;
import com.netease.nimlib.sdk.qchat.param.QChatDeleteMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetMessageHistoryParam;
import com.netease.nimlib.sdk.qchat.param.QChatMarkMessageReadParam;
import com.netease.nimlib.sdk.qchat.param.QChatMarkSystemNotificationsReadParam;
import com.netease.nimlib.sdk.qchat.param.QChatResendMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatResendSystemNotificationParam;
import com.netease.nimlib.sdk.qchat.param.QChatRevokeMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatSendSystemNotificationParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateSystemNotificationParam;
import com.netease.nimlib.sdk.qchat.result.QChatDeleteMessageResult;
import com.netease.nimlib.sdk.qchat.result.QChatGetMessageHistoryResult;
import com.netease.nimlib.sdk.qchat.result.QChatRevokeMessageResult;
import com.netease.nimlib.sdk.qchat.result.QChatSendMessageResult;
import com.netease.nimlib.sdk.qchat.result.QChatSendSystemNotificationResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateMessageResult;
import com.netease.nimlib.sdk.qchat.result.QChatUpdateSystemNotificationResult;

public class QChatMessageServiceImpl extends QChatBaseService implements QChatMessageService {

    // 请求频控时间间隔
    private final static long REQUEST_LIMIT_INTERVAL = 300;

    /**
     * QChat消息标为已读请求的客户端频控
     */
    private final FrequencyLimiter rateLimiter = new FrequencyLimiter(REQUEST_LIMIT_INTERVAL, 0);

    /**
     * 清除消息通知，仅本地操作
     */
    @Override
    public void clearMsgNotify() {
        // Clears only the MESSAGE notification type; other types stay.
        NotificationHelper.clear(NotificationType.MESSAGE);
    }

    @Override
    public InvocationFuture<QChatDeleteMessageResult> deleteMessage(@NonNull QChatDeleteMessageParam param) {
        // Deletion is sent as a message update: one Property from the nested update param and one
        // from the delete param itself, the same shape revokeMessage and updateMessage use.
        QChatUpdateMessageRequest request = new QChatUpdateMessageRequest(RoleAuthParser.toProperty(param.getUpdateParam()), RoleAuthParser.toProperty(param));
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatGetMessageHistoryResult> getMessageHistory(@NonNull QChatGetMessageHistoryParam param) {
        QChatGetMessageHistoryRequest request = new QChatGetMessageHistoryRequest(RoleAuthParser.toProperty(param));
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<Void> markMessageRead(@NonNull QChatMarkMessageReadParam param) {
        // The request is built before the throttle check, so it is created even when it is then
        // not sent.
        QChatMarkMessageReadRequest request = new QChatMarkMessageReadRequest(RoleAuthParser.toProperty(param));
        // Only when the limiter allows it is the call recorded on it, sent, and local MESSAGE
        // notifications cleared; clearing happens right after dispatch, not after the server
        // replies.
        if (rateLimiter.canRequest()) {
            rateLimiter.recordRequest();
            sendRequest(request);
            NotificationHelper.clear(NotificationType.MESSAGE);
        } else {
            // Throttled calls send nothing and reply code 416 on the current callback.
            getCallback().setResultCode(416).reply();
        }
        return null;
    }

    @Override
    public InvocationFuture<Void> markSystemNotificationsRead(@NonNull QChatMarkSystemNotificationsReadParam param) {
        QChatMarkSystemNotificationsReadRequest request = new QChatMarkSystemNotificationsReadRequest(param.getIdTypePairs());
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatSendMessageResult> resendMessage(@NonNull QChatResendMessageParam param) {
        // The cast needs the message to be a QChatMessageImpl; any other implementation throws
        // ClassCastException here.
        QChatMessageImpl message = ((QChatMessageImpl) param.getMessage());
        // The resend flag is set on the caller's message object itself before it is handed to
        // MessageSender.
        message.setResend(true);
        MessageSender.send(message, getCallback());
        return null;
    }

    @Override
    public InvocationFuture<QChatSendSystemNotificationResult> resendSystemNotification(@NonNull QChatResendSystemNotificationParam param) {
        QChatSystemNotificationImpl systemNotification = ((QChatSystemNotificationImpl) param.getSystemNotification());
        // As with messages, the flag is set on the caller's notification object, and that
        // notification, not the param, builds the request.
        systemNotification.setResendFlag(true);
        QChatSendSystemNotificationRequest request = new QChatSendSystemNotificationRequest(systemNotification);
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatRevokeMessageResult> revokeMessage(@NonNull QChatRevokeMessageParam param) {
        // Revocation uses the same update request as delete and update; only the Property built
        // from this param differs.
        QChatUpdateMessageRequest request = new QChatUpdateMessageRequest(RoleAuthParser.toProperty(param.getUpdateParam()), RoleAuthParser.toProperty(param));
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatSendMessageResult> sendMessage(@NonNull QChatSendMessageParam param) {
        Integer serverStatus = param.getServerStatus();
        // Null means no status was given and passes; any value below 10000, e.g. 9999 or a
        // negative number, is rejected with 414 and nothing is sent, while 10000 and above go
        // through.
        if (serverStatus != null && serverStatus < 10000) {
            replyError(getCallback(), 414);
            return null;
        }
        // Passes the parameter, not a built request, to MessageSender along with the callback.
        MessageSender.send(param, getCallback());
        return null;
    }

    @Override
    public InvocationFuture<QChatSendSystemNotificationResult> sendSystemNotification(@NonNull QChatSendSystemNotificationParam param) {
        Integer status = param.getStatus();
        if (status != null && status < 10000) {
            replyError(getCallback(), 414);
            return null;
        }
        // 持久化的通知必须指定接收者
        if (param.getToAccids() != null && !param.getToAccids().isEmpty() || !param.isPersistEnable()) {
            QChatSendSystemNotificationRequest request = new QChatSendSystemNotificationRequest(param);
            sendRequest(request);
            return null;
        }
        replyError(getCallback(), 414);
        return null;
    }

    @Override
    public InvocationFuture<QChatUpdateMessageResult> updateMessage(@NonNull QChatUpdateMessageParam param) {
        Integer serverStatus = param.getServerStatus();
        if (serverStatus != null && serverStatus < 10000) {
            replyError(getCallback(), 414);
            return null;
        }

        // The nested update param and the message param become two separate Properties in the
        // request.
        QChatUpdateMessageRequest request = new QChatUpdateMessageRequest(RoleAuthParser.toProperty(param.getUpdateParam()), RoleAuthParser.toProperty(param));
        sendRequest(request);
        return null;
    }

    @Override
    public InvocationFuture<QChatUpdateSystemNotificationResult> updateSystemNotification(@NonNull QChatUpdateSystemNotificationParam param) {
        // Mirrors updateMessage without a status check, using the system notification update
        // request.
        QChatUpdateSystemNotificationRequest request = new QChatUpdateSystemNotificationRequest(RoleAuthParser.toProperty(param.getUpdateParam()), RoleAuthParser.toProperty(param));
        sendRequest(request);
        return null;
    }
}
