/*
 * Converts QChat request parameters into PropertyPacket maps keyed by small integer tags, and
 * converts role permission maps to and from a JSON string. Each build method starts from an empty
 * packet and returns it unchanged when the parameter is null. Otherwise it puts required tags
 * unconditionally and optional tags only when a value is present. Create builders skip empty
 * strings, while update builders skip only null, so an empty string is still sent on update. The
 * two role-auth methods are inverses: parseRoleAuths reads the JSON shape that serializeRoleAuths
 * writes.
 */
package com.netease.nimlib.qchat.dispatch;

import android.text.TextUtils;

import com.netease.nimlib.log.core.impl.NimLog;
import com.netease.nimlib.push.packet.property.PropertyPacket;
import com.netease.nimlib.qchat.data.QChatMessageImpl;
import com.netease.nimlib.sdk.qchat.enums.QChatChannelMode;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleOption;
import com.netease.nimlib.sdk.qchat.enums.QChatRoleResource;
import com.netease.nimlib.sdk.qchat.param.QChatCreateChannelParam;
import com.netease.nimlib.sdk.qchat.param.QChatCreateServerParam;
import com.netease.nimlib.sdk.qchat.param.QChatDeleteMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatGetMessageHistoryParam;
import com.netease.nimlib.sdk.qchat.param.QChatMarkMessageReadParam;
import com.netease.nimlib.sdk.qchat.param.QChatRevokeMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateChannelParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateMessageParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateMyMemberInfoParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateServerMemberInfoParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateServerParam;
import com.netease.nimlib.sdk.qchat.param.QChatUpdateSystemNotificationParam;
import com.netease.nimlib.session.ExtraJsonCodec;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static helpers with no shared state.
 */
public class RoleAuthParser {

    /**
     * 创建服务器
     */
    public static PropertyPacket buildCreateServerPacket(QChatCreateServerParam params) {
        // A null param yields an empty packet rather than an exception, so the caller receives no
        // tags at all.
        PropertyPacket data = new PropertyPacket();
        if (params == null) {
            return data;
        }
        // The name is put even when null, while icon and custom are skipped when null or empty.
        data.put(3, params.getName());
        String icon = params.getIcon();
        if (!TextUtils.isEmpty(icon)) {
            data.put(4, icon);
        }
        String custom = params.getCustom();
        if (!TextUtils.isEmpty(custom)) {
            data.put(5, custom);
        }
        // 邀请模式与申请模式
        data.put(8, params.getInviteMode().getValue());
        // getInviteMode() and getApplyJoinMode() are dereferenced without a null check, so both
        // must be set on the param before building.
        data.put(9, params.getApplyJoinMode().getValue());
        return data;
    }

    /**
     * 更新服务器
     */
    public static PropertyPacket buildUpdateServerPacket(QChatUpdateServerParam params) {
        PropertyPacket data = new PropertyPacket();
        if (params == null) {
            return data;
        }
        // serverId is unboxed, so it must be non-null. Every other tag is optional and sent only
        // when non-null, so a packet may carry just the id plus one field.
        data.put(1, params.getServerId().longValue());
        if (params.getName() != null) {
            data.put(3, params.getName());
        }
        if (params.getIcon() != null) {
            data.put(4, params.getIcon());
        }
        if (params.getCustom() != null) {
            data.put(5, params.getCustom());
        }
        // 邀请模式与申请模式
        if (params.getInviteMode() != null) {
            data.put(8, params.getInviteMode().getValue());
        }
        if (params.getApplyMode() != null) {
            data.put(9, params.getApplyMode().getValue());
        }

        return data;
    }

    /**
     * 更新自己的服务器成员信息
     */
    public static PropertyPacket buildUpdateMyMemberInfoPacket(QChatUpdateMyMemberInfoParam params) {
        PropertyPacket data = new PropertyPacket();
        if (params == null) {
            return data;
        }
        // The server id is required and unboxed; nick, avatar and custom are each optional, and an
        // empty string is still sent.
        data.put(1, params.getServerId().longValue());
        if (params.getNick() != null) {
            data.put(4, params.getNick());
        }
        if (params.getAvatar() != null) {
            data.put(5, params.getAvatar());
        }
        if (params.getCustom() != null) {
            data.put(6, params.getCustom());
        }
        return data;
    }

