/*
 * Completes a do-not-disturb push config update. On success the config taken from the original
 * request, not from the response, is saved as enabled. The callback gets a null result on both
 * paths.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.NoDisturbConfig;
import com.netease.nimlib.protocol.NoDisturbConfigStore;
import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.request.QChatUpdateDndPushConfigRequest;

public class MarkReadHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }
        NoDisturbConfig config = ((QChatUpdateDndPushConfigRequest) findRequest(data)).getConfig();
        config.setEnabled(true);
        NoDisturbConfigStore.save(config);
        callback(data, null);
    }
}
