/*
 * Carries the new unread infos, which are fixed at construction, and optionally the previous ones,
 * which stay null until setLastUnreadInfos is called.
 */
package com.netease.nimlib.qchat.event;

import com.netease.nimlib.sdk.qchat.event.QChatUnreadInfoChangedEvent;
import com.netease.nimlib.sdk.qchat.model.QChatUnreadInfo;

import java.util.List;

public class UnreadInfoChangedEventImpl implements QChatUnreadInfoChangedEvent {

    /**
     * 旧的未读信息
     */
    private List<QChatUnreadInfo> lastUnreadInfos;

    /**
     * 新的未读信息
     */
    private final List<QChatUnreadInfo> unreadInfos;

    public UnreadInfoChangedEventImpl(List<QChatUnreadInfo> unreadInfos) {
        this.unreadInfos = unreadInfos;
    }

    /**
     * Lists are stored as given, not copied, so later changes to them show through the getters.
     */
    public void setLastUnreadInfos(List<QChatUnreadInfo> lastUnreadInfos) {
        this.lastUnreadInfos = lastUnreadInfos;
    }

    @Override
    public List<QChatUnreadInfo> getLastUnreadInfos() {
        return lastUnreadInfos;
    }

    @Override
    public List<QChatUnreadInfo> getUnreadInfos() {
        return unreadInfos;
    }

}
