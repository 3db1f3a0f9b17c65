/*
 * A QChat channel role model filled only by fromPacket, with getters and no setters. Permissions
 * arrive as a string in field 8, and RoleAuthParser turns them into a resource-to-option map. The
 * role type goes through QChatRoleType.typeOfValue.
 */
package com.netease.nimlib.qchat.data;

import com.netease.nimlib.push.packet.marshal.PacketFieldReader;
import com.netease.nimlib.qchat.util.RoleAuthParser;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleType;
import com.netease.nimlib.sdk.qchat.model.QChatChannelRole;

import java.util.Map;

public class QChatChannelRoleImpl implements QChatChannelRole {

    private long serverId;
    private long roleId;
    private long parentRoleId;
    private long channelId;
    private String name;
    private String icon;
    private String ext;
    /**
     * Built by RoleAuthParser from field 8. getResourceAuths returns this same map instance, and
     * toString prints it under the label auths.
     */
    private Map<QChatRoleResource, QChatRoleOption> resourceAuths;
    private QChatRoleType type;
    private long createTime;
    private long updateTime;

    @Override
    public long getChannelId() {
        return channelId;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getParentRoleId() {
        return parentRoleId;
    }

    @Override
    public Map<QChatRoleResource, QChatRoleOption> getResourceAuths() {
        return resourceAuths;
    }

    @Override
    public long getRoleId() {
        return roleId;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public QChatRoleType getType() {
        return type;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        return "QChatChannelRoleImpl{" +
                "serverId=" + serverId +
                ", roleId=" + roleId +
                ", parentRoleId=" + parentRoleId +
                ", channelId=" + channelId +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", ext='" + ext + '\'' +
                ", auths=" + resourceAuths +
                ", type=" + type +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }

    /**
     * Returns null for a null reader. Fields map as follows: 1 to server, 2 to role, 3 to parent
     * role, 4 to channel, 5 to 7 to name, icon and ext, 8 to permissions, 9 to type, and 10 and 11
     * to the create and update times.
     */
    public static QChatChannelRoleImpl fromPacket(PacketFieldReader content) {
        if (content == null) {
            return null;
        }
        QChatChannelRoleImpl role = new QChatChannelRoleImpl();
        role.serverId = content.getLong(1);
        role.channelId = content.getLong(4);
        role.roleId = content.getLong(2);
        role.parentRoleId = content.getLong(3);
        role.name = content.getString(5);
        role.icon = content.getString(6);
        role.ext = content.getString(7);
        role.resourceAuths = RoleAuthParser.parse(content.getString(8));
        role.type = QChatRoleType.typeOfValue(content.getInteger(9));
        role.createTime = content.getLong(10);
        role.updateTime = content.getLong(11);
        return role;
    }
}
