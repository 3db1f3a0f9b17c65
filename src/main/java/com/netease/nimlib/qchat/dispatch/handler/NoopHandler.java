/*
 * Completes any request by calling back with a null result, whatever the packet's status.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;

public class NoopHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        callback(data, null);
    }
}
