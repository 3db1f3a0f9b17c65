/*
 * Reacts to a successful kicked-out notify. Observers first get a kicked-out event built from the
 * packet, and then QChatCore handles the kick itself. Failed packets and packets of other types
 * are ignored, with no callback.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.ObserverNotifier;
import com.netease.nimlib.qchat.QChatCore;
import com.netease.nimlib.qchat.response.QChatBeKickedNotify;
import com.netease.nimlib.qchat.event.KickedOutEventImpl;

public class MemberEventHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            return;
        }
        if (!(data instanceof QChatBeKickedNotify)) {
            return;
        }
        QChatBeKickedNotify packet = (QChatBeKickedNotify) data;
        ObserverNotifier.notifyKickedOut(KickedOutEventImpl.fromPayload(packet));
        QChatCore.getInstance().onKickedOut(packet);
    }
}
