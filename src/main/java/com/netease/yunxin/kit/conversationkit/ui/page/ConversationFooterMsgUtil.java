/*
 * Builds a placeholder conversation row that carries only a text and a timestamp and has no real
 * session behind it. createFooterMsgInfo wraps a fixed, read-only RecentContact in a
 * ConversationInfo, and createFooterMsg wraps that in a ConversationBean tagged with view type 4.
 */
package com.netease.yunxin.kit.conversationkit.ui.page;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.yunxin.kit.conversationkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import java.util.Map;

public class ConversationFooterMsgUtil {
    /**
     * Sets viewType after construction, overriding whatever the ConversationBean constructor
     * chose. The value 4 differs from the 3 used for system rows in this package.
     */
    public static ConversationBean createFooterMsg(String finalContent,long finalDate){
        ConversationBean conversationBean = new ConversationBean(createFooterMsgInfo(finalContent,finalDate));
        conversationBean.viewType = 4;
        return conversationBean;
    }
    /**
     * The anonymous RecentContact captures both arguments. Each getter answers from a constant or
     * from these captured values, so the info never changes after creation, and null content is
     * passed through as given.
     */
    public static ConversationInfo createFooterMsgInfo(String finalContent, long finalDate) {
        return new ConversationInfo(new RecentContact() {

            @Override
            public String getContactId() {
                // Every footer row shares this fixed id, so two footer entries cannot be told
                // apart by contact id.
                return "FooterMsg";

            }

            @Override
            public SessionTypeEnum getSessionType() {
                return SessionTypeEnum.P2P;
            }

            @Override
            public String getFromAccount() {
                return null;
            }

            @Override
            public String getFromNick() {
                return null;
            }

            @Override
            public int getUnreadCount() {
                return 0;
            }

            // The setters here are empty, so tags, status and extensions written by callers are
            // dropped and the getters keep their fixed values.
            @Override
            public void setTag(long l) {

            }

            @Override
            public String getContent() {
                return finalContent;
            }

            @Override
            public MsgStatusEnum getMsgStatus() {
                return MsgStatusEnum.success;
            }

            @Override
            public void setMsgStatus(MsgStatusEnum msgStatusEnum) {

            }

            @Override
            public long getTag() {
                return 0;
            }

            @Override
            public long getTime() {
                return finalDate;
            }

            @Override
            public MsgTypeEnum getMsgType() {
                return MsgTypeEnum.text;
            }

            @Override
            public MsgAttachment getAttachment() {
                return null;
            }

            @Override
            public Map<String, Object> getExtension() {
                return null;
            }

            @Override
            public void setExtension(Map<String, Object> map) {

            }

            @Override
            public String getRecentMessageId() {
                return null;
            }

            // Returns false and stores nothing, so attaching a real last message has no effect.
            @Override
            public boolean setLastMsg(IMMessage imMessage) {
                return false;
            }
        });
    }


}
