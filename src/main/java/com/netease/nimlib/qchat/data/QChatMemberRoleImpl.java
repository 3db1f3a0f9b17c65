/*
 * The role of one member within a channel, filled by fromPacket from fields 1 to 13. Field 5 holds
 * the permission string, which RoleAuthParser turns into a resource-to-option map. Field 11
 * becomes the member type through typeOfValue. The account's nick, avatar, custom data, join time
 * and inviter travel with it.
 */
package com.netease.nimlib.qchat.data;

import com.netease.nimlib.push.packet.marshal.PacketFieldReader;
import com.netease.nimlib.qchat.util.RoleAuthParser;
import com.netease.nimlib.sdk.qchat.enums.QChatMemberType;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.model.QChatMemberRole;

import java.util.Map;

public class QChatMemberRoleImpl implements QChatMemberRole {

    private long serverId;
    private long memberId;
    private String accid;
    private long channelId;
    private Map<QChatRoleResource, QChatRoleOption> resourceAuths;
    private long createTime;
    private long updateTime;
    private String nick;
    private String avatar;
    private String custom;
    /**
     * Holds Normal until fromPacket replaces it with the typeOfValue of field 11.
     */
    private QChatMemberType type = QChatMemberType.Normal;
    /**
     * Declared as a boxed Long, unlike the other times. fromPacket fills it from field 12.
     */
    private Long jointime;
    private String inviter;

    @Override
    public String getAccid() {
        return accid;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public long getChannelId() {
        return channelId;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getCustom() {
        return custom;
    }

    /**
     * Returns the member id, which comes from field 2.
     */
    @Override
    public long getId() {
        return memberId;
    }

    @Override
    public String getInviter() {
        return inviter;
    }

    @Override
    public Long getJointime() {
        return jointime;
    }

    @Override
    public String getNick() {
        return nick;
    }

    @Override
    public Map<QChatRoleResource, QChatRoleOption> getResourceAuths() {
        return resourceAuths;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public QChatMemberType getType() {
        return type;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        return "QChatMemberRoleImpl{" +
                "serverId=" + serverId +
                ", id=" + memberId +
                ", accid='" + accid + '\'' +
                ", channelId=" + channelId +
                ", auths=" + resourceAuths +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", nick=" + nick +
                ", avatar=" + avatar +
                ", custom=" + custom +
                ", type=" + type +
                ", jointime=" + jointime +
                ", inviter=" + inviter +
                '}';
    }

    /**
     * Returns null for a null reader. The account comes from field 3, the channel from field 4,
     * and the times from fields 6 and 7.
     */
    public static QChatMemberRoleImpl fromPacket(PacketFieldReader content) {
        if (content == null) {
            return null;
        }
        QChatMemberRoleImpl member = new QChatMemberRoleImpl();
        member.serverId = content.getLong(1);
        member.memberId = content.getLong(2);
        member.accid = content.getString(3);
        member.channelId = content.getLong(4);
        member.resourceAuths = RoleAuthParser.parse(content.getString(5));
        member.createTime = content.getLong(6);
        member.updateTime = content.getLong(7);
        member.nick = content.getString(8);
        member.avatar = content.getString(9);
        member.custom = content.getString(10);
        member.type = QChatMemberType.typeOfValue(content.getInteger(11));
        member.jointime = content.getLong(12);
        member.inviter = content.getString(13);
        return member;
    }
}
