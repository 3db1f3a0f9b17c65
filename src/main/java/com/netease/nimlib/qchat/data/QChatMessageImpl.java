/*
 * Adapts the QChat message to the general NIM message interface and provides the two factories:
 * createFromParam for outgoing messages and createFromPacket for received ones. Message state
 * lives in QChatMessageBase. This class adds a local extension, a checked flag and a direction.
 * The NIM session view is mapped onto the channel: the session id is the channel id and the
 * session type is always QChat. Most NIM-specific features return fixed empty values, and their
 * setters ignore the argument.
 */
package com.netease.nimlib.qchat.data;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.field.PacketFieldReader;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam;
import com.netease.nimlib.session.ExtraJsonCodec;

import java.util.Map;

public class QChatMessageImpl extends QChatMessageBase implements QChatMessage {


    /**
     * Local extension kept as JSON text and read and written as a map through ExtraJsonCodec.
     * Neither factory fills it.
     */
    private String localExtensionJson;

    /**
     * Null until setChecked is called, so the getter can report an unset state distinct from
     * false.
     */
    private Boolean checked = null;

    /**
     * Set only through setDirect; both factories leave it null.
     */
    private MsgDirectionEnum direct;


    @Override
    public String getCallbackExtension() {
        return null;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return null;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public String getEnv() {
        return null;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return ExtraJsonCodec.jsonToMap(localExtensionJson);
    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return null;
    }

    @Override
    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return null;
    }

    @Override
    public long getQuickCommentUpdateTime() {
        return 0;
    }

    @Override
    public long getServerId() {
        // Alias of the server message id, not of the QChat server id.
        return getMsgIdServer();
    }

    @Override
    public String getSessionId() {
        // The channel id rendered as a decimal string; for example, channel 1024 gives "1024".
        return getQChatChannelId() + "";
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.QChat;
    }

    @Override
    public MsgStatusEnum getStatus() {
        // Shares state with getSendMsgStatus/setSendMsgStatus, so both views always agree.
        return getSendMsgStatus();
    }

    @Override
    public int getSubtype() {
        return 0;
    }

    @Override
    public int getTeamMsgAckCount() {
        return 0;
    }

    @Override
    public int getTeamMsgUnAckCount() {
        return 0;
    }

    @Override
    public MsgThreadOption getThreadOption() {
        return null;
    }

    @Override
    public String getYidunAntiCheating() {
        return null;
    }

    @Override
    public String getYidunAntiSpamExt() {
        return null;
    }

    @Override
    public String getYidunAntiSpamRes() {
        return null;
    }

    @Override
    public boolean hasSendAck() {
        return false;
    }

    @Override
    public Boolean isChecked() {
        return checked;
    }

    @Override
    public boolean isDeleted() {
        // Derived from the stored server status code, which comes from packet tag 16 or from the
        // send parameters.
        return getServerStatus() == 2;
    }

    @Override
    public boolean isInBlackList() {
        return false;
    }

    @Override
    public boolean isRemoteRead() {
        return false;
    }

    @Override
    public boolean isSessionUpdate() {
        return false;
    }

    /**
     * Matches only another QChatMessageImpl with a positive, equal server message id and an equal
     * non-empty uuid. For example, two messages with server id 7 and uuid "u1" match. A message
     * with server id 0 never matches anything, not even itself.
     */
    @Override
    public boolean isTheSame(NIMMessage message) {
        if (!(message instanceof QChatMessageImpl)) {
            return false;
        }
        if (getServerId() <= 0) {
            return false;
        }
        if (message.getServerId() != getServerId()) {
            return false;
        }
        if (!TextUtils.isEmpty(getUuid()) && TextUtils.equals(message.getUuid(), getUuid())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isThread() {
        return false;
    }

    @Override
    public boolean needMsgAck() {
        return false;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    /**
     * This setter and the other NIM-only setters below accept their argument and discard it.
     */
    @Override
    public void setClientAntiSpam(boolean flag) {

    }

    @Override
    public void setConfig(CustomMessageConfig config) {

    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public void setEnv(String env) {

    }

    @Override
    public void setForceUploadFile(boolean force) {

    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        localExtensionJson = ExtraJsonCodec.mapToJson(localExtension);
    }

    @Override
    public void setMemberPushOption(MemberPushOption memberPushOption) {

    }

    @Override
    public void setMsgAck() {

    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption option) {

    }

    @Override
    public void setSessionUpdate(boolean sessionUpdate) {

    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        setSendMsgStatus(status);
    }

    @Override
    public void setSubtype(int subtype) {

    }

    @Override
    public void setThreadOption(NIMMessage anchor) {

    }

    @Override
    public void setYidunAntiCheating(String status) {

    }

    @Override
    public void setYidunAntiSpamExt(String yidunAntiSpamExt) {

    }

    /**
     * A null param still yields a message, holding only the field defaults.
     */
    public static QChatMessageImpl createFromParam(QChatSendMessageParam param) {
        QChatMessageImpl message = new QChatMessageImpl();
        QChatMessageBase.fillFromParam(param, message);
        return message;
    }

    /**
     * A null reader also yields a message with defaults rather than null, because fillFromPacket
     * simply returns early.
     */
    public static QChatMessageImpl createFromPacket(PacketFieldReader reader) {
        QChatMessageImpl message = new QChatMessageImpl();
        QChatMessageBase.fillFromPacket(reader, message);
        return message;
    }
}
