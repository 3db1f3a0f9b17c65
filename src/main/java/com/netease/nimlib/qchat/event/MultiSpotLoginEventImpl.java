/*
 * Event telling listeners that another client took a multi-spot login action, with the action type
 * and that client's details.
 */
package com.netease.nimlib.qchat.event;

import com.netease.nimlib.sdk.qchat.enums.QChatMultiSpotNotifyType;
import com.netease.nimlib.sdk.qchat.event.QChatMultiSpotLoginEvent;
import com.netease.nimlib.sdk.qchat.model.QChatClient;

public class MultiSpotLoginEventImpl implements QChatMultiSpotLoginEvent {

    /**
     * 多端登录操作
     */
    private final QChatMultiSpotNotifyType notifyType;

    /**
     * 多端登录的其他端信息
     */
    private final QChatClient otherClient;

    /**
     * Both fields are final, so the values given here are the only ones the event ever reports.
     */
    public MultiSpotLoginEventImpl(QChatMultiSpotNotifyType notifyType, QChatClient otherClient) {
        this.notifyType = notifyType;
        this.otherClient = otherClient;
    }

    @Override
    public QChatMultiSpotNotifyType getNotifyType() {
        return notifyType;
    }

    @Override
    public QChatClient getOtherClient() {
        return otherClient;
    }

    @Override
    public String toString() {
        return super.toString();
    }

}
