/*
 * Decides from the NIM message service whether the latest P2P message with a session falls within
 * the last 30 days.
 */
package com.ellafen.direcruit.utils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

/**
 * 检查与某用户是否在一个月内有过聊天记录
 */
public class ImRecentChatChecker {

    public static boolean hasRecentChat(String sessionId) {
        // 查询最近的一条 P2P 消息
        NIMMessage lastMsg = NIMClient.getService(MsgService.class)
                .queryLastMessage(sessionId, SessionTypeEnum.P2P);

        if (lastMsg == null) {
            // 一条聊天记录都没有
            return false;
        }

        long now = System.currentTimeMillis();
        long msgTime = lastMsg.getTime(); // 消息的发送时间
        // Equals 2,592,000,000 ms, so a 29-day-old message passes and a 31-day-old one fails. A
        // timestamp ahead of the clock gives a negative gap and also passes.
        long thirtyDays = 30L * 24 * 60 * 60 * 1000; // 30天毫秒数

        // 如果消息时间 >= now - 30天，则算在过去 30 天内有过聊天
        return (now - msgTime) <= thirtyDays;
    }
}
