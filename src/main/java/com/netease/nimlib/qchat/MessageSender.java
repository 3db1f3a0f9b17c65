/*
 * Sends QChat messages, uploading a local file attachment first when it has no URL yet. Both send
 * entry points mark the message as sending and call tryUploadFile. If that returns false, the
 * message goes straight to enqueueMessage, which wraps it in a SendMessageRequest and hands it to
 * QChatCore's queue. Otherwise the file gets an extension and MD5 if they are missing, is copied
 * under a hash-based path, and is uploaded. The upload hooks report progress and status through
 * ObserverNotifier and, on success, store the URL and enqueue the message; the upload task is kept
 * in SessionManager under the message UUID.
 */
package com.netease.nimlib.qchat;

import android.text.TextUtils;

import com.netease.nimlib.invocation.RequestCallback;
import com.netease.nimlib.net.transfer.upload.FileUploader;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.net.transfer.util.FileUtils2;
import com.netease.nimlib.qchat.dispatch.QChatRequest;
import com.netease.nimlib.qchat.request.SendMessageRequest;
import com.netease.nimlib.session.SessionManager;
import com.netease.nimlib.transport.priority.RequestPriority;
import com.netease.nimlib.transport.request.OutboundRequest;
import com.netease.nimlib.util.HashUtils;
import com.netease.nimlib.util.storage.FileNameUtils;
import com.netease.nimlib.util.storage.MediaType;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam;

import java.io.File;

/**
 * 消息发送器
 */

public class MessageSender {

    /**
     * 通过{@link QChatSendMessageParam} 发送消息
     * @param param 发送消息的参数
     * @param callback 回调
     */
    public static void send(QChatSendMessageParam param, RequestCallback callback) {
        // The message built from the param is the object that is marked, uploaded and sent; the
        // param is not used again after this line.
        QChatMessage qChatMessage = param.toQChatMessage();
        qChatMessage.setStatus(MsgStatusEnum.sending);
        if (!tryUploadFile(qChatMessage, callback)) {
            enqueueMessage(qChatMessage, callback);
        }
    }

    /**
     * 通过{@link QChatMessage} 发送消息
     * @param message 发送消息的参数
     * @param callback 回调
     */
    public static void send(QChatMessage message, RequestCallback callback) {
        message.setStatus(MsgStatusEnum.sending);
        // Same path as the param overload, except that the caller's own message object is changed
        // in place (status, attachment state, URL), so the caller sees every update.
        if (!tryUploadFile(message, callback)) {
            enqueueMessage(message, callback);
        }
    }

    private static void enqueueMessage(QChatMessage message, RequestCallback callback) {
        OutboundRequest request = new SendMessageRequest(message);
        request.setCallback(callback);
        dispatchRequest(request);
    }

    private static void dispatchRequest(OutboundRequest out) {
        QChatCore.getInstance().sendQueuedRequest(new QChatRequest("Default_QChat_Id", out, RequestPriority.NORMAL));
    }


    private static boolean tryUploadFile(final QChatMessage qChatMessage, final RequestCallback callback) {
        MsgAttachment attachment = qChatMessage.getAttachment();
        // Any non-file attachment returns false, and so does a null attachment because instanceof
        // is false for null, so the message is sent at once.
        if (!(attachment instanceof FileAttachment)) {
            return false;
        }
        final FileAttachment file = (FileAttachment) attachment;
        // A non-empty URL counts as already uploaded, so the message is sent without a new upload.
        if (!TextUtils.isEmpty(file.getUrl())) {
            return false;
        }

        qChatMessage.setAttachStatus(AttachStatusEnum.transferring);

        // The extension must be set before prepareFileAttachment runs, because that method appends
        // it to the cached file name.
        if (TextUtils.isEmpty(file.getExtension())) {
            file.setExtension(getFileExtension(file));
        }

        // A preset MD5 skips hashing and copying, so the attachment keeps its current path and
        // size.
        if (TextUtils.isEmpty(file.getMd5())) {
            prepareFileAttachment(qChatMessage);
        }

        uploadAttachment(qChatMessage, callback);
        // True tells send not to enqueue now; the onSuccess hook enqueues the message later.
        return true;
    }

