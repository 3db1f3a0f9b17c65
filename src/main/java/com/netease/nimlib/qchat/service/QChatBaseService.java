/*
 * Base for QChat services: attaches the current invocation callback to an outbound request before
 * handing it to the QChatCore singleton, and replies with an error code when a callback exists.
 */
package com.netease.nimlib.qchat.service;

import com.netease.nimlib.invocation.InvocationServiceBase;
import com.netease.nimlib.invocation.RequestCallback;
import com.netease.nimlib.protocol.request.OutboundRequest;
import com.netease.nimlib.qchat.QChatCore;

public class QChatBaseService extends InvocationServiceBase {

    protected void sendRequest(OutboundRequest request) {
        request.setCallback(getCallback());
        QChatCore.getInstance().sendRequest(request);
    }

    protected void sendRequestWithId(long id, OutboundRequest request) {
        request.setCallback(getCallback());
        QChatCore.getInstance().sendRequestTo(id, request);
    }

    protected void replyError(RequestCallback callback, int code) {
        if (callback != null) {
            // With a null callback nothing is replied.
            callback.setResultCode(code).reply();
        }
    }
}
