/* Stand-in for the NetEase IM UI kit (com.netease.yunxin.kit): written from the app's calls, over the IM SDK stand-in. */
package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.yunxin.kit.conversationkit.model.ConversationInfo;

/** A row of the conversation list: its data and the kind of row (the app uses 3 and 4 for its own rows). */
public class ConversationBean {
    public static final int VIEW_TYPE_P2P = 1;

    public ConversationInfo infoData;
    public int viewType = VIEW_TYPE_P2P;

    public ConversationBean(ConversationInfo infoData) {
        this.infoData = infoData;
    }
}
