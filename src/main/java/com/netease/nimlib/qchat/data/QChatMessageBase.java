/*
 * Holds the state of a QChat channel message and fills it either from a decoded server packet or
 * from a caller's send parameters. Both static fillers receive a QChatMessageImpl and write into
 * these private fields. fillFromPacket writes most fields directly, while fillFromParam goes
 * through the setters. Remote extension and push payload are kept as JSON text and converted to
 * and from maps through ExtraJsonCodec. The attachment is parsed from its JSON text using the
 * message type that is current at the time.
 */
package com.netease.nimlib.qchat.data;

import android.text.TextUtils;

import com.netease.nimlib.debug.DebugEnv;
import com.netease.nimlib.push.packet.field.PacketFieldReader;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.qchat.enums.QChatNotifyReason;
import com.netease.nimlib.sdk.qchat.model.QChatMessageInternal;
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam;
import com.netease.nimlib.session.AttachmentParserManager;
import com.netease.nimlib.session.ExtraJsonCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

class QChatMessageBase implements QChatMessageInternal {
    private String content;
    /**
     * Raw attachment JSON. setAttachStr also parses non-empty text into attachment, so the two
     * normally describe the same data.
     */
    private String attachStr;
    private MsgAttachment attachment;
    private AttachStatusEnum attachStatus;
    /**
     * Kept as JSON text. setRemoteExtension encodes a map into it and getRemoteExtension decodes
     * it again, while fillFromPacket stores the packet text unchanged.
     */
    private String remoteExtension;
    private String uuid;
    /**
     * Raw type code. getMsgType maps it to MsgTypeEnum, and setAttachStr uses it to choose how the
     * attachment is parsed, so it must be set before the attachment.
     */
    private int msgType;
    /**
     * Server-assigned message id returned by getMsgIdServer. It is separate from qChatServerId,
     * which identifies the QChat server that holds the channel.
     */
    private long serverId;
    private long qChatServerId;
    private long qChatChannelId;
    /**
     * Sender fields and the times below have no setters here and are written only by
     * fillFromPacket.
     */
    private String fromAccount;
    private int fromClientType;
    private String fromNick;
    private String fromDeviceId;
    private long time;
    private long updateTime;
    private boolean resend;
    private int serverStatus;
    private String pushContent;
    private String pushPayload;
    /**
     * This message's own list. setMentionedAccidList copies entries into it, fillFromPacket
     * replaces it with a newly built list, and the getter hands out this same instance.
     */
    private ArrayList<String> mentionedAccidList;
    private boolean mentionedAll;
    /**
     * These four flags start true on a new object. Both fillers overwrite them, from packet tags
     * 100 to 103 or from the send parameters.
     */
    private boolean historyEnable = true;
    private boolean pushEnable = true;
    private boolean needBadge = true;
    private boolean needPushNick = true;
    /**
     * Local sending state, also exposed as getStatus/setStatus in QChatMessageImpl. Neither filler
     * sets it.
     */
    private MsgStatusEnum sendMsgStatus;
    /**
     * Written only by fillFromPacket from tag 104; there is no setter.
     */
    private QChatNotifyReason notifyReason;

    public void setQChatChannelId(long qChatChannelId) {
        this.qChatChannelId = qChatChannelId;
    }

    public void setQChatServerId(long qChatServerId) {
        this.qChatServerId = qChatServerId;
    }

    public void setPushEnable(boolean pushEnable) {
        this.pushEnable = pushEnable;
    }

    public void setHistoryEnable(boolean historyEnable){
        this.historyEnable = historyEnable;
    }

    public void setMentionedAll(boolean mentionedAll) {
        this.mentionedAll = mentionedAll;
    }

    /**
     * With force and a parsed attachment, the attachment is serialized with toJson(true). Without
     * force, stored attachStr is returned, and toJson(false) is used only when no raw text was
     * stored. So a stored attachStr wins over a later setAttachment unless force is passed.
     */
    public String getAttachJson(boolean force) {
        if (force && attachment != null) {
            return attachment.toJson(true);
        }
        if (attachStr == null && attachment != null) {
            return attachment.toJson(false);
        }
        return attachStr;
    }

    public void setResend(boolean resend) {
        this.resend = resend;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        // A null status is reported as AttachStatusEnum.def, so this getter never returns null.
        return attachStatus == null ? AttachStatusEnum.def : attachStatus;
    }

