/*
 * Completes channel creation by firing the callback stored on the original create request instead
 * of the base callback helper. On success it parses the channel from the response and fires with a
 * result. On failure it fires with no result.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.callback.RequestCallback;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.data.QChatChannelImpl;
import com.netease.nimlib.qchat.request.QChatCreateChannelRequest;
import com.netease.nimlib.qchat.response.QChatCreateChannelResponse;
import com.netease.nimlib.sdk.qchat.result.QChatCreateChannelResult;

public class CreateChannelHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        // Packets of another type, or packets whose request is not a create-channel request, are
        // dropped without any callback.
        if (!(data instanceof QChatCreateChannelResponse)) {
            return;
        }
        if (!(findRequest(data) instanceof QChatCreateChannelRequest)) {
            return;
        }
        QChatCreateChannelResponse response = (QChatCreateChannelResponse) data;
        Object callback = ((QChatCreateChannelRequest) findRequest(data)).getCallback();
        RequestCallback requestCallback = null;
        // A null or foreign callback leaves requestCallback null, so nothing fires, although the
        // channel is still parsed on success.
        if (callback instanceof RequestCallback) {
            requestCallback = (RequestCallback) callback;
        }
        if (response.isSuccess()) {
            QChatChannelImpl channel = QChatChannelImpl.fromPacket(response.getPacket());
            if (requestCallback != null) {
                QChatCreateChannelResult result = new QChatCreateChannelResult(channel);
                // The fire is tied to this packet's request id.
                requestCallback.forRequest(data.getRequestId()).withResult(result).fire();
            }
        } else {
            if (requestCallback != null) {
                requestCallback.forRequest(data.getRequestId()).fire();
            }
        }
    }
}