    private static void uploadAttachment(final QChatMessage qChatMessage, final RequestCallback callback) {
        final FileAttachment file = (FileAttachment) qChatMessage.getAttachment();

        final FileUploader uploader = FileUploader.getInstance();
        final String uuid = qChatMessage.getUuid();
        FileUploader.UploadTask task = uploader.upload(file, callback, new UploadCallback<RequestCallback>() {
            // Set once any progress report has finished equal to total, so onSuccess knows whether
            // a full-progress event was already posted.
            private boolean completed = false;

            @Override
            public void onProgress(RequestCallback requestCallback, long finished, long total) {
                if (finished == total) {
                    completed = true;
                }
                ObserverNotifier.notifyAttachmentProgress(uuid, finished, total);
            }

            @Override
            public void onSuccess(RequestCallback requestCallback, String url) {
                // For example, if the last report was 512 of 1024, completed is still false, so a
                // size-of-size event is posted and listeners reach 100% before the message is
                // sent.
                if (!completed) {
                    ObserverNotifier.notifyAttachmentProgress(uuid, file.getSize(), file.getSize());
                }
                // With the URL stored, a later tryUploadFile for this message returns false and
                // does not upload again.
                file.setUrl(url);
                qChatMessage.setAttachment(file);
                qChatMessage.setAttachStatus(AttachStatusEnum.transferred);
                enqueueMessage(qChatMessage, callback);
            }

            @Override
            public void onFail(RequestCallback requestCallback, int errorCode, String message) {
                // Both failure hooks drop the task and upload state kept under the UUID, mark the
                // message as failed and the attachment as fail or cancel, notify observers, and
                // complete the callback with an error code only if one was given.
                SessionManager.getInstance().removeUploadTask(uuid);
                SessionManager.getInstance().clearUploadState(uuid);
                qChatMessage.setStatus(MsgStatusEnum.fail);
                qChatMessage.setAttachStatus(AttachStatusEnum.fail);
                ObserverNotifier.notifyMessageStatusChange(qChatMessage);
                if (requestCallback != null) {
                    requestCallback.setResultCode(7).complete();
                }
            }

            @Override
            public void onCancel(RequestCallback requestCallback) {
                SessionManager.getInstance().removeUploadTask(uuid);
                SessionManager.getInstance().clearUploadState(uuid);
                qChatMessage.setStatus(MsgStatusEnum.fail);
                qChatMessage.setAttachStatus(AttachStatusEnum.cancel);
                ObserverNotifier.notifyMessageStatusChange(qChatMessage);
                if (requestCallback != null) {
                    requestCallback.setResultCode(400).complete();
                }
            }
        });
        // The task is registered after upload returns, under the same UUID that the fail and
        // cancel hooks use to remove it.
        SessionManager.getInstance().addUploadTask(uuid, task);
    }

    protected static void prepareFileAttachment(QChatMessage qChatMessage) {
        FileAttachment attachment = (FileAttachment) qChatMessage.getAttachment();
        // The MD5 of the original file names the copy, so files with the same content map to the
        // same cached path.
        String md5 = HashUtils.getFileMd5(attachment.getPath());
        attachment.setMd5(md5);

        // Audio, image and video subclasses each pick their own media type; any other
        // FileAttachment uses TYPE_FILE.
        MediaType type = MediaType.TYPE_FILE;
        if (attachment instanceof AudioAttachment) {
            type = MediaType.TYPE_AUDIO;
        } else if (attachment instanceof ImageAttachment) {
            type = MediaType.TYPE_IMAGE;
        } else if (attachment instanceof VideoAttachment) {
            type = MediaType.TYPE_VIDEO;
        }

        String newPath = FileNameUtils.buildPath(md5, type) + "." + attachment.getExtension();
        // If a file already exists at that path, no copy is made and the size stays as it was;
        // otherwise the size is read from the new copy.
        if (!FileUtils2.exists(newPath)) {
            FileUtils2.copy(attachment.getPath(), newPath);
            File file = new File(newPath);
            attachment.setSize(file.length());
        }

        // The path is switched to the cached copy even when that copy already existed.
        attachment.setPath(newPath);
    }


    /**
     * Image gives jpg, video gives mp4, and every other attachment type gives an empty extension.
     */
    protected static String getFileExtension(FileAttachment file) {
        String extension = "";

        if (file instanceof ImageAttachment) {
            extension = "jpg";
        } else if (file instanceof VideoAttachment) {
            extension = "mp4";
        }

        return extension;
    }
}
