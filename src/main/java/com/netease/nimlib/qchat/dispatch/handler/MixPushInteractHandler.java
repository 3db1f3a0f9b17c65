/*
 * Clears the interaction state of the mix-push plugin registered with InteractManager, for any
 * packet whether successful or not, and fires no callback.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.plugin.interact.IMixPushInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.qchat.dispatch.response.MixPushInteractResponse;

public class MixPushInteractHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        IMixPushInteract mixPush = (IMixPushInteract) InteractManager.getInstance().getPlugin(IMixPushInteract.class);
        // When no plugin is registered, the clear step is skipped silently.
        if (mixPush != null) {
            mixPush.clearInteraction();
        }
        MixPushInteractResponse response = (MixPushInteractResponse) data;
    }
}