    /**
     * Targets another member's profile. The account is put under tag 3 unconditionally, and unlike
     * the own-member packet there is no custom field.
     */
    public static PropertyPacket buildUpdateServerMemberInfoPacket(QChatUpdateServerMemberInfoParam params) {
        PropertyPacket data = new PropertyPacket();
        if (params == null) {
            return data;
        }
        data.put(1, params.getServerId().longValue());
        data.put(3, params.getAccid());
        if (params.getNick() != null) {
            data.put(4, params.getNick());
        }
        if (params.getAvatar() != null) {
            data.put(5, params.getAvatar());
        }
        return data;
    }
    

    /**
     * 创建频道
     */
    public static PropertyPacket buildCreateChannelPacket(QChatCreateChannelParam params) {
        PropertyPacket data = new PropertyPacket();
        if (params == null) {
            return data;
        }
        // serverId and type are unboxed and must be non-null, and the name is put even if null.
        // The view mode goes under tag 12 only when one is chosen.
        data.put(2, params.getServerId().longValue());
        data.put(4, params.getName());
        data.put(7, params.getType().intValue());
        String topic = params.getTopic();
        if (!TextUtils.isEmpty(topic)) {
            data.put(5, topic);
        }
        String custom = params.getCustom();
        if (!TextUtils.isEmpty(custom)) {
            data.put(6, custom);
        }

        QChatChannelMode viewMode = params.getViewMode();
        if (viewMode != null) {
            data.put(12, viewMode.getValue());
        }
        return data;
    }

    /**
     * 更新频道
     */
    public static PropertyPacket buildUpdateChannelPacket(QChatUpdateChannelParam params) {

        PropertyPacket data = new PropertyPacket();
        if (params == null) {
            return data;
        }
        // Only the channel id identifies the target; no server id is sent, unlike channel
        // creation.
        data.put(1, params.getChannelId().longValue());
        if (params.getName() != null) {
            data.put(4, params.getName());
        }
        if (params.getTopic() != null) {
            data.put(5, params.getTopic());
        }
        if (params.getCustom() != null) {
          data.put(6, params.getCustom());
        }
        QChatChannelMode viewMode = params.getViewMode();
        if (viewMode != null) {
            data.put(12, viewMode.getValue());
        }

        return data;
    }


    /**
     * 发送消息
     */
    public static PropertyPacket buildMessagePacket(QChatMessageImpl msg) {
        // Server, channel, type and uuid are always present, so msg.getMsgType() must be non-null.
        // Optional text fields are skipped when empty, and map fields are JSON-encoded through
        // ExtraJsonCodec. Every boolean flag is written as 1 or 0, so the packet always carries
        // all flags.
        PropertyPacket data = new PropertyPacket();
        if (msg == null) {
            return data;
        }

        data.put(1, msg.getQChatServerId());
        data.put(2, msg.getQChatChannelId());
        data.put(9, msg.getMsgType().getValue());
        data.put(13, msg.getUuid());

        // 消息内容 string
        String content = msg.getContent();
        if (!TextUtils.isEmpty(content)) {
            data.put(10, content);
        }

        // 消息附件
        String attachJson = msg.getAttachJson(true);
        if (!TextUtils.isEmpty(attachJson)) {
            data.put(11 , attachJson);
        }
        
        Map<String, Object> msgRemoteExtension = msg.getRemoteExtension();
        if (msgRemoteExtension != null) {
            data.put(12, ExtraJsonCodec.encode(msgRemoteExtension));
        }

        // resend flag
        data.put(15, msg.isResend() ? 1 : 0);

        // msg server status
        int status = msg.getServerStatus();
        // Only statuses of 10000 or above are sent; lower values leave tag 16 out.
        if (status >= 10000) {
            data.put(16, status);
        }
        
        // 消息推送数据
        Map<String, Object> pushPayload = msg.getPushPayload();
        if (pushPayload != null) {
            data.put(17, ExtraJsonCodec.encode(pushPayload));
        }

        // 消息推送文案
        String pushContent = msg.getPushContent();
        if (!TextUtils.isEmpty(pushContent)) {
            data.put(18, pushContent);
        }

        // 被@的账号列表
        List<String> mentionReceivers = msg.getMentionedAccidList();
        if (mentionReceivers != null) {
            // Mentioned accounts are sent as a JSON array string, for example ["a","b"]. An empty
            // list still sends "[]"; only null omits the tag.
            data.put(19, new JSONArray(mentionReceivers).toString());
        }

        // 是否需要@所有人标志
        data.put(20, msg.isMentionedAll() ? 1 : 0);
        
        // need history
        data.put(100, msg.isHistoryEnable() ? 1 : 0);
        
        // need push
        data.put(101, msg.isPushEnable() ? 1 : 0);

        // need badge
        data.put(102, msg.isNeedBadge() ? 1 : 0);

        // need push nick
        data.put(103, msg.isNeedPushNick() ? 1 : 0);

        return data;
    }

