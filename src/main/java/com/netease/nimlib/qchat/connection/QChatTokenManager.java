/*
 * A singleton that obtains QChat link addresses and holds them in an LbsAddressSelector.
 * requestToken gets the list either from the app's login callback, posted to a handler, or from a
 * token request sent to the server. A successful non-empty list replaces the selector, and the
 * caller's callback receives the result code in every case. getLbsAddress then pulls the next
 * address from the selector and remembers it. The selector and the last address are guarded by
 * this instance's monitor, while requestToken itself is not synchronized.
 */
package com.netease.nimlib.qchat.connection;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.request.qchat.QChatTokenRequest;
import com.netease.nimlib.biz.response.Packet;
import com.netease.nimlib.biz.response.qchat.QChatTokenResponse;
import com.netease.nimlib.biz.task.RequestPriority;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.executor.handler.HandlerProvider;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.net.lbs.LbsAddress;
import com.netease.nimlib.push.net.lbs.LbsAddressSelector;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.qchat.QChatContext;
import com.netease.nimlib.sdk.qchat.param.QChatLoginParam;

import java.util.Arrays;
import java.util.List;

public class QChatTokenManager {

    public interface TokenCallback {
        void onGetQChatToken(int resCode);
    }

    /**
     * Holds the caller's callback so onTokenResponse can drop the reference after calling it once.
     */
    private static class TokenHolder {
        QChatTokenManager.TokenCallback callback;
    }

    private static QChatTokenManager INSTANCE = new QChatTokenManager();

    /**
     * Stays null until a response arrives with at least one address, and clearLink sets it back to
     * null.
     */
    private LbsAddressSelector link;

    /**
     * The last address string returned by getLbsAddress, which getToken hands back.
     */
    private String token;

    private QChatTokenManager() {}

    /**
     * Each call advances the selector with nextAddress and stores the string. It returns null only
     * when there is no selector. The returned address may still be invalid, which is why callers
     * check isValid.
     */
    public synchronized LbsAddress getLbsAddress() {
        if (link != null) {
            token = link.nextAddress();
            return new LbsAddress(token);
        }
        return null;
    }

    public synchronized String getToken() {
        return token;
    }

    /**
     * Resets the selector but keeps it, unlike clearLink, which discards it.
     */
    public synchronized void closeLink() {
        if (link != null) {
            link.reset();
        }
    }

    public synchronized void clearLink() {
        this.link = null;
    }

    public static QChatTokenManager getInstance() {
        return INSTANCE;
    }

    public void requestToken(TokenCallback callback) {
        TokenHolder holder = new TokenHolder();
        holder.callback = callback;
        // request timeout, at least 15 seconds
        int timeoutSeconds = NimCore.getServerConfig().getRequestTimeoutMillis() / 1000;
        // Integer division truncates the milliseconds. For example, 10000 ms gives 10 s, which is
        // raised to 15; 15999 ms gives 15 s; 30000 ms stays at 30 s.
        if (timeoutSeconds < 15) {
            timeoutSeconds = 15;
        }
        final QChatLoginParam loginInfo = QChatContext.getInstance().getLoginParam();
        // When the app supplied a login callback, the server is not asked at all and the computed
        // timeout is used only in the log line.
        if (loginInfo.getLoginCallback() != null) {
            HandlerProvider.getInstance().getHandler().post(() -> fetchTokens(loginInfo, holder));
        } else {
            QChatTokenRequest request = new QChatTokenRequest();
            RequestTask send = new RequestTask(request, new RequestPriority(0, timeoutSeconds)) {
                @Override
                public void onResponse(Packet response) {
                    onTokenResponse((QChatTokenResponse) response, holder);
                }
            };
            RequestDispatcher.getInstance().send(send);
        }
        NimLog.logQChat("send qchat token request, set timeout=" + (timeoutSeconds * 1000));
    }

    private void fetchTokens(final QChatLoginParam loginInfo, TokenHolder holder) {
        QChatTokenResponse res = buildTokenResponse(loginInfo);
        onTokenResponse(res, holder);
    }

    /**
     * The callback gets the result code on both success and failure. A failure leaves any earlier
     * selector in place.
     */
    private void onTokenResponse(QChatTokenResponse response, TokenHolder holder) {
        if (response.isSuccess()) {
            List<String> addresses = response.getAddresses();
            applyLinkAddresses(addresses);
        }
        holder.callback.onGetQChatToken(response.getResCode());
        // clear callback
        holder.callback = null;
    }

    /**
     * A null or empty list is ignored, so the previous selector survives. Any other list replaces
     * the selector with a new one holding exactly these addresses.
     */
    private synchronized void applyLinkAddresses(List<String> tokens) {
        if (tokens == null || tokens.size() == 0) {
            return;
        }
        this.link = new LbsAddressSelector("ServerDataKeyQChat", null, null, 3);
        this.link.setAddresses(tokens.toArray(new String[tokens.size()]));
    }

    private QChatTokenResponse buildTokenResponse(QChatLoginParam loginInfo) {
        QChatTokenResponse response = new QChatTokenResponse();
        // The header's result code is set only on failure. On success it keeps whatever value a
        // new PacketHeader starts with.
        PacketHeader errCode = new PacketHeader();
        response.setHeader(errCode);
        boolean failed = true;
        // addresses come from the app's login callback; on failure the result code is 1001
        try {
            List<String> tokens = loginInfo.getLoginCallback().getQChatLinkAddresses(loginInfo.getAccount());
            if (tokens != null && !tokens.isEmpty()) {
                response.setAddresses(tokens);
                failed = false;
                NimLog.logQChat("get qchat token from app success, tokens are " + Arrays.toString(tokens.toArray()));
            } else {
                NimLog.logQChat("get qchat token from app failed, as get empty");
            }
        } catch (Throwable e) {
            e.printStackTrace();

            // A null loginInfo makes the callback lookup throw and lands in this catch, so this
            // branch tells that case apart from an exception thrown by the app's own callback.
            if (loginInfo == null) {
                NimLog.logQChat("get qchat token from app exception, enter qchat data is null! Maybe the qchat has been reset before");
            } else {
                NimLog.logQChat("get qchat token from app exception, error=" + e.getMessage() + ", maybe the callback " + "throws exception!");
            }
        }
        if (failed) {
            errCode.setResCode((short) 1001);
        }
        return response;
    }
}
