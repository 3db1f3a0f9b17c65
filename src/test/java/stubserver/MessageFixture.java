package stubserver;

import com.google.gson.JsonObject;

/** Server state for the message-screen tests: notices of a user and their read marks. */
public final class MessageFixture {
    private MessageFixture() {
    }

    /** Adds an unread notice for the user, as the server's own events add them. */
    public static void notify(StubServer server, String userId, String type, String title, String content,
                              String clickType, String param) {
        server.store().notify(userId, type, title, content, clickType, param);
    }

    /** Whether the user has an unread notice of the type. */
    public static boolean unread(StubServer server, String userId, String type) {
        synchronized (server.store()) {  // the server changes its lists under this lock
            for (JsonObject n : server.store().notices) {
                if (userId.equals(Store.str(n, "uid")) && type.equals(Store.str(n, "noticeType")) && !Store.flag(n, "isRead")) {
                    return true;
                }
            }
        }
        return false;
    }
}
