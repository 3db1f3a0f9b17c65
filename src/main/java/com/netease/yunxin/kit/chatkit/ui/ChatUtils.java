/*
 * Reports whether a one-to-one (P2P) session with a target has a recent last message, using the
 * last message returned by the NIM message service.
 */
package com.netease.yunxin.kit.chatkit.ui;

import com.ellafen.baselibrary.utils.DateUtils;
import com.ellafen.baselibrary.utils.StringUtils2;
import com.ellafen.baselibrary.utils.TimeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

import java.text.SimpleDateFormat;

public class ChatUtils {

    public static boolean hasChatIn30Days(String targetId) {
        // Thirty days is 2,592,000,000 ms, past the int maximum, so the first factor is cast to
        // long before the multiplication.
        long expire = (long) 60 * 60 * 1000 * 24 * 30;
        NIMMessage lastMessage = NIMClient.getService(MsgService.class).queryLastMessage(targetId, SessionTypeEnum.P2P);
        if (lastMessage != null) {
            // The bound is inclusive, and a session with no last message yields false.
            long interval = System.currentTimeMillis() - lastMessage.getTime();
            return interval <= expire;
        }
        return false;
    }

    /**
     * 判断是否在今天发送过消息
     */
    public static boolean hasChatToday(String targetId) {
        if (StringUtils2.isEmpty(targetId)) return false;
        NIMMessage lastMessage = NIMClient.getService(MsgService.class).queryLastMessage(targetId, SessionTypeEnum.P2P);
        if (lastMessage != null) {
            // Both sides are formatted as yyyy-MM-dd, so only the calendar date is compared, not
            // elapsed hours.
            return DateUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")).equals(TimeUtils.formatTime(lastMessage.getTime(), new SimpleDateFormat("yyyy-MM-dd"), 0L, 1));
        }
        return false;

    }
}
