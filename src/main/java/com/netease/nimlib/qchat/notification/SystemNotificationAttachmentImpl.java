/*
 * Turns the raw JSON attach string of a QChat system notification into one typed attachment object
 * that serves every built-in notification kind at once. parse() is the single entry point. It
 * reads the notification type, creates the attachment and sets it on the notification, then fills
 * whichever fields the JSON holds. The getters of all the per-kind interfaces read from a small
 * shared set of fields, so several getters return the same field. Callers should use only the
 * getters that match the notification type.
 */
package com.netease.nimlib.qchat.notification;

import android.text.TextUtils;

import com.netease.nimlib.log.core.impl.NimLog;
import com.netease.nimlib.qchat.data.QChatChannelImpl;
import com.netease.nimlib.qchat.data.QChatServerImpl;
import com.netease.nimlib.qchat.data.QChatServerMemberImpl;
import com.netease.nimlib.qchat.data.QChatSystemNotificationImpl;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelBlackWhiteOperateType;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelBlackWhiteType;
import com.netease.nimlib.sdk.qchat.enums.QChatSystemNotificationType;
import com.netease.nimlib.sdk.qchat.model.QChatChannel;
import com.netease.nimlib.sdk.qchat.model.QChatServer;
import com.netease.nimlib.sdk.qchat.model.QChatServerMember;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatApplyJoinServerMemberAcceptAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatApplyJoinServerMemberAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatApplyJoinServerMemberDoneAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatCreateChannelNotificationAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatCreateServerAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatDeleteChannelNotificationAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatInviteServerMemberAcceptAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatInviteServerMemberAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatInviteServerMembersDoneAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatKickServerMembersDoneAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatLeaveServerAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatRejectApplyServerMemberAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatRejectInviteServerMemberAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatRemoveServerAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatSystemNotificationAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateChannelBlackWhiteRoleAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateChannelBlackWhiteRoleMemberAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateChannelNotificationAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateServerAttachment;
import com.netease.nimlib.sdk.qchat.model.systemnotification.QChatUpdateServerMemberAttachment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A single mutable bean implements every system notification attachment interface. A field stays
 * null unless parse() found its matching key, so a getter unrelated to the notification's type
 * usually returns null.
 */
