/*
 * Binds a new QChatProtocolRegistry to a BaseDispatcher, passing through the executor and request
 * handler the caller supplies.
 */
package com.netease.nimlib.qchat.dispatch;

import com.netease.nimlib.dispatcher.core.BaseDispatcher;
import com.netease.nimlib.dispatcher.core.RequestHandler;
import com.netease.nimlib.executor.core.TaskExecutor;

public class QChatChannel2 extends BaseDispatcher {

    public QChatChannel2(TaskExecutor executor, RequestHandler requestHandler) {
        super(new QChatProtocolRegistry(), executor, requestHandler);
    }
}
