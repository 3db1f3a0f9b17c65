/* Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): in-memory accounts and messages, written from the app's calls. */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;
import java.util.UUID;

/** A message as the stand-in stores it: sender, receiver, text or attachment JSON. */
public class NIMMessage implements IMMessage {
    private final String uuid = UUID.randomUUID().toString();
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private final String content;
    private String from;
    private String to;
    private long time;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private transient MsgAttachment attachment;
    private String attachJson;
    private Map<String, Object> localExtension;
    private boolean read;

    public NIMMessage(String from, String to, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                      MsgAttachment attachment) {
        this.from = from;
        this.to = to;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.attachJson = attachment == null ? null : attachment.toJson(false);
        this.time = System.currentTimeMillis();
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        String me = NimCore.getAccount();
        return me != null && me.equals(to) && from != null ? from : to;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return from;
    }

    public String getToAccount() {
        return to;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    /** The attachment; one that came as JSON is read through the parser the app registered. */
    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attachJson != null) {
            attachment = NimCore.parseAttachment(attachJson);
        }
        return attachment;
    }

    public String getAttachJson() {
        return attachJson;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void onSent(String from, long time, MsgStatusEnum status) {
        this.from = from;
        this.time = time;
        this.status = status;
    }

    /** A copy as the receiving side sees it: the attachment comes as JSON and goes through the parser. */
    public static NIMMessage received(String from, String to, MsgTypeEnum type, String content, String attachJson) {
        NIMMessage m = new NIMMessage(from, to, SessionTypeEnum.P2P, type, content, null);
        m.attachJson = attachJson;
        m.status = MsgStatusEnum.success;
        return m;
    }
}