public class SystemNotificationAttachmentImpl implements
        QChatApplyJoinServerMemberAcceptAttachment,
        QChatApplyJoinServerMemberAttachment,
        QChatApplyJoinServerMemberDoneAttachment,
        QChatCreateChannelNotificationAttachment,
        QChatCreateServerAttachment,
        QChatDeleteChannelNotificationAttachment,
        QChatInviteServerMemberAcceptAttachment,
        QChatInviteServerMemberAttachment,
        QChatInviteServerMembersDoneAttachment,
        QChatKickServerMembersDoneAttachment,
        QChatLeaveServerAttachment,
        QChatRejectApplyServerMemberAttachment,
        QChatRejectInviteServerMemberAttachment,
        QChatRemoveServerAttachment,
        QChatSystemNotificationAttachment,
        QChatUpdateChannelBlackWhiteRoleAttachment,
        QChatUpdateChannelBlackWhiteRoleMemberAttachment,
        QChatUpdateChannelNotificationAttachment,
        QChatUpdateServerAttachment,
        QChatUpdateServerMemberAttachment {

    private QChatServer server;

    private QChatChannel channel;

    private QChatServerMember serverMember;

    /**
     * Shared list behind both getInvitedAccids() and getKickedAccids(). parse() writes it from
     * invitedAccids first and then from kickedAccids, so the kicked list wins when both keys are
     * present.
     */
    private List<String> ids;

    /**
     * Shared account behind both getInviteAccid() and getApplyAccid(). applyAccid is parsed after
     * inviteAccid and overwrites it when both are non-empty.
     */
    private String accid;

    /**
     * Raw text of the notify JSON object. It has no getter here and is read only by toString();
     * the typed black/white fields are pulled from the same object.
     */
    private String notify;

    /**
     * Filled only for the two channel black/white notification types, from notify key 1. A missing
     * key yields 0, not null, because optLong defaults to 0.
     */
    private Long serverId;

    private Long channelId;

    private QChatChannelBlackWhiteType blackWhiteType;

    private QChatChannelBlackWhiteOperateType blackWhiteOperateType;

    /**
     * Accounts for the role-member black/white type, parsed from a JSON array stored under notify
     * key 5. Stays null if that key is absent or empty.
     */
    private List<String> blackWhiteToAccids;

    /**
     * Role id for the role black/white type, taken from notify key 5, the same key that carries
     * the account list for the member variant.
     */
    private Long blackWhiteRoleId;

    public void setServer(QChatServer server) {
        this.server = server;
    }
    
    public void setNotify(String notify) {
        this.notify = notify;
    }

    public void setBlackWhiteRoleId(Long blackWhiteRoleId) {
        this.blackWhiteRoleId = blackWhiteRoleId;
    }

    @Override
    public String getApplyAccid() {
        return accid;
    }

    @Override
    public QChatChannel getChannel() {
        return channel;
    }

    @Override
    public QChatChannelBlackWhiteOperateType getChannelBlackWhiteOperateType() {
        return blackWhiteOperateType;
    }

    @Override
    public Long getChannelBlackWhiteRoleId() {
        return blackWhiteRoleId;
    }

    @Override
    public List<String> getChannelBlackWhiteToAccids() {
        return blackWhiteToAccids;
    }

    @Override
    public QChatChannelBlackWhiteType getChannelBlackWhiteType() {
        return blackWhiteType;
    }

    @Override
    public Long getChannelId() {
        return channelId;
    }

    @Override
    public String getInviteAccid() {
        return accid;
    }

    @Override
    public List<String> getInvitedAccids() {
        return ids;
    }

    @Override
    public List<String> getKickedAccids() {
        return ids;
    }

    @Override
    public QChatServer getServer() {
        return server;
    }

    @Override
    public Long getServerId() {
        return serverId;
    }

    @Override
    public QChatServerMember getServerMember() {
        return serverMember;
    }

    /**
     * Leaves out the server and channel ids and all black/white fields. accid is printed under the
     * label id, whichever of invite or apply filled it.
     */
    @Override
    public String toString() {
        return "QChatSystemNotificationAttachmentImpl{" +
                "server=" + server +
                ", channel=" + channel +
                ", serverMember=" + serverMember +
                ", ids=" + ids +
                ", id='" + accid + '\'' +
                ", notify=" + notify +
                '}';
    }

    public void setChannel(QChatChannel channel) {
        this.channel = channel;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setServerMember(QChatServerMember serverMember) {
        this.serverMember = serverMember;
    }

    public void setBlackWhiteToAccids(List<String> blackWhiteToAccids) {
        this.blackWhiteToAccids = blackWhiteToAccids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setBlackWhiteType(QChatChannelBlackWhiteType blackWhiteType) {
        this.blackWhiteType = blackWhiteType;
    }

    public void setBlackWhiteOperateType(QChatChannelBlackWhiteOperateType blackWhiteOperateType) {
        this.blackWhiteOperateType = blackWhiteOperateType;
    }

    /**
     * Fills the notification's attachment from its attach JSON by mutating the notification in
     * place; nothing is returned. A null type, or a type whose value is at or above CUSTOM, gets
     * no attachment from here at all.
     */
    public static void parse(QChatSystemNotificationImpl notification) {
        QChatSystemNotificationType type = notification.getType();
        if (type == null || type.getValue() >= QChatSystemNotificationType.CUSTOM.getValue()) {
            return;
        }
        // The attachment is set before parsing starts. Even if the JSON is malformed, the
        // notification still carries an attachment, holding whatever fields were set before the
        // exception.
        SystemNotificationAttachmentImpl attachment = new SystemNotificationAttachmentImpl();
        notification.setAttachment(attachment);
        try {
            // Malformed attach text throws here and is caught below, leaving every field null.
            JSONObject json = new JSONObject(notification.getAttach());
            // server
            Object obj = json.opt("serverInfo");
            if (obj instanceof JSONObject) {
                attachment.setServer(QChatServerImpl.fromJson((JSONObject) obj));
            }

            // channel
            obj = json.opt("channelInfo");
            if (obj instanceof JSONObject) {
                attachment.setChannel(QChatChannelImpl.fromJson((JSONObject) obj));
            }

            // member
            obj = json.opt("serverMember");
            if (obj instanceof JSONObject) {
                attachment.setServerMember(QChatServerMemberImpl.fromJson((JSONObject) obj));
            }

            // accids
            List<String> accids = new ArrayList<>();
            // optString returns an empty string when the key is missing and stringifies a JSON
            // array value, so the array is accepted either inline or as an encoded string. For
            // example, ["a","b"] becomes a two-element list. An empty array "[]" still sets an
            // empty list.
            String invitedAccids = json.optString("invitedAccids");
            if (!TextUtils.isEmpty(invitedAccids)) {
                JSONArray jsonArray = new JSONArray(invitedAccids);
                for (int i = 0; i < jsonArray.length(); i++) {
                    accids.add(jsonArray.getString(i));
                }
                attachment.setIds(accids);
            }

            // accid
            String inviteAccid = json.optString("inviteAccid");
            if (!TextUtils.isEmpty(inviteAccid)) {
                attachment.setAccid(inviteAccid);
            }

            // A fresh list is needed so the kicked accounts do not append to the invited list
            // already handed to setIds.
            accids = new ArrayList<>();
            String kickedAccids = json.optString("kickedAccids");
            if (!TextUtils.isEmpty(kickedAccids)) {
                JSONArray jsonArray = new JSONArray(kickedAccids);
                for (int i = 0; i < jsonArray.length(); i++) {
                    accids.add(jsonArray.getString(i));
                }
                attachment.setIds(accids);
            }

            // accid
            String applyAccid = json.optString("applyAccid");
            if (!TextUtils.isEmpty(applyAccid)) {
                attachment.setAccid(applyAccid);
            }

            // notify
            JSONObject notify = json.optJSONObject("notify");
            // notify must be a real JSON object. A string-encoded object here is ignored by
            // optJSONObject, unlike the account arrays above.
            if (notify != null) {
                attachment.setNotify(notify.toString());
                if (type == QChatSystemNotificationType.CHANNEL_UPDATE_WHITE_BLACK_ROLE) {
                    // Keys 1 to 5 are read by position. Absent numeric keys become 0 through the
                    // optLong/optInt defaults, and both black/white enums are looked up from that
                    // int.
                    attachment.setServerId(notify.optLong("1"));
                    attachment.setChannelId(notify.optLong("2"));
                    attachment.setBlackWhiteType(QChatChannelBlackWhiteType.typeOfValue(notify.optInt("3", 0)));
                    attachment.setBlackWhiteOperateType(QChatChannelBlackWhiteOperateType.typeOfValue(notify.optInt("4", 0)));
                    attachment.setBlackWhiteRoleId(notify.optLong("5"));
                } else if (type == QChatSystemNotificationType.CHANNEL_UPDATE_WHITE_BLACK_ROLE_MEMBER) {
                    attachment.setServerId(notify.optLong("1"));
                    attachment.setChannelId(notify.optLong("2"));
                    attachment.setBlackWhiteType(QChatChannelBlackWhiteType.typeOfValue(notify.optInt("3", 0)));
                    attachment.setBlackWhiteOperateType(QChatChannelBlackWhiteOperateType.typeOfValue(notify.optInt("4", 0)));
                    // Key 5 holds an account array here rather than a role id, and is parsed the
                    // same way as the account lists above.
                    String toAccids = notify.optString("5");
                    if (!TextUtils.isEmpty(toAccids)) {
                        JSONArray jsonArray = new JSONArray(toAccids);
                        List<String> l = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            l.add(jsonArray.getString(i));
                        }
                        attachment.setBlackWhiteToAccids(l);
                    }
                }
            }
        } catch (Exception e) {
            // Failures are only logged at debug level, along with the raw attach text. Fields set
            // before the failure remain on the attachment.
            NimLog.d("QChatSystemNotificationAttachmentImpl", String.format("Parse Attach Exception: %s", notification.getAttach()), e);
        }
    }
}
