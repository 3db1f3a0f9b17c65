/*
 * Keeps one response executor and one QChatChannel2 per UUID, each created on first request while
 * the registry is enabled. getChannel builds the executor through getExecutor and pairs it with a
 * shared handler that forwards requests and responses to QChatCore. disable shuts every executor
 * down and forgets all channels; after enable, the next getChannel for a UUID builds fresh ones.
 */
package com.netease.nimlib.qchat;

import com.netease.nimlib.concurrent.executor.TaskExecutor;
import com.netease.nimlib.qchat.protocol.QChatChannel2;
import com.netease.nimlib.transport.handler.RequestHandler;
import com.netease.nimlib.transport.packet.Packet;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class QChatSessionRegistry {

    /**
     * Starts false, so getChannel returns null until enable is called.
     */
    private boolean enabled;
    private final ConcurrentMap<String, TaskExecutor> executors = new ConcurrentHashMap<>();
    private final ConcurrentMap<String, QChatChannel2> channels = new ConcurrentHashMap<>();


    /**
     * One handler is shared by all channels; the channel's UUID plays no part in routing.
     */
    private RequestHandler requestHandler = new RequestHandler() {
        @Override
        public boolean handleRequest(Packet request) {
            return QChatCore.getInstance().processRequest(request);
        }

        @Override
        public boolean handleResponse(Packet response) {
            return QChatCore.getInstance().dispatchResponse(response);
        }
    };

    private synchronized TaskExecutor getExecutor(String uuid) {
        if (!enabled) {
            return null;
        }

        TaskExecutor executor = executors.get(uuid);
        if (executor == null) {
            // Each UUID gets its own executor, named after it, which is started before it is
            // stored.
            executor = new TaskExecutor("QChat-Response-" + uuid, TaskExecutor.DEFAULT_CONFIG, false);
            executor.start();
            executors.put(uuid, executor);
        }
        return executor;
    }

    public synchronized QChatChannel2 getChannel(String uuid) {
        if (!enabled) {
            return null;
        }

        QChatChannel2 channel = channels.get(uuid);
        if (channel == null) {
            // getExecutor synchronizes on the same object; the lock is reentrant, so this nested
            // call does not block.
            TaskExecutor executor = getExecutor(uuid);
            if (executor == null) {
                return null;
            }

            channel = new QChatChannel2(executor, requestHandler);
            channels.put(uuid, channel);
        }
        return channel;
    }

    synchronized void disable() {
        enabled = false;

        // Clearing both maps after the shutdown means a later getChannel can never return a
        // channel bound to a shut-down executor.
        for (TaskExecutor executor : executors.values()) {
            executor.shutdown();
        }

        executors.clear();
        channels.clear();
    }

    synchronized void enable() {
        enabled = true;
    }

}
