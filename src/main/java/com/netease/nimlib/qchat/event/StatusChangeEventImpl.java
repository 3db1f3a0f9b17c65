/*
 * Wraps a StatusCode for status-change listeners. The field is public and final, so callers can
 * read status directly as well as through getStatus, and it never changes after construction.
 */
package com.netease.nimlib.qchat.event;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.qchat.event.QChatStatusChangeEvent;

public class StatusChangeEventImpl implements QChatStatusChangeEvent {

    public final StatusCode status;

    public StatusChangeEventImpl(StatusCode statusCode) {
        this.status = statusCode;
    }

    @Override
    public StatusCode getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "QChatStatusChangeEventImpl{" +
                "status=" + status +
                '}';
    }

}
