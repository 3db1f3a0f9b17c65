/* Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): in-memory accounts and messages, written from the app's calls. */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in's whole state: the account logged in on this device, its online status, every message
 * sent (from any account to any account) and the observers registered on this device.
 */
public final class NimCore {
    static final String SDK_VERSION = "stand-in";
    /** Code of a call that needs a logged-in account made while none is. */
    public static final int CODE_UNLOGIN = 1000;
    /** Code of a login without account or token. */
    public static final int CODE_BAD_LOGIN = 302;

    private static String account;
    private static StatusCode status = StatusCode.UNLOGIN;
    private static MsgAttachmentParser parser;
    /**
     * Messages live only in this process's memory and are gone when it ends, unlike the SDK, which
     * keeps history in a local database and on its server.
     */
    private static final List<NIMMessage> MESSAGES = new CopyOnWriteArrayList<>();
    private static final List<Observer<StatusCode>> STATUS_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<RecentContact>>> CONTACT_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<IMMessage>>> RECEIVE_OBSERVERS = new CopyOnWriteArrayList<>();

    private NimCore() {
    }

    public static synchronized String getAccount() {
        return account;
    }

    public static synchronized StatusCode getStatus() {
        return status;
    }

    /** Logs an account in; answers 200 or an error code. */
    public static int login(LoginInfo info) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return CODE_BAD_LOGIN;
        }
        synchronized (NimCore.class) {
            account = info.getAccount();
            status = StatusCode.LOGINED;
        }
        notifyStatus(StatusCode.LOGINED);
        return 200;
    }

    /** The app's own sign-out: the status goes back to UNLOGIN without a status event (the app did not lose a login). */
    public static synchronized void logout() {
        account = null;
        status = StatusCode.UNLOGIN;
    }

    /** Another device logged in with the same account: this one is kicked out. */
    public static void kickOut() {
        String was;
        synchronized (NimCore.class) {
            was = account;
            account = null;
            status = StatusCode.KICKOUT;
        }
        if (was != null) {
            for (Observer<StatusCode> o : STATUS_OBSERVERS) o.onEvent(StatusCode.KICKOUT);
        }
    }

    public static MsgAttachment parseAttachment(String json) {
        MsgAttachmentParser p = parser;
        return p == null ? null : p.parse(json);
    }

    /** An account (not necessarily the one logged in here) sends a message; it is stored and delivered. */
    public static void deliver(String from, String to, MsgTypeEnum type, String content, String attachJson) {
        NIMMessage m = NIMMessage.received(from, to, type, content, attachJson);
        store(m);
    }

    /**
     * Only observers in this process hear of a message, and only when it involves the account
     * logged in here; the SDK instead delivers to the recipient's own devices through its server.
     */
    private static void store(NIMMessage m) {
        MESSAGES.add(m);
        String me = getAccount();
        if (me == null) return;
        if (me.equals(m.getToAccount()) && !me.equals(m.getFromAccount())) {
            for (Observer<List<IMMessage>> o : RECEIVE_OBSERVERS) {
                o.onEvent(Collections.<IMMessage>singletonList(m));
            }
        }
        if (me.equals(m.getToAccount()) || me.equals(m.getFromAccount())) {
            notifyContacts(me, m.getSessionId());
        }
    }

    private static void notifyContacts(String me, String contactId) {
        List<Observer<List<RecentContact>>> observers = CONTACT_OBSERVERS;
        if (observers.isEmpty()) return;
        List<RecentContact> changed = new ArrayList<>();
        for (RecentContact c : recentContacts(me)) {
            if (c.getContactId().equals(contactId)) changed.add(c);
        }
        for (Observer<List<RecentContact>> o : observers) o.onEvent(changed);
    }

    private static void notifyStatus(StatusCode code) {
        String me = getAccount();
        if (me == null) return;
        for (Observer<StatusCode> o : STATUS_OBSERVERS) o.onEvent(code);
    }

    private static boolean between(NIMMessage m, String me, String other) {
        return (me.equals(m.getFromAccount()) && other.equals(m.getToAccount()))
                || (other.equals(m.getFromAccount()) && me.equals(m.getToAccount()));
    }

    private static boolean unreadFor(NIMMessage m, String me) {
        return me.equals(m.getToAccount()) && !me.equals(m.getFromAccount()) && !m.isRead();
    }

    static List<IMMessage> history(String me, String other) {
        List<IMMessage> out = new ArrayList<>();
        for (NIMMessage m : MESSAGES) {
            if (between(m, me, other)) out.add(m);
        }
        return out;
    }

    /**
     * Conversations are rebuilt from all stored messages on every call, grouped by the other
     * account and sorted newest first, where the SDK keeps a stored recent-contact list.
     */
    static List<RecentContact> recentContacts(String me) {
        Map<String, Contact> byId = new LinkedHashMap<>();
        for (NIMMessage m : MESSAGES) {
            String other;
            if (me.equals(m.getFromAccount())) other = m.getToAccount();
            else if (me.equals(m.getToAccount())) other = m.getFromAccount();
            else continue;
            Contact c = byId.get(other);
            if (c == null) {
                c = new Contact(other);
                byId.put(other, c);
            }
            c.setLastMsg(m);
            if (unreadFor(m, me)) c.unread++;
        }
        List<RecentContact> out = new ArrayList<RecentContact>(byId.values());
        Collections.sort(out, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return out;
    }

    /** Observers belong to this device; they hear about the account logged in on it. */
    private static <T> void observe(List<T> list, T observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** A conversation computed from the stored messages. */
    private static final class Contact implements RecentContact {
        private final String contactId;
        private IMMessage last;
        private int unread;
        private long tag;
        private Map<String, Object> extension;

        Contact(String contactId) {
            this.contactId = contactId;
        }

        @Override public String getContactId() { return contactId; }
        /**
         * Always P2P, so no conversation is ever a team session as it can be in the SDK.
         */
        @Override public SessionTypeEnum getSessionType() { return SessionTypeEnum.P2P; }
        @Override public String getFromAccount() { return last == null ? null : last.getFromAccount(); }
        /**
         * Gives the sender's account, not the nickname the SDK reports.
         */
        @Override public String getFromNick() { return getFromAccount(); }
        @Override public int getUnreadCount() { return unread; }
        @Override public void setTag(long tag) { this.tag = tag; }
        @Override public String getContent() { return last == null ? null : last.getContent(); }
        @Override public MsgStatusEnum getMsgStatus() { return last == null ? null : last.getStatus(); }
        /**
         * Drops the status given, so getMsgStatus still reports the last message's own status,
         * whereas the SDK sets it on the contact.
         */
        @Override public void setMsgStatus(MsgStatusEnum status) { }
        @Override public long getTag() { return tag; }
        @Override public long getTime() { return last == null ? 0 : last.getTime(); }
        @Override public MsgTypeEnum getMsgType() { return last == null ? null : last.getMsgType(); }
        @Override public MsgAttachment getAttachment() { return last == null ? null : last.getAttachment(); }
        @Override public Map<String, Object> getExtension() { return extension; }
        @Override public void setExtension(Map<String, Object> extension) { this.extension = extension; }
        @Override public String getRecentMessageId() { return last == null ? null : last.getUuid(); }

        @Override
        public boolean setLastMsg(IMMessage message) {
            if (last != null && message.getTime() < last.getTime()) return false;
            last = message;
            return true;
        }
    }

    static final MsgService MSG_SERVICE = new MsgService() {
        // Settles the send at once in memory with no server round trip; with nobody logged in it
        // fails with CODE_UNLOGIN and the message is not stored.
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            String me = getAccount();
            NIMMessage m = (NIMMessage) message;
            if (me == null) {
                m.onSent(m.getFromAccount(), System.currentTimeMillis(), MsgStatusEnum.fail);
                return new InvocationFuture<>(null, CODE_UNLOGIN);
            }
            m.onSent(me, System.currentTimeMillis(), MsgStatusEnum.success);
            if (!MESSAGES.contains(m)) {
                store(m);
            }
            return new InvocationFuture<>(null, 200);
        }

        @Override
        public NIMMessage queryLastMessage(String other, SessionTypeEnum sessionType) {
            String me = getAccount();
            if (me == null || other == null) return null;
            NIMMessage last = null;
            for (NIMMessage m : MESSAGES) {
                if (between(m, me, other) && (last == null || m.getTime() >= last.getTime())) last = m;
            }
            return last;
        }

        @Override
        public void updateIMMessage(IMMessage message) {
            for (NIMMessage m : MESSAGES) {
                if (m != message && m.getUuid().equals(message.getUuid())) {
                    m.setLocalExtension(message.getLocalExtension());
                }
            }
        }

        @Override
        public int getTotalUnreadCount() {
            String me = getAccount();
            if (me == null) return 0;
            int n = 0;
            for (NIMMessage m : MESSAGES) {
                if (unreadFor(m, me)) n++;
            }
            return n;
        }

        @Override
        public List<RecentContact> queryRecentContactsBlock() {
            String me = getAccount();
            return me == null ? new ArrayList<RecentContact>() : recentContacts(me);
        }

        @Override
        public List<IMMessage> queryMessageListBlock(String other) {
            String me = getAccount();
            return me == null ? new ArrayList<IMMessage>() : history(me, other);
        }

        @Override
        public void clearUnreadCount(String other, SessionTypeEnum sessionType) {
            String me = getAccount();
            if (me == null) return;
            boolean changed = false;
            for (NIMMessage m : MESSAGES) {
                if (unreadFor(m, me) && other.equals(m.getFromAccount())) {
                    m.setRead(true);
                    changed = true;
                }
            }
            if (changed) notifyContacts(me, other);
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser p) {
            parser = p;
        }
    };

    static final MsgServiceObserve MSG_OBSERVE = new MsgServiceObserve() {
        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            observe(CONTACT_OBSERVERS, observer, register);
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(RECEIVE_OBSERVERS, observer, register);
        }
    };

    static final AuthService AUTH_SERVICE = NimCore::logout;

    static final AuthServiceObserver AUTH_OBSERVE = new AuthServiceObserver() {
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            observe(STATUS_OBSERVERS, observer, register);
        }
    };
}
