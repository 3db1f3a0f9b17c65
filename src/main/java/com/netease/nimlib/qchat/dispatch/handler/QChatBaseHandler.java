/*
 * Base for QChat response handlers: every subclass finds the outbound request behind an incoming
 * packet through the QChatCore singleton.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.handler.ResponseHandler;
import com.netease.nimlib.protocol.request.OutboundRequest;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.QChatCore;

public abstract class QChatBaseHandler extends ResponseHandler {
    @Override
    protected OutboundRequest findRequest(Packet data) {
        return QChatCore.getInstance().getRequestFor(data);
    }
}
