/*
 * A mutable QChat channel model, filled either from a packet's numbered fields or from a JSON
 * object keyed by the same numbers written as strings. The type is stored as an int and turned
 * into the enum each time it is read. Setters allow edits to name, topic, custom data, type,
 * validity and view mode. Ids, owner and times change only through the two factories.
 */
package com.netease.nimlib.qchat.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.packet.marshal.PacketFieldReader;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelMode;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelType;
import com.netease.nimlib.sdk.qchat.model.QChatChannel;

import org.json.JSONObject;

public class QChatChannelImpl implements QChatChannel {

    private long channelId;
    private long serverId;
    private String name;
    private String topic;
    private String custom;
    /**
     * Holds the raw number from the packet or JSON. Before any data arrives it holds the
     * message-channel value, and getType maps it through typeOfValue on every call.
     */
    private int type = QChatChannelType.MessageChannel.getValue();
    private boolean valid;
    private long createTime;
    private long updateTime;
    private String owner;
    private QChatChannelMode viewMode;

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
    public String getTopic() {
        return topic;
    }

    @Override
    public QChatChannelType getType() {
        return QChatChannelType.typeOfValue(type);
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public QChatChannelMode getViewMode() {
        return viewMode;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void setCustom(String custom) {
        this.custom = custom;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * A null type is ignored and the previous value stays.
     */
    @Override
    public void setType(QChatChannelType type) {
        if (type == null) {
            return;
        }
        this.type = type.getValue();
    }

    @Override
    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public void setViewMode(QChatChannelMode viewMode) {
        this.viewMode = viewMode;
    }

    @Override
    public String toString() {
        return "QChatChannelImpl{" +
                "channelId=" + channelId +
                ", serverId=" + serverId +
                ", name='" + name + '\'' +
                ", topic='" + topic + '\'' +
                ", custom='" + custom + '\'' +
                ", type=" + type +
                ", validFlag=" + valid +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", owner='" + owner + '\'' +
                ", viewMode=" + viewMode +
                '}';
    }

    /**
     * Returns null for a null reader. Field 3 is skipped. Field 8 becomes true for any nonzero
     * number, so 2 gives true and 0 gives false. The field 12 number is mapped to a view mode.
     */
    public static QChatChannelImpl fromPacket(PacketFieldReader content) {
        if (content == null) {
            return null;
        }
        QChatChannelImpl channel = new QChatChannelImpl();
        channel.channelId = content.getLong(1);
        channel.serverId = content.getLong(2);
        channel.name = content.getString(4);
        channel.topic = content.getString(5);
        channel.custom = content.getString(6);
        channel.type = content.getInteger(7);
        channel.valid = content.getInteger(8) != 0;
        channel.createTime = content.getLong(9);
        channel.updateTime = content.getLong(10);
        channel.owner = content.getString(11);
        channel.viewMode = QChatChannelMode.typeOfValue(content.getInteger(12));
        return channel;
    }

    /**
     * Each key is read in its own try block, so a bad value such as "abc" under key 1 leaves that
     * field at its default while the remaining keys are still read. Numeric keys are parsed only
     * when optString returns a non-empty string. The text keys 4, 5, 6 and 11 are assigned
     * directly, so a missing key gives an empty string rather than null.
     */
    public static QChatChannel fromJson(@NonNull JSONObject object) {
        QChatChannelImpl channel = new QChatChannelImpl();
        try {
            String value = object.optString(String.valueOf(1));
            if (!TextUtils.isEmpty(value)) {
                channel.channelId = Long.parseLong(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String value = object.optString(String.valueOf(2));
            if (!TextUtils.isEmpty(value)) {
                channel.serverId = Long.parseLong(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            channel.name = object.optString(String.valueOf(4));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            channel.topic = object.optString(String.valueOf(5));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            channel.custom = object.optString(String.valueOf(6));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String value = object.optString(String.valueOf(7));
            if (!TextUtils.isEmpty(value)) {
                // This is the raw number, as in fromPacket, so getType does the enum mapping
                // later.
                channel.type = Integer.parseInt(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String value = object.optString(String.valueOf(8));
            if (!TextUtils.isEmpty(value)) {
                // "0" gives false and any other integer gives true; for example, "1" and "7" both
                // give true.
                channel.valid = Integer.parseInt(value) == 0 ? false : true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String value = object.optString(String.valueOf(9));
            if (!TextUtils.isEmpty(value)) {
                channel.createTime = Long.parseLong(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String value = object.optString(String.valueOf(10));
            if (!TextUtils.isEmpty(value)) {
                channel.updateTime = Long.parseLong(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            channel.owner = object.optString(String.valueOf(11));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String value = object.optString(String.valueOf(12));
            if (!TextUtils.isEmpty(value)) {
                // An empty or missing key leaves viewMode null, whereas fromPacket always maps
                // field 12.
                channel.viewMode = QChatChannelMode.typeOfValue(Integer.parseInt(value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return channel;
    }
}
