/*
 * Coordinates the QChat connection through one shared instance that holds the session manager,
 * subscribe manager, response handler registry, a serial executor and the link manager. Link
 * status and failure callbacks are moved onto the executor. Incoming packets are dropped until a
 * login cache exists, then dispatched to RequestRouter and to the handler registered as
 * "Default_QChat_Id". Outbound traffic passes through sendQueuedRequest, which assigns ids, lets
 * retryable requests be queued, and sends only while logged in. start must run before login,
 * logout or retries, because it creates the handler they post to. Login, logout and kick-out all
 * end in tearDown, and the main client's online status drives pausing and reconnecting the QChat
 * link.
 */
package com.netease.nimlib.qchat;

import android.content.Context;
import android.os.Handler;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.biz.RequestRouter;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.OutboundRequest;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.callback.RequestCallback;
import com.netease.nimlib.concurrent.executor.Handlers;
import com.netease.nimlib.concurrent.executor.TaskExecutor;
import com.netease.nimlib.ipc.message.IpcRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.network.ConnectivityEvent;
import com.netease.nimlib.push.network.ConnectivityWatcher;
import com.netease.nimlib.qchat.connection.QChatLinkManager;
import com.netease.nimlib.qchat.event.StatusChangeEventImpl;
import com.netease.nimlib.qchat.protocol.request.LinkStatusRequest;
import com.netease.nimlib.qchat.protocol.request.SubscribeChannelRequest;
import com.netease.nimlib.qchat.protocol.request.SubscribeServerRequest;
import com.netease.nimlib.qchat.response.LoginResponse;
import com.netease.nimlib.qchat.response.QChatBeKickedNotify;
import com.netease.nimlib.qchat.queue.QChatRequest;
import com.netease.nimlib.qchat.queue.QChatSubscribeManager;
import com.netease.nimlib.util.NetworkUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.qchat.enums.QChatSubscribeOperateType;
import com.netease.nimlib.sdk.qchat.enums.QChatSubscribeType;
import com.netease.nimlib.sdk.qchat.param.QChatLoginParam;
import com.netease.nimlib.sdk.qchat.param.QChatSubscribeChannelParam;
import com.netease.nimlib.sdk.qchat.param.QChatSubscribeServerParam;
import com.netease.nimlib.sdk.qchat.result.QChatLoginResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * qchat 的核心调度处理
 */
public class QChatCore {

    /**
     * Holder-class idiom: the instance is created lazily and thread-safely when getInstance first
     * touches this class.
     */
    public static class InstanceHolder {
        public static final QChatCore instance = new QChatCore();
    }

    /**
     * qchat session 管理
     */
    private QChatSessionManager sessionManager = new QChatSessionManager();

    /**
     * qchat 订阅管理
     */
    private QChatSubscribeManager subscribeManager = new QChatSubscribeManager();

    /**
     * qchat 响应处理注册
     */
    private QChatSessionRegistry callbackRegistry = new QChatSessionRegistry();

    /**
     * qchat 的其他业务管理和触发
     */
    private TaskExecutor executor = new TaskExecutor("QChatCore-MISC", TaskExecutor.POLICY_SERIAL, false);

