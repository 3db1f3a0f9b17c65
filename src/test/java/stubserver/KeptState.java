package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/** What the stub server kept, for tests outside its package. */
public final class KeptState {
    private KeptState() {
    }

    public static List<JsonObject> feedback(StubServer server) {
        return server.store().feedback;
    }
}
