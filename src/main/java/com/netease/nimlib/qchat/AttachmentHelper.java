/*
 * Downloads QChat message attachments, or thumbnails for image and video messages, and reports
 * status and progress to observers. preloadAndSave starts preloading first, then notifies
 * observers, caches each message and persists the batch. downloadAttachment returns early when the
 * URL is empty or the target file already exists; otherwise it marks the message transferring and
 * hands off to startDownload. startDownload uses either the thumbnail loader or a plain
 * DownloadRequest, and for some URLs it fetches a token before starting. Each status change goes
 * through updateAttachStatus, and each finished download passes its final URL to
 * applyTokenFromUrl.
 */
package com.netease.nimlib.qchat;

import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.biz.nos.NosThumbnailLoader;
import com.netease.nimlib.biz.request.misc.NosTokenRequest;
import com.netease.nimlib.biz.request.misc.UrlTokenRequest;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.misc.TokenPacket;
import com.netease.nimlib.callback.RequestCallback;
import com.netease.nimlib.net.transfer.download.DownloadCallback;
import com.netease.nimlib.net.transfer.download.DownloadManager;
import com.netease.nimlib.net.transfer.download.DownloadRequest;
import com.netease.nimlib.qchat.queue.QChatRequest;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.session.ExtraJsonCodec;
import com.netease.nimlib.session.SessionManager;
import com.netease.nimlib.storage.QChatMessageStore;

import java.io.File;
import java.util.List;

/**
 * 附件下载管理
 */
public class AttachmentHelper {

    /**
     * Preloading runs first, so downloadAttachment may already have set an attach status
     * (transferred when the file exists, otherwise transferring) before the messages are notified,
     * cached and stored.
     */
    public static void preloadAndSave(List<QChatMessage> messages, String account) {
        // preload image or audio
        preloadAttachments(messages);

        // save
        ObserverNotifier.notifyMessages(messages);
        for (QChatMessage message : messages) {
            QChatCache.getInstance().addMessage(message);
        }
        QChatMessageStore.save(messages, account, messages.size());
    }

    /**
     * 预加载附件消息列表
     */
    public static void preloadAttachments(List<QChatMessage> messages) {
        // The default listener forwards status and progress straight to ObserverNotifier.
        preloadAttachments(messages, new AttachListener());
    }

    /**
     * Default callbacks for download events; its methods are public and non-final, so a subclass
     * can override them to redirect the notifications.
     */
    protected static class AttachListener {
        public void onStatus(QChatMessage message, AttachStatusEnum status) {
            ObserverNotifier.notifyMessageStatusChange(message);
        }

        public void onProgress2(QChatMessage message, long now, long total) {
            ObserverNotifier.notifyAttachmentProgress(message.getUuid(), now, total);
        }
    }

    protected static void preloadAttachments(List<QChatMessage> messages, AttachListener listener) {
        for (QChatMessage message : messages) {
            // Preloading needs the global preload option and a FileAttachment, and skips custom
            // and file messages. Callback is null, so no result code is sent to anyone.
            if (NimCore.getOptions().preloadAttach
                    && (message.getAttachment() instanceof FileAttachment)
                    && message.getMsgType() != MsgTypeEnum.custom
                    && message.getMsgType() != MsgTypeEnum.file) {
                downloadAttachment(message, true, null, listener);
            }
        }
    }

    /**
     * 下载消息附件。内部方法，SDK开发者勿用到。
     *
     * @param message 消息
     * @param thumbnail 是否加载缩略图
     * @param callback 下载回调
     */
    protected static DownloadRequest downloadAttachment(QChatMessage message, boolean thumbnail, RequestCallback callback, AttachListener listener) {
        // The cast requires a FileAttachment; preloadAttachments checks this before calling, and
        // other callers must do the same.
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String url = attachment.getUrl();
        // An empty URL replies 414 and leaves the attach status untouched.
        if (TextUtils.isEmpty(url)) {
            replyStatus(callback, 414);
            return null;
        }

        String path = attachment.getPathForSave();
        // The thumbnail flag only switches path and URL for image and video messages; other types
        // still download the full file.
        if (thumbnail && (message.getMsgType() == MsgTypeEnum.image || message.getMsgType() == MsgTypeEnum.video)) {
            path = attachment.getThumbPathForSave();
            url = ExtraJsonCodec.buildThumbUrl(attachment, url);
        }

        File file = new File(path);
        // An existing file counts as downloaded, whatever its size. All three early exits return
        // null, so a null return does not by itself mean failure.
        if (file.exists()) {
            // Already transferred: reply only, with no extra status notification.
            if (message.getAttachStatus() == AttachStatusEnum.transferred) {
                replyStatus(callback, 200);
                return null;
            }

            updateAttachStatus(listener, message, AttachStatusEnum.transferred);
            replyStatus(callback, 200);
            return null;
        }

        // Marked before the download starts, so SessionManager records the uuid as transferring.
        updateAttachStatus(listener, message, AttachStatusEnum.transferring);
        return startDownload(message, thumbnail, callback, listener, attachment, url, path);
    }

    /**
     * Does nothing for a null callback, which is the case for preloads.
     */
    private static void replyStatus(RequestCallback callback, int status) {
        if (callback != null) {
            callback.setCode(status).send();
        }
    }