    /**
     * qchat 链接管理
     */
    private QChatLinkManager connection = new QChatLinkManager(new QChatLinkManager.LinkListener() {
        @Override
        public void onStatus(final int linkState) {
            // Link state handling runs on the serial executor, so it never overlaps other tasks
            // queued there; a throwable is logged rather than allowed to escape.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        onLinkStateChanged(linkState, true);
                    } catch (Throwable e) {
                        NimLog.debug("handle connection change error, e=" + (e != null ? e.getMessage() : "null"));
                    }
                }
            });
        }

        @Override
        public void onFailed(final int linkState) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    sessionManager.onLinkFailed(linkState);
                }
            });
        }

        @Override
        public void onPacket(Packet.Event event) {
            // Without a login cache, every incoming packet is discarded.
            if (getInstance().isCacheEmpty()) {
                // 未登录，不收包
                return;
            }
            // Each event reaches both the router and the registered handler, in that order.
            RequestRouter.getInstance().dispatch(event, "Default_QChat_Id");

            ResponseHandler handler = callbackRegistry.getChannel("Default_QChat_Id");
            if (handler != null) {
                handler.handle(event);
            }
        }
    });

    /**
     * 请求响应监听
     */
    private RequestRouter.ResponseListener requestListener = new RequestRouter.ResponseListener() {
        @Override
        public void onResponse(Packet.Event event) {
            // Responses to requests sent through sendOutbound land here and go to the same handler
            // as other network events.
            QChatCore.this.onNetworkEvent(event);
        }
    };

    private ConnectivityWatcher connectivityWatcher;

    /**
     * 是否没有登录缓存
     * @return true-无缓存；false-有缓存
     */
    private boolean isCacheEmpty() {
        return !QChatSessionState.getInstance().hasCache();
    }

    /**
     * 网络中断处理
     */
    private void onNetBroken() {
        // Pauses the link and reports state 0 with forward false, so the log gives the system
        // network as the cause; this runs on the observer's thread, not the executor.
        connection.pauseLink();
        onLinkStateChanged(0, false);
    }

    /**
     * 已登陆处理
     */
    private void onLogined() {
        // Also reached when the connectivity watcher reports NETWORK_AVAILABLE.
        QChatSessionState.getInstance().markNetworkRecovered();
        connection.reconnectLink();
    }

    /**
     * 停止网络中断监听组件
     */
    private void stopConnectivityWatcher() {
        if (connectivityWatcher != null) {
            connectivityWatcher.stop();
            // Clearing the field makes isConnected fall back to NetworkUtils and lets
            // startConnectivityWatcher create a new watcher.
            connectivityWatcher = null;
            NimLog.debug("stop connectivity watcher in INDEPENDENT mode");
        }
    }

    private AppForegroundWatcherCompat.Listener foregroundWatcher;

    /**
     * 设置是否进行程序退到后台通知
     * @param b true-开启；false-关闭
     */
    private void setForegroundWatching(boolean b) {
        if (b) {
            // The listener is created once and reused, so removeWatcher removes the same instance
            // that was added.
            if (foregroundWatcher == null) {
                foregroundWatcher = new AppForegroundWatcherCompat.Listener() {
                    @Override
                    public void onForeground() {
                        // Foreground maps to available=true and background to false.
                        getInstance().onConnectivityChanged(true);
                    }

                    @Override
                    public void onBackground() {
                        getInstance().onConnectivityChanged(false);
                    }
                };
            }
            AppForegroundWatcherCompat.addWatcher(foregroundWatcher);
        } else {
            AppForegroundWatcherCompat.removeWatcher(foregroundWatcher);
        }
    }

    public static QChatCore getInstance() {
        return InstanceHolder.instance;
    }

    private Observer<StatusCode> statusObserver;

    private Handler handler;

    /**
     * 启动 qchat
     * @param c 上下文
     */
    public void start(Context c) {
        // The handler is used by the login retry, the logout timeout and tearDown; shutdown clears
        // it, so those paths need start to have run first.
        this.handler = Handlers.getHandler(c);

        executor.start();

        // 启动 qchat session 管理
        sessionManager.start(c, connection);

        subscribeManager.init();

        callbackRegistry.enable();

        setForegroundWatching(true);

        observeLoginStatus(true);

        NimLog.debug("qchat startup");
    }

    public void shutdown() {
        sessionManager.stop();
        subscribeManager.destroy();

        callbackRegistry.disable();

        // reset calls tearDown, which re-registers the status observer and uses the handler. That
        // is why the observer is removed again afterwards and the handler is nulled only after
        // this call.
        reset();

        setForegroundWatching(false);

        observeLoginStatus(false);

        this.handler = null;

        executor.shutdown();

        NimLog.debug("qchat shutdown");
    }

    public boolean processRequest(OutboundRequest request) {
        if (!sendOutbound(request)) {
            // A failed send is turned into a synthetic error event with code 1000, delivered
            // through onNetworkEvent like a real response.
            onNetworkEvent(Packet.Event.error(request.getHeader(), (short) 1000));
            return false;
        }
        return true;
    }

    public boolean handleResponse(Packet packet) {
        return subscribeManager.handleResponse(packet);
    }

    public boolean checkPending(Packet packet) {
        return subscribeManager.checkPending(packet);
    }

    /**
     * 应用前后台状态变化，已登录时同步给服务器
     */
    void onConnectivityChanged(boolean available) {
        sessionManager.onConnectivityChanged(available);
        // The server is told only while logged in; the first argument is true when the app has
        // gone to the background.
        if (QChatSessionState.getInstance().getStatus() == StatusCode.LOGINED) {
            LinkStatusRequest statusRequest = new LinkStatusRequest(!available, 0);
            QChatCore.getInstance().sendRequest(statusRequest);
        }
    }

    private void onNetworkStateChanged(ConnectivityEvent.Type type) {
        switch (type) {
            // Only NETWORK_AVAILABLE triggers a reconnect; every other type is ignored.
            case NETWORK_AVAILABLE:
                onLogined();
                break;
            default:
                break;
        }
    }

    /**
     * 启动网络状态监听
     */
    void startConnectivityWatcher() {
        // Idempotent: a second call keeps the existing watcher.
        if (connectivityWatcher == null) {
            final QChatCore self = this;
            connectivityWatcher = new ConnectivityWatcher(NimCore.getContext(), type -> self.onNetworkStateChanged(type));
            connectivityWatcher.start();
            NimLog.debug("start connectivity watcher in INDEPENDENT mode");
        }
    }

    /**
     * 判断当前的网络链接是否可用
     * @return true-表示可用；false-表示不可用
     */
    public boolean isConnected() {
        // Uses the watcher while it runs; otherwise it asks the system directly.
        if (connectivityWatcher != null) {
            return connectivityWatcher.isConnected();
        } else {
            return NetworkUtils.isNetworkAvailable(NimCore.getContext());
        }
    }

    /**
     * 登录 qchat
     * @param c 回调函数
     * @param p 登陆参数
     */
    public void login(RequestCallback c, QChatLoginParam p) {
        // A bad parameter throws instead of replying through the callback.
        if (p == null || !p.isValid()) {
            throw new IllegalArgumentException("QChatLoginParam is invalid!");
        }

        if (QChatSessionState.getInstance().hasCache()) {
            // clean first
            NimLog.debug("reset qchat before enter");
            // tearDown(true) keeps the connectivity watcher running across the re-login.
            tearDown(true);
        }
        sessionManager.login(p, c);
    }

    /**
     * qchat 登陆结果
     * @param response 登陆回执包
     */
    public void onPacket(LoginResponse response) {
        // 处理 qchat 登陆结果包
        sessionManager.onPacket(response);
    }

    /**
     * qchat 登陆结果
     * @param code 结果码
     * @param status 状态码
     * @param response 登陆回执包
     */
    void onEnterResult(int code, StatusCode status, LoginResponse response) {
        final RequestCallback callback = QChatSessionState.getInstance().getLoginCallback();
        // No pending login callback means an automatic re-login, so every server and channel
        // subscription held in the cache is sent again as a SUB request.
        if (callback == null) {
            // 重新订阅
            Map<?, ?> serverSubs = QChatCache.getInstance().getServerSubscriptions();
            for (Map.Entry<?, ?> entry : serverSubs.entrySet()) {
                // The map is raw-typed: each key is cast to QChatSubscribeType and each value to a
                // Collection of ids.
                QChatSubscribeServerParam param = new QChatSubscribeServerParam((QChatSubscribeType) entry.getKey(), QChatSubscribeOperateType.SUB, new ArrayList<>((Collection) entry.getValue()));
                sendRequest(new SubscribeServerRequest(param.getType(), param.getOperateType(), param.getServerIds()));
            }

            Map<?, ?> channelSubs = QChatCache.getInstance().getChannelSubscriptions();
            for (Map.Entry<?, ?> entry : channelSubs.entrySet()) {
                QChatSubscribeChannelParam param = new QChatSubscribeChannelParam((QChatSubscribeType) entry.getKey(), QChatSubscribeOperateType.SUB, new ArrayList<>((Collection) entry.getValue()));
                sendRequest(new SubscribeChannelRequest(param.getType(), param.getOperateType(), param.getChannelIdInfos()));
            }
        } else {
            // While an enter is still in progress, nothing is replied.
            if (!QChatSessionState.getInstance().isEntering()) {
                // A 415 or 408 with retries left clears the pending login and calls login again
                // after 100 ms, using the same callback and the parameter captured before
                // clearing.
                if ((code == 415 || code == 408) && callback.getRetryCount() > 0) {
                    final QChatLoginParam loginParam = QChatSessionState.getInstance().getLoginParam();
                    QChatSessionState.getInstance().clearPendingLogin();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NimLog.debug("retry enter qchat");
                            try {
                                login(callback, loginParam);
                            } catch (Throwable throwable) {
                                // If the retried login throws, for example on an invalid
                                // parameter, the exception goes to the callback and the callback
                                // is released.
                                callback.setException(throwable).send();
                                QChatSessionState.getInstance().clearLoginCallback();
                            }
                        }
                    }, 100);
                    return;
                }
                NimLog.debug(String.format("reply enter qchat result, code %s status %s", code, status));
                if (code == 200) {
                    // A 200 reply builds its result from the response, so the response must be
                    // non-null on success.
                    callback.setCode(code).setResult(new QChatLoginResult(response.getCurrentClient(), response.getOtherClients())).send();
                } else {
                    callback.setCode(code).send();
                }
                QChatSessionState.getInstance().clearLoginCallback();
            }
        }
    }

    /**
     * qchat 被踢出
     * @param notify 被踢通知
     */
    public void onKickedOut(QChatBeKickedNotify notify) {
        // reset runs tearDown(false), which also stops the connectivity watcher.
        reset();
        NimLog.info(String.format("on qchat kick out: %s", notify));
    }

    /**
     * 登出 qchat
     * @param c 回调函数
     */
    public void logout(final RequestCallback c) {
        // With no login cache there is nothing to tear down, so the caller gets 200 at once.
        if (!QChatSessionState.getInstance().hasCache()) {
            NimLog.debug("logout qchat return, as cache is empty");
            if (c != null) {
                c.setCode(200).send();
            }
            return;
        }

        NimLog.debug("logout qchat");

        // Removing the previous timeout keeps only one pending at a time.
        Runnable runnable = QChatSessionState.getInstance().getTimeoutTask();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        runnable = new Runnable() {
            @Override
            public void run() {
                NimLog.debug("on logout qchat timeout");
                onLogoutResult(408);
            }
        };
        // The timeout and callback are stored before sessionManager.onLogout, so a result that
        // arrives quickly already finds them. If none arrives within 5000 ms, the timeout reports
        // 408.
        QChatSessionState.getInstance().setTimeoutTask(runnable);
        QChatSessionState.getInstance().setLogoutCallback(c);
        sessionManager.onLogout();
        handler.postDelayed(runnable, 5000);
    }

    /**
     * 登出 qchat 结果
     * @param code 结果码
     */
    public void onLogoutResult(int code) {
        NimLog.debug("on logout qchat");
        // tearDown removes the pending timeout before the callback is answered; clearing the
        // callback afterwards keeps a later call from replying twice.
        tearDown(false);
        RequestCallback callback = QChatSessionState.getInstance().getLogoutCallback();
        if (callback != null) {
            callback.setCode(code).send();
            QChatSessionState.getInstance().setLogoutCallback(null);
        }
    }

    /**
     * qchat 状态变化
     * @param oldStatus 原始状态
     * @param newStatus 最新状态
     */
    void onStatusChanged(StatusCode oldStatus, StatusCode newStatus) {
        // A drop from LOGINED to CONNECTING or LOGINING is suppressed entirely: subscriptions are
        // kept and observers are not told. Otherwise, leaving LOGINED calls onLoggedOut and
        // entering LOGINED calls onLoggedIn; for example, CONNECTING to LOGINED calls onLoggedIn
        // and then notifies.
        if (!((newStatus == StatusCode.CONNECTING || newStatus == StatusCode.LOGINING) && oldStatus == StatusCode.LOGINED)) {
            if (newStatus != oldStatus && oldStatus == StatusCode.LOGINED) {
                subscribeManager.onLoggedOut();
            } else if (newStatus != oldStatus && newStatus == StatusCode.LOGINED) {
                subscribeManager.onLoggedIn();
            }
            ObserverNotifier.notifyStatusChange(new StatusChangeEventImpl(newStatus));
        }
    }

    /**
     * 将 OutboundRequest 包装为 QChatRequest 后发包
     * @param r 包
     * @return true-发包成功；false-发包失败
     */
    public boolean sendRequest(OutboundRequest r) {
        return sendQueuedRequest(new QChatRequest(r));
    }

    public boolean sendRequestTo(long requestId, OutboundRequest r) {
        // Same as sendRequest, but the wrapper is keyed by the given request id as a string.
        return sendQueuedRequest(new QChatRequest(String.valueOf(requestId), r));
    }

    public boolean sendQueuedRequest(QChatRequest r) {
        if (r == null) {
            return false;
        }

        OutboundRequest outboundRequest = r.getRequest();
        // A fresh short id is assigned on every call, including resubmissions of the same request.
        outboundRequest.getHeader().setId(ShortIdGenerator.nextId());

        boolean loggedIn = QChatSessionState.getInstance().getStatus() == StatusCode.LOGINED;
        // Traced cases: logged in with no retries, the request is sent; not logged in with no
        // retries, it fails with 415 and returns false; with retries, the result depends on
        // whether the subscribe manager accepts it. An accepted request is sent only if logged in
        // and returns true either way.
        boolean go = loggedIn;
        // 需要重试的请求交给队列管理
        if (r.getRetryCount() > 0) {
            final boolean queued = subscribeManager.submit(r);
            go = queued;
        }

        if (loggedIn && go) {
            boolean sentOk = QChatCore.getInstance().sendOutbound(outboundRequest);
            if (!sentOk) {
                // A send failure fails the request with 1000, but the method still returns true.
                r.fail((short) 1000);
            }
        }
        if (!go) {
            r.fail((short) 415);
        }
        return go;
    }

    /**
     * 查找返回包对应的请求包
     * @param packet 返回包对象
     * @return 返回包对象关联的请求包对象
     */
    public OutboundRequest getRequestFor(Packet packet) {
        return subscribeManager.findRequest(packet);
    }

    /**
     * 包处理结果（response）回调函数
     * @param event 回调事件
     */
    public void onNetworkEvent(final Packet.Event event) {
        // When no handler is registered, the event is dropped.
        ResponseHandler handler = callbackRegistry.getChannel("Default_QChat_Id");
        if (handler != null) {
            handler.handle(event);
        }
    }

    /**
     * 网络链接状态变化
     * @param linkState 链接状态
     * @param forward true-表示由链接主动状态变化直接触发；
     *                false-表示由 SDK 内部根据链接状态进行调整
     */
    private void onLinkStateChanged(int linkState, boolean forward) {
        // Going by the log messages, 2 is a connected link and 0 a broken one; other states are
        // ignored.
        switch (linkState) {
            case 2:
                NimLog.debug("on qchat link CONNECTED");
                sessionManager.onLinkConnected();
                break;
            case 0:
                if (forward) {
                    NimLog.debug("on qchat connection broken as link DISCONNECTED");
                } else {
                    NimLog.debug("on qchat connection broken as system network UNAVAILABLE");
                }
                sessionManager.onLinkBroken();
                break;
            default:
                break;
        }
    }

    /**
     * 刷新缓存
     */
    public void refreshCache() {
        sessionManager.refresh(QChatSessionState.getInstance().getCacheKey());
    }

    boolean sendOutbound(OutboundRequest request) {
        // The request is registered with the router, together with its response listener, before
        // it goes over the link. If the router refuses it, the link is never used; if the link
        // throws, false is returned even though the router accepted it.
        boolean ok = RequestRouter.getInstance().send(request, "Default_QChat_Id", requestListener);
        if (ok) {
            try {
                IpcRequest pipeMessage = new IpcRequest(request);
                connection.sendMessage(pipeMessage);
            } catch (Exception e) {
                NimLog.debug("send qchat request exception" + e.toString());
                return false;
            }
        }
        return ok;
    }

    /**
     * 登录状态监听
     * @param register true-注册；false-注销
     */
    private void observeLoginStatus(final boolean register) {
        // The observer is created once and kept, so unregistering passes the same instance that
        // was registered.
        if (register && statusObserver == null) {
            statusObserver = new Observer<StatusCode>() {
                @Override
                public void onEvent(StatusCode status) {
                    if (status == StatusCode.LOGINED) {
                        QChatCore.this.onLogined();
                    } else if (status == StatusCode.NET_BROKEN) {
                        QChatCore.this.onNetBroken();
                    } else {
                        status.wontAutoLogin();
                    }
                }
            };
        }

        if (statusObserver != null) {
            NIMClient.<AuthServiceObserver>getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, register);
        }
    }

    private void tearDown(boolean onReconnect) {
        // 取消登录状态监听
        observeLoginStatus(false);
        // 清理请求
        subscribeManager.clear();
        // 重置会话
        sessionManager.reset();

        // Cancels any pending logout timeout, so it cannot fire after the state is cleared.
        Runnable runnable = QChatSessionState.getInstance().getTimeoutTask();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        // 清空缓存
        QChatSessionState.getInstance().clearCache();

        QChatCache.getInstance().clear();

        // 停止链接
        connection.close();

        // 恢复登录状态监听
        observeLoginStatus(true);

        // Only a full reset stops the connectivity watcher; a re-login keeps it.
        if (!onReconnect) {
            NimLog.debug("stopConnectivityWatcher");
            // 停止网络状态监听
            stopConnectivityWatcher();
        }
    }

    void reset() {
        // Full teardown, including stopping the connectivity watcher.
        tearDown(false);
    }
}