    /**
     * 获取频道历史消息
     */
    public static PropertyPacket buildGetMessageHistoryPacket(QChatGetMessageHistoryParam params) {
        // The server and channel ids are required. The time range, excluded message id and limit
        // are each optional, and the direction flag is always sent.
        PropertyPacket data = new PropertyPacket();
        if (params == null) {
            return data;
        }

        // server id
        data.put(1, params.getServerId().longValue());

        // channel id
        data.put(2, params.getChannelId().longValue());

        // begin timetag
        if (params.getFromTime() != null) {
            data.put(3, params.getFromTime().longValue());
        }

        // end timetag
        if (params.getToTime() != null) {
            data.put(4, params.getToTime().longValue());
        }

        // exclude msg id of server
        if (params.getExcludeMessageId() != null) {
            data.put(5, params.getExcludeMessageId().longValue());
        }

        // limit
        if (params.getLimit() != null) {
            data.put(6, params.getLimit().intValue());
        }

        // query direction, 1 if reverse, else 0
        data.put(7, params.isReverse() ? 1 : 0);

        return data;
    }

    /**
     * 批量标记消息已读
     */
    public static PropertyPacket buildMarkMessageReadPacket(QChatMarkMessageReadParam params) {
        // All three values are unboxed without checks, so a null server id, channel id or ack
        // timestamp throws a NullPointerException.
        PropertyPacket data = new PropertyPacket();
        if (params == null) {
            return data;
        }

        // server id
        data.put(1, params.getServerId().longValue());

        // channel id
        data.put(2, params.getChannelId().longValue());

        // ackTimestamp
        data.put(3, params.getAckTimestamp().longValue());

        return data;
    }

    /**
     * 更新消息扩展字段
     */
    public static PropertyPacket buildUpdateMessageExtraPacket(QChatUpdateParam params) {
        // No message identifiers are put here; the packet holds only the editable fields.
        PropertyPacket data = new PropertyPacket();
        if (params == null) {
            return data;
        }

        // 摘要
        if (params.getPostscript() != null) {
            data.put(3, params.getPostscript());
        } else {
            // 必现field
            data.put(3, "");
        }

        // 扩展体
        if (params.getExtension() != null) {
            data.put(4, params.getExtension());
        }

        // 推送文案
        if (params.getPushContent() != null) {
            data.put(5, params.getPushContent());
        }

        // 推送信息
        if (params.getPushPayload() != null) {
            // Only the push payload map is JSON-encoded here; the other fields are put exactly as
            // returned.
            data.put(6, ExtraJsonCodec.encode(params.getPushPayload()));
        }

        return data;
    }

    /**
     * 更新消息体
     */
    public static PropertyPacket buildUpdateMessagePacket(QChatUpdateMessageParam params) {
        // The message is identified by server, channel, timestamp and server message id, all
        // required. The body is put even if null, while server status and extension are optional.
        PropertyPacket data = new PropertyPacket();
        if (params == null) {
            return data;
        }
        // server id
        data.put(1, params.getServerId().longValue());

        // channel id
        data.put(2, params.getChannelId().longValue());

        // msg timestamp
        data.put(7, params.getTime().longValue());

        // msg id server
        data.put(14, params.getMsgIdServer().longValue());

        // 消息内容
        data.put(10, params.getBody());

        // 消息的服务端状态
        Integer serverStatus = params.getServerStatus();
        if (serverStatus != null) {
            data.put(16, serverStatus.intValue());
        }

        // 消息扩展
        Map<String, Object> messageExts = params.getExtension();
        if (messageExts != null) {
            data.put(12, ExtraJsonCodec.encode(messageExts));
        }

        return data;
    }

