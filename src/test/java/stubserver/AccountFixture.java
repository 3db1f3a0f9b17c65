package stubserver;

import com.google.gson.JsonObject;

/** Server state for the account tests: whose a token is, an account's role, the app version the server offers. */
public final class AccountFixture {
    private AccountFixture() {
    }

    /** The account a token signs in, or null. */
    public static JsonObject userOf(StubServer server, String token) {
        String id = token == null ? null : server.store().tokens.get(token);
        return id == null ? null : server.store().users.get(id);
    }

    public static String phoneOf(StubServer server, String token) {
        JsonObject u = userOf(server, token);
        return u == null ? null : Store.str(u, "$phone");
    }

    public static String role(StubServer server, String phone) {
        return Store.str(server.store().userByPhone(phone), "role");
    }

    /** The account of that phone now works as a worker (its company, if any, stays). */
    public static void makeWorker(StubServer server, String phone) {
        server.store().userByPhone(phone).addProperty("role", "worker");
    }

    /** The version of the app that the server offers. */
    public static void offerVersion(StubServer server, String version) {
        server.store().refObj("appVersion").addProperty("version", version);
    }
}
