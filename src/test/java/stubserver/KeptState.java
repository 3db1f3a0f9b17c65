package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/** What the stub server kept, and its published app version, for tests outside its package. */
public final class KeptState {
    private KeptState() {
    }

    public static List<JsonObject> feedback(StubServer server) {
        return server.store().feedback;
    }

    /** Publishes a new app version on the server's update check. */
    public static void publishVersion(StubServer server, String version) {
        server.store().refObj("appVersion").addProperty("version", version);
    }
}