    /**
     * 撤回消息
     */
    public static PropertyPacket buildRevokeMessagePacket(QChatRevokeMessageParam params) {
        // Uses the same identity tags as a message update, but tag 16 is fixed instead of taken
        // from the param. The delete builder below differs only in that fixed value.
        PropertyPacket data = new PropertyPacket();
        if (params == null) {
            return data;
        }

        // server id
        data.put(1, params.getServerId().longValue());

        // channel id
        data.put(2, params.getChannelId().longValue());

        // msg timestamp
        data.put(7, params.getTime().longValue());

        // msg id server
        data.put(14, params.getMsgIdServer().longValue());

        // 消息的服务端状态, 撤回
        data.put(16, 1);

        return data;
    }

    /**
     * 删除消息
     */
    public static PropertyPacket buildDeleteMessagePacket(QChatDeleteMessageParam params) {
        PropertyPacket data = new PropertyPacket();
        if (params == null) {
            return data;
        }

        // server id
        data.put(1, params.getServerId().longValue());

        // channel id
        data.put(2, params.getChannelId().longValue());

        // msg timestamp
        data.put(7, params.getTime().longValue());

        // msg id server
        data.put(14, params.getMsgIdServer().longValue());

        // 消息的服务端状态, 删除
        data.put(16, 2);

        return data;
    }

    /**
     * 更新系统通知
     */
    public static PropertyPacket buildUpdateSystemNotificationPacket(QChatUpdateSystemNotificationParam params) {
        // The notification is identified by its server message id alone. The type must be non-null
        // because its value is read directly, and the remaining fields are sent only when set.
        PropertyPacket data = new PropertyPacket();
        if (params == null) {
            return data;
        }
        // msg id server
        data.put(13, params.getMsgIdServer().longValue());

        // 通知类型
        data.put(11, params.getType().getValue());

        // 消息内容
        if (params.getBody() != null) {
            data.put(14, params.getBody());
        }

        // 消息扩展
        if (params.getExtension() != null) {
            data.put(16, ExtraJsonCodec.encode(params.getExtension()));
        }

        // 消息的服务端状态
        if (params.getStatus() != null) {
            data.put(18, params.getStatus().intValue());
        }
        return data;
    }

    /**
     * 获取角色资源权限参数
     */
    public static Map<QChatRoleResource, QChatRoleOption> parseRoleAuths(String roleResources) {
        // Parses a JSON object whose keys are numeric resource values and whose values are numeric
        // options. For example, {"5":2} maps QChatRoleResource.getByValue(5) to
        // QChatRoleOption.typeOfValue(2). The LinkedHashMap keeps the JSON key order, and null or
        // empty input returns an empty map.
        Map<QChatRoleResource, QChatRoleOption> parser = new LinkedHashMap<>();
        if (TextUtils.isEmpty(roleResources)) {
            return parser;
        }
        try {
            JSONObject json = new JSONObject(roleResources);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A non-numeric key or a non-int value throws and stops the loop. The catch
                // returns the entries parsed before it, so partial results are possible.
                int keyInt = Integer.parseInt(key);
                int value = json.getInt(key);
                parser.put(QChatRoleResource.getByValue(keyInt), QChatRoleOption.typeOfValue(value));
            }
        } catch (Throwable e) {
            NimLog.e("QChatProtocolTransfer", "getRoleAuths exception = " + e);
        }
        return parser;
    }

    /**
     * 获取角色权限 json字符串
     */
    public static String serializeRoleAuths(Map<QChatRoleResource, QChatRoleOption> parser) {
        // Returns null, not "{}", for a null or empty map.
        if (parser == null || parser.size() == 0) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<QChatRoleResource, QChatRoleOption> entry : parser.entrySet()) {
                // Each entry is written with the resource's numeric value as a string key and the
                // option's int as its value, the exact shape parseRoleAuths reads back. A null key
                // or value throws, and the method then returns null.
                jsonObject.put(String.valueOf(entry.getKey().value()), entry.getValue().getValue());
            }
            return jsonObject.toString();
        } catch (Throwable e) {
            NimLog.e("QChatProtocolTransfer", "getRoleCommand exception = " + e);
            return null;
        }
    }
}
