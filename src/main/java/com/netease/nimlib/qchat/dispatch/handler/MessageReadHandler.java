/*
 * Applies a mark-read response to the stored do-not-disturb configuration. It first records the
 * response timestamp. Unless the stored timestamp reads 0 while the returned config is already
 * enabled, it then saves the config as enabled and notifies observers.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.NoDisturbConfig;
import com.netease.nimlib.protocol.NoDisturbConfigStore;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.ObserverNotifier;
import com.netease.nimlib.qchat.dispatch.response.MarkReadResponse;

public class MessageReadHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        // Failed packets are dropped, and this handler never fires a callback.
        if (!data.isSuccess()) {
            return;
        }
        MarkReadResponse response = (MarkReadResponse) data;
        NoDisturbConfigStore.setTimestamp(response.getTimestamp());
        NoDisturbConfig config = response.getConfig();
        if (NoDisturbConfigStore.getTimestamp() == 0 && config.isEnabled()) {
            return;
        }
        config.setEnabled(true);
        NoDisturbConfigStore.save(config);
        ObserverNotifier.notifyNoDisturbConfigUpdate(config);
    }
}
