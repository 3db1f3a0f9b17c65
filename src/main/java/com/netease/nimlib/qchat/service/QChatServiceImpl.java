/*
 * Sends the kick-other-clients request and routes login and logout to the QChatCore singleton,
 * passing the inherited replyBuilder so the outcome is answered through it. Only a valid login
 * returns a non-null future.
 */
package com.netease.nimlib.qchat.service;

import com.netease.nimlib.invocation.AbortableRequestFuture;
import com.netease.nimlib.qchat.QChatCore;
import com.netease.nimlib.qchat.request.KickOtherClientsRequest;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.qchat.QChatService;
import com.netease.nimlib.sdk.qchat.param.QChatKickOtherClientsParam;
import com.netease.nimlib.sdk.qchat.param.QChatLoginParam;
import com.netease.nimlib.sdk.qchat.result.QChatKickOtherClientsResult;
import com.netease.nimlib.sdk.qchat.result.QChatLoginResult;

/**
 * 圈组服务实现
 */
public class QChatServiceImpl extends QChatBaseService implements QChatService {
    @Override
    public InvocationFuture<QChatKickOtherClientsResult> kickOtherClients(QChatKickOtherClientsParam param) {
        sendRequest(new KickOtherClientsRequest(param.getDeviceIds()));
        return null;
    }

    @Override
    public AbortableFuture<QChatLoginResult> login(final QChatLoginParam param) {
        // 登录参数无效，以 414 回复
        if (!param.isValid()) {
            replyBuilder().setResultCode(414).reply();
            return null;
        }
        QChatCore.getInstance().login(replyBuilder(), param);
        // The future is created only after login has been started.
        return new AbortableRequestFuture<QChatLoginParam>(param) {
            @Override
            public boolean abort() {
                // Abort means a full logout, and it always reports false.
                QChatServiceImpl.this.logout();
                return false;
            }
        };
    }

    @Override
    public InvocationFuture<Void> logout() {
        QChatCore.getInstance().logout(replyBuilder());
        return null;
    }
}
