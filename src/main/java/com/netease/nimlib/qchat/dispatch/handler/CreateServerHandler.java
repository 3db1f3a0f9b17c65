/*
 * Completes server creation through the callback held by the original create request, not the base
 * callback helper. A successful response is parsed into a server and fired as a result. A failed
 * one fires with no result.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.callback.RequestCallback;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.data.QChatServerImpl;
import com.netease.nimlib.qchat.request.CreateServerRequest;
import com.netease.nimlib.qchat.response.QChatCreateServerResponse;
import com.netease.nimlib.sdk.qchat.result.QChatCreateServerResult;

public class CreateServerHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        // Other packet types, or a request that is not a create-server request, end handling with
        // no callback.
        if (!(data instanceof QChatCreateServerResponse)) {
            return;
        }
        if (!(findRequest(data) instanceof CreateServerRequest)) {
            return;
        }
        QChatCreateServerResponse response = (QChatCreateServerResponse) data;
        Object callback = ((CreateServerRequest) findRequest(data)).getCallback();
        RequestCallback requestCallback = null;
        // A callback that is null or of another type leaves requestCallback null, so neither
        // branch fires anything.
        if (callback instanceof RequestCallback) {
            requestCallback = (RequestCallback) callback;
        }
        if (response.isSuccess()) {
            QChatServerImpl server = QChatServerImpl.fromPacket(response.getPacket());
            if (requestCallback != null) {
                QChatCreateServerResult result = new QChatCreateServerResult(server);
                requestCallback.forRequest(data.getRequestId()).withResult(result).fire();
            }
        } else {
            if (requestCallback != null) {
                requestCallback.forRequest(data.getRequestId()).fire();
            }
        }
    }
}
