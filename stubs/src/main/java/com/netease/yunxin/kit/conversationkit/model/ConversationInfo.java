/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.conversationkit.model;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/** A conversation row's data, read from a recent contact. */
public class ConversationInfo {
    private final RecentContact contact;

    public ConversationInfo(RecentContact contact) {
        this.contact = contact;
    }

    public String getContactId() {
        return contact.getContactId();
    }

    public String getContent() {
        return contact.getContent();
    }

    public long getTime() {
        return contact.getTime();
    }

    public int getUnreadCount() {
        return contact.getUnreadCount();
    }
}
