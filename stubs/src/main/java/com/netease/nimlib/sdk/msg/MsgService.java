/* Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): in-memory accounts and messages, written from the app's calls. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    NIMMessage queryLastMessage(String account, SessionTypeEnum sessionType);

    void updateIMMessage(IMMessage message);

    int getTotalUnreadCount();

    /** Conversations of the account logged in, newest first (used by the IM UI kit stand-in). */
    List<RecentContact> queryRecentContactsBlock();

    /** Messages with one account, oldest first (used by the IM UI kit stand-in). */
    List<IMMessage> queryMessageListBlock(String account);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