    private static DownloadRequest startDownload(final QChatMessage message, boolean thumbnail, final RequestCallback callback, final AttachListener listener,
            FileAttachment attachment, String url, String path) {
        DownloadCallback l = new DownloadCallback() {

            // Starts at the attachment's declared size and is replaced if onGetLength reports a
            // length; used as the total in progress reports.
            private long size; // total size

            {
                size = attachment.getSize();
            }

            @Override
            public void onStart(DownloadRequest request) {
            }

            @Override
            public void onProgress(DownloadRequest request, long downloaded) {
                listener.onProgress2(message, downloaded, size);
            }

            @Override
            public void onGetLength(DownloadRequest request, long total) {
                this.size = total;
            }

            @Override
            public void onOK(DownloadRequest request) {
                updateAttachStatus(listener, message, AttachStatusEnum.transferred);
                replyStatus(callback, 200);
                applyTokenFromUrl(request);
            }

            @Override
            public void onFail(DownloadRequest request, String errorMsg) {
                updateAttachStatus(listener, message, AttachStatusEnum.fail);
                replyStatus(callback, 500);
                applyTokenFromUrl(request);
            }

            @Override
            public void onCancel(DownloadRequest request) {
                // Unlike the other outcomes, no code is sent to the callback here.
                updateAttachStatus(listener, message, AttachStatusEnum.fail);
                applyTokenFromUrl(request);
            }

            @Override
            public void onExpire(DownloadRequest request, String errorMsg) {
                updateAttachStatus(listener, message, AttachStatusEnum.fail);
                // An expired download replies 4, the same code used when a token request fails.
                replyStatus(callback, 4);
                applyTokenFromUrl(request);
            }
        };

        if (NosThumbnailLoader.getInstance().isEnabled()) {
            // A non-positive option falls back to half the shorter screen side; on a 1080x1920
            // display that gives 540, used for both width and height.
            int size = NimCore.getOptions().thumbnailSize;
            if (size <= 0) {
                DisplayMetrics dm = NimCore.getContext().getApplicationContext().getResources().getDisplayMetrics();
                size = Math.min(dm.widthPixels, dm.heightPixels) / 2;
            }

            if (thumbnail && attachment instanceof ImageAttachment) {
                return NosThumbnailLoader.getInstance().loadImageThumbnail(url, path, size, size, l);
            } else if (thumbnail && attachment instanceof VideoAttachment) {
                return NosThumbnailLoader.getInstance().loadVideoThumbnail(url, path, size, size, l);
            } else {
                return NosThumbnailLoader.getInstance().loadFile(url, path, l);
            }
        } else {
            // The request is built before any token fetch so it can be returned at once; in the
            // token branch it is started later, and only if the token request succeeds.
            final DownloadRequest request = new DownloadRequest(url, path, l);
            // A token is fetched for NOS URLs, or when the attachment's scene key starts with
            // "nim_security".
            if (ExtraJsonCodec.isNosUrl(url) || (attachment.getNosTokenSceneKey() != null && attachment.getNosTokenSceneKey().startsWith("nim_security"))) {
                QChatCore.getInstance().sendQueuedRequest(new QChatRequest(new NosTokenRequest(url)) {
                    @Override
                    public void onResponse(Packet packet) {
                        super.onResponse(packet);

                        if (packet.isSuccess() && packet instanceof TokenPacket) {
                            String token = ((TokenPacket) packet).getToken();
                            // A URL that already has a query string gets "&token=T" appended; one
                            // without gets "?token=T". With an empty token, the original URL is
                            // used.
                            String nosUrl = url;
                            if (!TextUtils.isEmpty(token)) {
                                if (url.contains("?")) {
                                    nosUrl = nosUrl + "&token=" + token;
                                } else {
                                    nosUrl = nosUrl + "?token=" + token;
                                }
                            }

                            request.setUrl(nosUrl);
                            DownloadManager.getInstance().start(request);
                        } else {
                            // Token failure marks the message failed and replies 4; the returned
                            // request is never started.
                            updateAttachStatus(listener, message, AttachStatusEnum.fail);
                            replyStatus(callback, 4);
                        }
                    }
                });
            } else {
                DownloadManager.getInstance().start(request);
            }

            return request;
        }
    }

    /**
     * Sets the status on the message, then tracks the transfer, then notifies. Any status other
     * than transferring, such as transferred or fail, stops transfer tracking for the uuid.
     */
    private static void updateAttachStatus(AttachListener listener, QChatMessage message, AttachStatusEnum status) {
        message.setAttachStatus(status);
        if (status == AttachStatusEnum.transferring) {
            SessionManager.getInstance().startTransfer(message.getUuid());
        } else {
            SessionManager.getInstance().stopTransfer(message.getUuid());
        }
        listener.onStatus(message, status);
    }

    // 从下载 URL 中取出 token，并以请求发送出去
    private static void applyTokenFromUrl(DownloadRequest request) {
        // Reads the request's current URL, which in the token branch includes the appended token.
        final String url = request.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);
        String token = null;
        try {
            // Parse errors are caught and printed, so a malformed URL leaves the token null and
            // the method returns quietly.
            token = uri.getQueryParameter("token");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        if (TextUtils.isEmpty(token)) {
            return;
        }

        // Goes through QChatCore.sendRequest, so while not logged in the request fails with 415
        // instead of being sent.
        QChatCore.getInstance().sendRequest(new UrlTokenRequest(token));
    }
}
