package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Server state for the home-screen tests: a signed-in account, the seeded releases, what was reported. */
public final class HomeFixture {
    private HomeFixture() {
    }

    /** @return {token, userId} of a new account. */
    public static String[] account(StubServer server, String phone) {
        Store s = server.store();
        JsonObject user = s.newUser(phone);
        return new String[]{s.issueToken(user), user.get("id").getAsString()};
    }

    /** The first seeded release (job or advert). */
    public static JsonObject anyRelease(StubServer server) {
        return server.store().releases.values().iterator().next();
    }

    public static List<JsonObject> reports(StubServer server) {
        return new ArrayList<>(server.store().reports);
    }
}
