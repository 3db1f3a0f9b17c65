/*
 * Handler built on the generic AbstractHandler rather than ResponseHandler, which still finds the
 * request behind a packet through the QChatCore singleton.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.handler.common.AbstractHandler;
import com.netease.nimlib.protocol.request.OutboundRequest;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.QChatCore;

public class SimpleQChatHandler extends AbstractHandler {

    @Override
    protected OutboundRequest findRequest(Packet data) {
        return QChatCore.getInstance().getRequestFor(data);
    }
}
