/*
 * Represents a QChat server and builds instances either from a decoded packet or from a JSON
 * object keyed by the same numeric tags. fromPacket overwrites every field it reads. fromJson
 * parses each key on its own, so a bad or absent key leaves only that field at its default. Id,
 * owner, member and channel counts and timestamps have no setters and come only from these
 * factories. Name, icon, custom data, the two modes and validity can also be changed through
 * setters.
 */
package com.netease.nimlib.qchat.data;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.packet.field.PacketFieldReader;
import com.netease.nimlib.sdk.qchat.enums.QChatApplyJoinMode;
import com.netease.nimlib.sdk.qchat.enums.QChatInviteMode;
import com.netease.nimlib.sdk.qchat.model.QChatServer;

import org.json.JSONObject;

public class QChatServerImpl implements QChatServer {

    private long serverId;

    private String name;

    private String icon;

    private String custom;

    private String owner;

    private int memberNumber;

    /**
     * These two defaults survive only in fromJson when the key fails to parse; fromPacket always
     * replaces them with typeOfValue of tags 8 and 9.
     */
    private QChatInviteMode inviteMode = QChatInviteMode.AGREE_NEED; // 默认需要同意

    private QChatApplyJoinMode applyMode = QChatApplyJoinMode.AGREE_NEED_NOT; // 默认无需同意

    private boolean valid;

    private long createTime;

    private long updateTime;

    private int channelNum;

    /**
     * Reads tags 1 and 3 to 13 into a new instance; a null reader returns null.
     */
    public static QChatServerImpl fromPacket(PacketFieldReader reader){
        if(reader == null){
            return null;
        }
        QChatServerImpl server = new QChatServerImpl();
        server.serverId = reader.getLong(1);
        server.name = reader.getString(3);
        server.icon = reader.getString(4);
        server.custom = reader.getString(5);
        server.owner = reader.getString(6);
        server.memberNumber = reader.getInt(7);
        server.inviteMode = QChatInviteMode.typeOfValue(reader.getInt(8));
        server.applyMode = QChatApplyJoinMode.typeOfValue(reader.getInt(9));
        // Any non-zero value in tag 10 counts as valid.
        server.valid = reader.getInt(10) != 0;
        server.createTime = reader.getLong(11);
        server.updateTime = reader.getLong(12);
        server.channelNum = reader.getInt(13);
        return server;
    }

    @Override
    public QChatApplyJoinMode getApplyMode() {
        return applyMode;
    }

    @Override
    public int getChannelNum() {
        return channelNum;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public String getCustom() {
        return custom;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public QChatInviteMode getInviteMode() {
        return inviteMode;
    }

    @Override
    public int getMemberNumber() {
        return memberNumber;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOwner() {
        return owner;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void setApplyMode(QChatApplyJoinMode applyMode) {
        this.applyMode = applyMode;
    }

    @Override
    public void setCustom(String custom) {
        this.custom = custom;
    }

    @Override
    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public void setInviteMode(QChatInviteMode inviteMode) {
        this.inviteMode = inviteMode;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public String toString() {
        return "QChatServerImpl{" +
                "serverId=" + serverId +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", custom='" + custom + '\'' +
                ", owner='" + owner + '\'' +
                ", memberNumber=" + memberNumber +
                ", inviteMode=" + inviteMode +
                ", applyMode=" + applyMode +
                ", valid=" + valid +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", channelNum=" + channelNum +
                '}';
    }

    /**
     * Each value is fetched with getString using its tag number as the key and then parsed; for
     * example, key "7" holding "12" sets memberNumber to 12. getString throws on a missing key and
     * the parse methods throw on non-numeric text. Each try catches its own failure, logs the
     * trace and moves on, so the result is never null but may be only partly filled.
     */
    public static QChatServerImpl fromJson(@NonNull JSONObject object) {
        QChatServerImpl server = new QChatServerImpl();
        try {
            server.serverId = Long.parseLong(object.getString(String.valueOf(1)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.name = object.getString(String.valueOf(3));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.icon = object.getString(String.valueOf(4));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.custom = object.getString(String.valueOf(5));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.owner = object.getString(String.valueOf(6));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.memberNumber = Integer.parseInt(object.getString(String.valueOf(7)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If parsing fails, the field keeps its initializer default.
            QChatInviteMode inviteMode = QChatInviteMode.typeOfValue(Integer.parseInt(object.getString(String.valueOf(8))));
            server.inviteMode = inviteMode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            QChatApplyJoinMode applyMode = QChatApplyJoinMode.typeOfValue(Integer.parseInt(object.getString(String.valueOf(9))));
            server.applyMode = applyMode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Zero means not valid and any other integer means valid; a missing key leaves valid
            // false.
            server.valid = Integer.parseInt(object.getString(String.valueOf(10))) == 0 ? false : true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.createTime = Long.parseLong(object.getString(String.valueOf(11)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.updateTime = Long.parseLong(object.getString(String.valueOf(12)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            server.channelNum = Integer.parseInt(object.getString(String.valueOf(13)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return server;
    }
}
