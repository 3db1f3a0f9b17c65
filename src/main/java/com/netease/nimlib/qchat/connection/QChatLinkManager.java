/*
 * Keeps at most one LinkClient for the QChat connection and opens it at the next address that
 * QChatTokenManager hands out. When no valid address is cached, it asks that manager for addresses
 * and retries the connection once the request answers 200. Events from the link pass through an
 * inner callback to the LinkListener given at construction. A disconnect resets the token
 * manager's selector and removes a session registry entry, and status 2 drops the selector. Every
 * public method locks this instance, so connect, close, reconnect and send do not run at the same
 * time.
 */
package com.netease.nimlib.qchat.connection;

import com.netease.nimlib.NimRuntime;
import com.netease.nimlib.SdkStatus;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.ipc.model.IpcMessage;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.core.tag.TagLog;
import com.netease.nimlib.push.net.LinkClient;
import com.netease.nimlib.push.net.lbs.LbsAddress;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.qchat.QChatContext;
import com.netease.nimlib.qchat.util.QChatPacketUtil;
import com.netease.nimlib.sdk.ModeCode;

public class QChatLinkManager {

    public interface LinkListener {

        void onPacket(Packet.Incoming packet);

        void onStatus(int status);

        void onFailed(int code);
    }

    private LinkClient link;

    private LinkListener listener;

    public QChatLinkManager(LinkListener listener) {
        this.listener = listener;
    }

    /**
     * Each new LinkClient gets its own callback. The callback reads the listener field when an
     * event fires, so a null listener silently drops packets and status changes.
     */
    private LinkClient.Callback createLinkCallback() {
        return new LinkClient.Callback() {
            @Override
            public void onConnected() {

            }

            @Override
            public void onDisconnected() {
                // Resets the token manager's address selector without discarding it, then removes
                // the registry entry stored under the QChat id.
                QChatTokenManager.getInstance().closeLink();
                NimRuntime.getSessionRegistry().remove("Default_QChat_Id");
            }

            @Override
            public void onStatusChanged(int code) {
                if (listener != null) {
                    listener.onStatus(code);
                }
                // The status is forwarded first and the selector is cleared afterwards. Clearing
                // it makes the next connect or reconnect find no address and request fresh ones.
                if (code == 2) {
                    QChatTokenManager.getInstance().clearLink();
                }
            }

            @Override
            public void onReceive(Packet.Incoming packet) {
                if (listener != null) {
                    listener.onPacket(packet);
                }
            }
        };
    }

    /**
     * Does nothing when there is no link.
     */
    public synchronized void pauseLink() {
        if (link != null) {
            link.pause();
        }
    }

    /**
     * The link is paused before quit, and the field is nulled so later reconnectLink and findLink
     * calls see no link. The nested pauseLink call locks the same monitor again, which Java
     * allows.
     */
    public synchronized void closeLink() {
        pauseLink();
        if (link != null) {
            link.quit();
            link = null;
            NimLog.logQChat("quit qchat link");
        }
    }

    /**
     * Returns early when there is no link or it is already connected. Otherwise it pauses the
     * existing client and reconnects that same instance rather than building a new one.
     */
    public synchronized void reconnectLink() {
        if (link == null) {
            return;
        }
        // The label only changes the log text: "SDK logined" in IM mode and "network available" in
        // any other mode.
        String from = (SdkStatus.getModeCode() == ModeCode.IM) ? "SDK logined" : "network available";
        if (link.isConnected()) {
            NimLog.logQChat("no need to reconnect qchat link after" + from
                    + ", as link is always connected");
            return;
        }
        NimLog.logQChat("reconnect qchat link after " + from);
        link.pause();
        // reuse the cached address if it is still valid, otherwise request new addresses
        LbsAddress address = QChatTokenManager.getInstance().getLbsAddress();
        // getLbsAddress moves the selector forward on every call, so repeated reconnects step
        // through the address list in turn.
        if (address != null && address.isValid()) {
            NimLog.logQChat("reconnect qchat link , address=" + address.toString());
            link.connect(address);
        } else {
            fetchLinkAddresses(QChatContext.getInstance().getAccount());
        }
    }

    /**
     * Reports status 1 before the request starts. The answer comes back through
     * onAddressesFetched, possibly on another thread, and that method enters connectLink again
     * under the lock.
     */
    private void fetchLinkAddresses(String userId) {
        if (listener != null) {
            listener.onStatus(1);
        }
        QChatTokenManager.getInstance().requestToken(resCode -> onAddressesFetched(userId, resCode));
    }

    /**
     * With a valid address, it closes any current link, builds a new client and returns the result
     * of connect. Without one, it starts an address request and returns true at once, so true here
     * does not mean the link is connected.
     */
    public synchronized boolean connectLink(String userId) {
        LbsAddress address = QChatTokenManager.getInstance().getLbsAddress();
        if (address != null && address.isValid()) {
            closeLink();
            link = new LinkClient(createLinkCallback(), LinkClient.LinkType.QCHAT, "", userId);
            NimLog.logQChat("connect qchat link , address=" + address.toString());
            return link.connect(address);
        } else {
            fetchLinkAddresses(userId);
            return true;
        }
    }

    // 发送数据
    public synchronized void sendMessage(IpcMessage message) {
        // A null result from findLink means the message is dropped after one log line.
        LinkClient link = findLink(message.getHeader());
        if (link != null) {
            link.send(message);
        } else {
            TagLog.write("LM", "can not find link client to send");
        }
    }

    /**
     * Result 200 loops back into connectLink, which now reads the newly applied selector. Any
     * other code, for example 1001 from a failed app callback, goes to onFailed instead.
     */
    private void onAddressesFetched(String userId, int resCode) {
        if (resCode == 200) {
            connectLink(userId);
        } else {
            NimLog.logQChat("request qchat link ip addresses failed, resCode=" + resCode);
            if (listener != null) {
                listener.onFailed(resCode);
            }
        }
    }

    /**
     * Returns the current link only for a header with service 24 and a command other than 1, or
     * one that QChatPacketUtil accepts as a QChat request. Every other header gets null.
     */
    private synchronized LinkClient findLink(PacketHeader c2s) {
        LinkClient link = null;
        if ((c2s.getServiceId() == 24 && c2s.getCommandId() != 1)
                ||  QChatPacketUtil.isQChatRequest(c2s)) {
            link = this.link;
        }
        return link;
    }
}