    @Override
    public String getAttachStr() {
        // Uses the non-forced path, so stored raw text takes precedence over the attachment
        // object.
        return getAttachJson(false);
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public int getFromClientType() {
        return fromClientType;
    }

    @Override
    public String getFromDeviceId() {
        return fromDeviceId;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public List<String> getMentionedAccidList() {
        return mentionedAccidList;
    }

    @Override
    public long getMsgIdServer() {
        return serverId;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        // Converts the int code on every call; only the raw code is stored.
        return ExtraJsonCodec.msgTypeOf(msgType);
    }

    @Override
    public QChatNotifyReason getNotifyReason() {
        return notifyReason;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        // Decoded from the stored JSON text on every call.
        return ExtraJsonCodec.jsonToMap(pushPayload);
    }

    @Override
    public long getQChatChannelId() {
        return qChatChannelId;
    }

    @Override
    public long getQChatServerId() {
        return qChatServerId;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return ExtraJsonCodec.jsonToMap(remoteExtension);
    }

    @Override
    public MsgStatusEnum getSendMsgStatus() {
        return sendMsgStatus;
    }

    @Override
    public int getServerStatus() {
        return serverStatus;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean isHistoryEnable() {
        return historyEnable;
    }

    @Override
    public boolean isMentionedAll() {
        return mentionedAll;
    }

    @Override
    public boolean isNeedBadge() {
        return needBadge;
    }

    @Override
    public boolean isNeedPushNick() {
        return needPushNick;
    }

    @Override
    public boolean isPushEnable() {
        return pushEnable;
    }

    @Override
    public boolean isResend() {
        return resend;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setPushPayload(Map<String, Object> pushPayload) {
        // The map is encoded to JSON text immediately and only that text is stored.
        this.pushPayload = ExtraJsonCodec.mapToJson(pushPayload);
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = ExtraJsonCodec.mapToJson(remoteExtension);
    }

    @Override
    public void setSendMsgStatus(MsgStatusEnum status) {
        sendMsgStatus = status;
    }

    @Override
    public void setServerStatus(int status) {
        this.serverStatus = status;
    }

    @Override
    public String toString() {
        // message contents are masked unless one of the debug switches is on
        if (!DebugEnv.isDebugBuild() && !DebugEnv.isLogVerbose()) {
            // In this masked form, the label serverId carries qChatServerId and channelId carries
            // qChatChannelId, while msgIdServer carries the server message id. Body, attachment,
            // extension and push fields are printed as asterisks.
            return "QChatMessageImplInternal{" +
                    "serverId=" + qChatServerId +
                    ", channelId=" + qChatChannelId +
                    ", fromAccount='" + fromAccount + '\'' +
                    ", fromClientType=" + fromClientType +
                    ", fromDeviceId='" + fromDeviceId + '\'' +
                    ", fromNick='" + fromNick + '\'' +
                    ", time=" + time +
                    ", updateTime=" + updateTime +
                    ", type=" + msgType +
                    ", body='" + "******" + '\'' +
                    ", attach='" + "******" + '\'' +
                    ", ext='" + "******" + '\'' +
                    ", msgIdClient='" + uuid + '\'' +
                    ", msgIdServer=" + serverId +
                    ", resend=" + resend +
                    ", status=" + serverStatus +
                    ", pushPayload='" + "******" + '\'' +
                    ", pushContent='" + "******" + '\'' +
                    ", mentionedAccidList=" + mentionedAccidList +
                    ", mentionedAll=" + mentionedAll +

                    ", historyEnable=" + historyEnable +
                    ", pushEnable=" + pushEnable +
                    ", needBadge=" + needBadge +
                    ", needPushNick=" + needPushNick +

                    ", sendMsgStatus=" + sendMsgStatus +
                    ", attachment=" + "******" +
                    ", attachStatus=" + "******" +
                    '}';
        }
        // Full form, chosen in debug builds or with verbose logging, prints raw content,
        // attachment text, extension and push fields.
        return "QChatMessageImplInternal{" +
                "qChatServerId=" + qChatServerId +
                ", qChatChannelId=" + qChatChannelId +
                ", fromAccount='" + fromAccount + '\'' +
                ", fromClientType=" + fromClientType +
                ", fromDeviceId='" + fromDeviceId + '\'' +
                ", fromNick='" + fromNick + '\'' +
                ", time=" + time +
                ", updateTime=" + updateTime +
                ", type=" + msgType +
                ", content='" + content + '\'' +
                ", attach='" + attachStr + '\'' +
                ", remoteExtension='" + remoteExtension + '\'' +
                ", msgIdClient='" + uuid + '\'' +
                ", msgIdServer=" + serverId +
                ", resend=" + resend +
                ", serverStatus=" + serverStatus +
                ", pushPayload='" + pushPayload + '\'' +
                ", pushContent='" + pushContent + '\'' +
                ", mentionedAccidList=" + mentionedAccidList +
                ", mentionedAll=" + mentionedAll +

                ", historyEnable=" + historyEnable +
                ", pushEnable=" + pushEnable +
                ", needBadge=" + needBadge +
                ", needPushNick=" + needPushNick +

                ", sendMsgStatus=" + sendMsgStatus +
                ", attachment=" + attachment +
                ", attachStatus=" + attachStatus +
                '}';
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Parses only non-empty text, using the current msgType. Null or empty text still replaces
     * attachStr but leaves any earlier attachment object in place. Call setMsgType first, as both
     * fillers do, or the parse uses the previous type.
     */
    public void setAttachStr(String attachStr) {
        this.attachStr = attachStr;
        if (!TextUtils.isEmpty(attachStr)) {
            this.attachment = AttachmentParserManager.getInstance().parse(msgType, attachStr);
        }
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Copies the entries into this message's own list, reusing it if present, so later changes to
     * the caller's list do not reach the message. Duplicates are kept, and null drops the list
     * entirely.
     */
    public void setMentionedAccidList(List<String> mentionedAccidList) {
        if (mentionedAccidList == null) {
            this.mentionedAccidList = null;
            return;
        }
        if (this.mentionedAccidList == null) {
            this.mentionedAccidList = new ArrayList<>();
        }
        this.mentionedAccidList.clear();
        this.mentionedAccidList.addAll(mentionedAccidList);
    }

    public void setNeedBadge(boolean needBadge) {
        this.needBadge = needBadge;
    }

    public void setNeedPushNick(boolean needPushNick) {
        this.needPushNick = needPushNick;
    }

    /**
     * Copies a decoded packet into the message by numeric tag: 1 to 20 for identity, content and
     * push data, and 100 to 104 for flags and the notify reason. The casts are needed because
     * private fields of this class are reachable only through an expression of this type. msgType
     * (tag 9) is written before setAttachStr (tag 11) so the attachment parses with the right
     * type. attachStatus is reset to def at the end. A null reader or message leaves everything
     * untouched.
     */
    static void fillFromPacket(PacketFieldReader reader, QChatMessageImpl message) {
        if (reader == null || message == null) {
            return;
        }
        ((QChatMessageBase) message).qChatServerId = reader.getLong(1);
        ((QChatMessageBase) message).qChatChannelId = reader.getLong(2);
        ((QChatMessageBase) message).fromAccount = reader.getString(3);
        ((QChatMessageBase) message).fromClientType = reader.getInt(4);
        ((QChatMessageBase) message).fromDeviceId = reader.getString(5);
        ((QChatMessageBase) message).fromNick = reader.getString(6);
        ((QChatMessageBase) message).time = reader.getLong(7);
        ((QChatMessageBase) message).updateTime = reader.getLong(8);
        ((QChatMessageBase) message).msgType = reader.getInt(9);
        ((QChatMessageBase) message).content = reader.getString(10);
        ((QChatMessageBase) message).setAttachStr(reader.getString(11));
        ((QChatMessageBase) message).remoteExtension = reader.getString(12);
        ((QChatMessageBase) message).uuid = reader.getString(13);
        ((QChatMessageBase) message).serverId = reader.getLong(14);
        ((QChatMessageBase) message).resend = reader.getInt(15) != 0;
        ((QChatMessageBase) message).serverStatus = reader.getInt(16);
        ((QChatMessageBase) message).pushPayload = reader.getString(17);
        ((QChatMessageBase) message).pushContent = reader.getString(18);
        // Tag 19 carries the mentioned accounts as JSON array text; for example, ["a","b"] becomes
        // a two-element list.
        String mentionedAccidsJson = reader.getString(19);
        // Empty or missing text leaves mentionedAccidList as it was.
        if (!TextUtils.isEmpty(mentionedAccidsJson)) {
            try {
                JSONArray array = new JSONArray(mentionedAccidsJson);
                int length = array.length();
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    // Each element is cast to String. A non-string element or malformed JSON
                    // throws, the catch logs it, and no list is assigned.
                    list.add((String) array.get(i));
                }
                ((QChatMessageBase) message).mentionedAccidList = list;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        ((QChatMessageBase) message).mentionedAll = reader.getInt(20) != 0;
        ((QChatMessageBase) message).historyEnable = reader.getInt(100) != 0;
        ((QChatMessageBase) message).pushEnable = reader.getInt(101) != 0;
        ((QChatMessageBase) message).needBadge = reader.getInt(102) != 0;
        ((QChatMessageBase) message).needPushNick = reader.getInt(103) != 0;
        ((QChatMessageBase) message).notifyReason = QChatNotifyReason.typeOfValue(reader.getInt(104));

        ((QChatMessageBase) message).attachStatus = AttachStatusEnum.def;
    }

    /**
     * Builds an outgoing message from send parameters through the public setters, so mentions are
     * copied and maps are encoded to JSON. Sender account, device, nick, times and the server
     * message id are not set here. A null param or message leaves the message untouched.
     */
    static void fillFromParam(QChatSendMessageParam param, QChatMessageImpl message) {
        if (param == null || message == null) {
            return;
        }
        message.setUuid(param.getUuid());
        message.setQChatServerId(param.getServerId());
        message.setQChatChannelId(param.getChannelId());
        // Must come before the attachment on the next line, because setAttachStr parses with this
        // type.
        message.setMsgType(param.getType().getValue());
        message.setAttachStr(param.getAttach());
        message.setContent(param.getBody());
        message.setRemoteExtension(param.getExtension());
        message.setHistoryEnable(param.isHistoryEnable());
        message.setPushContent(param.getPushContent());
        message.setPushPayload(param.getPushPayload());
        message.setMentionedAccidList(param.getMentionedAccidList());
        message.setMentionedAll(param.isMentionedAll());

        message.setPushEnable(param.isPushEnable());
        message.setNeedBadge(param.isNeedBadge());
        message.setNeedPushNick(param.isNeedPushNick());

        // The value is boxed; null is mapped to 0 because unboxing null would throw.
        Integer status = param.getServerStatus();
        message.setServerStatus(status == null ? 0 : status);
    }
}
