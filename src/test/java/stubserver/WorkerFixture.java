package stubserver;

import com.google.gson.JsonObject;

/** Server state for the worker-screen tests: a signed-in worker, its points and its mall orders. */
public final class WorkerFixture {
    private final Store s;
    public final String token;
    private final JsonObject user;

    public WorkerFixture(StubServer server, String phone) {
        s = server.store();
        user = s.newUser(phone);
        user.addProperty("role", "worker");
        token = s.issueToken(user);
    }

    public String resumeEmail() {
        return Store.str(user, "$resumeEmail");
    }

    public String phone() {
        return Store.str(user, "$phone");
    }

    /** Whether the account still exists on the server. */
    public boolean exists() {
        return s.users.containsKey(user.get("id").getAsString());
    }

    /** The last SMS code the server sent to {@code phone}. */
    public String smsCode(String phone) {
        return Store.str(s.smsCodes.get(phone), "code");
    }

    public void setPoints(int points) {
        user.addProperty("currentIntegral", points);
    }

    public int points() {
        return (int) Store.num(user, "currentIntegral");
    }

    public boolean signedInToday() {
        java.util.List<java.time.LocalDate> days = s.signIns.get(user.get("id").getAsString());
        return days != null && days.contains(s.now().toLocalDate());
    }

    /** The id of the seeded post with that job title. */
    public String releaseId(String recruitJob) {
        for (JsonObject r : s.releases.values()) if (recruitJob.equals(Store.str(r, "recruitJob"))) return Store.str(r, "id");
        return null;
    }

    /** The status of the user's newest mall order, or null. */
    public String lastOrderStatus() {
        for (int i = s.mallOrders.size() - 1; i >= 0; i--) {
            JsonObject o = s.mallOrders.get(i);
            if (user.get("id").getAsString().equals(Store.str(o, "$userId"))) return Store.str(o, "status");
        }
        return null;
    }

    /** Marks the user's newest order as shipped with a tracking number (what the back office does). */
    public void shipLastOrder(String trackingNo) {
        for (int i = s.mallOrders.size() - 1; i >= 0; i--) {
            JsonObject o = s.mallOrders.get(i);
            if (user.get("id").getAsString().equals(Store.str(o, "$userId"))) {
                o.addProperty("status", "LOAD_RECEIVE");
                o.addProperty("courierNumber", trackingNo);
                return;
            }
        }
    }

    /** The last step the server recorded for a PC login code's session (1 scanned, 2 cancelled, 3 confirmed). */
    public static JsonObject lastScanLogin(StubServer server, String sessionId) {
        JsonObject last = null;
        synchronized (server.store()) {  // the server changes its lists under this lock
            for (JsonObject x : server.store().scanLogins) if (sessionId.equals(Store.str(x, "sessionId"))) last = x;
        }
        return last;
    }
}
