/*
 * Handles subscribe replies for both server and channel subscriptions, choosing the path by the
 * type of the request that produced the packet. Each path fires the callback first and then
 * records the subscription in QChatServiceManager. An operate type of UN_SUB becomes a true flag
 * there.
 */
package com.netease.nimlib.qchat.dispatch.handler;

import com.netease.nimlib.protocol.response.Packet;
import com.netease.nimlib.qchat.QChatServiceManager;
import com.netease.nimlib.qchat.dispatch.request.SubscribeChannelRequest;
import com.netease.nimlib.qchat.request.SubscribeServerRequest;
import com.netease.nimlib.qchat.dispatch.response.SubscribeChannelResponse;
import com.netease.nimlib.sdk.qchat.enums.QChatSubscribeOperateType;
import com.netease.nimlib.sdk.qchat.result.QChatSubscribeChannelResult;

public class SubscribeChannelHandler extends QChatBaseHandler {
    @Override
    public void handle(Packet data) {
        if (!data.isSuccess()) {
            callback(data, null);
            return;
        }

        SubscribeChannelResponse response = (SubscribeChannelResponse) data;

        // Server subscriptions call back with no result object; only the manager state is updated.
        if (findRequest(data) instanceof SubscribeServerRequest) {
            callback(data, null);
            SubscribeServerRequest request = (SubscribeServerRequest) findRequest(data);
            QChatServiceManager.getInstance().subscribeServer(request.getServerId(), request.getChannelId(), request.getOperateType() == QChatSubscribeOperateType.UN_SUB);
        } else if (findRequest(data) instanceof SubscribeChannelRequest) {
            callback(data, new QChatSubscribeChannelResult(response.getChannel()));
            SubscribeChannelRequest request = (SubscribeChannelRequest) findRequest(data);
            QChatServiceManager.getInstance().subscribeChannel(request.getServerId(), request.getChannelId(), request.getOperateType() == QChatSubscribeOperateType.UN_SUB);
            QChatServiceManager.getInstance().onSubscribeResponse(response.getChannel());
        }
    }
}
