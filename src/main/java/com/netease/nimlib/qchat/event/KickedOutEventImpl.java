/*
 * Holds the details of a kick-out notice for QChat observers. It is filled either field by field
 * through the setters or in one step by fromPayload, which reads a QChatBeKickedNotify. Listeners
 * then read it through the QChatKickedOutEvent getters. Fields that are never set stay at 0 or
 * null.
 */
package com.netease.nimlib.qchat.event;

import com.netease.nimlib.qchat.response.QChatBeKickedNotify;
import com.netease.nimlib.sdk.qchat.enums.QChatKickOutReason;
import com.netease.nimlib.sdk.qchat.event.QChatKickedOutEvent;

public class KickedOutEventImpl implements QChatKickedOutEvent {

    private int clientType;

    private int customClientType;

    private String extension;

    private QChatKickOutReason kickReason;

    public KickedOutEventImpl() {

    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCustomClientType(int customClientType) {
        this.customClientType = customClientType;
    }

    @Override
    public int getClientType() {
        return clientType;
    }

    @Override
    public int getCustomClientType() {
        return customClientType;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public QChatKickOutReason getKickReason() {
        return kickReason;
    }

    /**
     * Prints all four fields, with the extension in single quotes, for logging.
     */
    @Override
    public String toString() {
        return "QChatKickedOutEventImpl{" +
                "clientType=" + clientType +
                ", kickReason=" + kickReason +
                ", extension='" + extension + '\'' +
                ", customClientType=" + customClientType +
                '}';
    }

    public void setKickReason(QChatKickOutReason kickReason) {
        this.kickReason = kickReason;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Copies four payload values into a new event: the reason number is turned into the enum by
     * QChatKickOutReason.typeOfValue, and the other three are stored exactly as read.
     */
    public static KickedOutEventImpl fromPayload(QChatBeKickedNotify payload) {
        KickedOutEventImpl event = new KickedOutEventImpl();
        event.setKickReason(QChatKickOutReason.typeOfValue(payload.getReason()));
        event.setClientType(payload.getServerId());
        event.setExtension(payload.getOperatorAccid());
        event.setCustomClientType(payload.getType());
        return event;
    }

}
