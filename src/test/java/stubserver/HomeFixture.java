package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Server state for the home-screen tests: a signed-in account, the seeded releases, what was reported. */
public final class HomeFixture {
    private HomeFixture() {
    }

    /** @return {token, userId} of a new account. */
    public static String[] account(StubServer server, String phone) {
        return account(server, phone, "");
    }

    /** @return {token, userId} of a new account with the given role ("worker", "enterprise"). */
    public static String[] account(StubServer server, String phone, String role) {
        Store s = server.store();
        JsonObject user = s.newUser(phone);
        user.addProperty("role", role);
        return new String[]{s.issueToken(user), user.get("id").getAsString()};
    }

    public static JsonObject release(StubServer server, String id) {
        return server.store().releases.get(id);
    }

    /** Ids of the users who like the release. */
    public static Set<String> likers(StubServer server, String releaseId) {
        return new HashSet<>(Store.setOf(server.store().likes, releaseId));
    }

    /** Ids of the companies the user follows. */
    public static Set<String> followed(StubServer server, String userId) {
        return new HashSet<>(Store.setOf(server.store().follows, userId));
    }

    public static List<JsonObject> comments(StubServer server) {
        return new ArrayList<>(server.store().comments);
    }

    /** The first seeded release (job or advert). */
    public static JsonObject anyRelease(StubServer server) {
        return server.store().releases.values().iterator().next();
    }

    /** Another job posted by the company of {@code release}. */
    public static JsonObject otherJobOfTheCompany(StubServer server, JsonObject release) {
        synchronized (server.store()) {  // the server changes its lists under this lock
            for (JsonObject r : server.store().releases.values()) {
                if (r != release && "JOB".equals(Store.str(r, "releaseType"))
                        && Store.str(release, "enterpriseId").equals(Store.str(r, "enterpriseId"))) return r;
            }
        }
        return null;
    }

    public static List<JsonObject> reports(StubServer server) {
        return new ArrayList<>(server.store().reports);
    }

    /** Gives the user a resume, as saving one on the resume screen leaves it. */
    public static void giveResume(StubServer server, String userId) {
        JsonObject resume = new JsonObject();
        resume.addProperty("id", server.store().id());
        resume.addProperty("userId", userId);
        resume.addProperty("realName", "李明");
        server.store().resumes.put(userId, resume);
        server.store().users.get(userId).addProperty("hasResume", true);
    }

    /** Ids of the releases the user delivered a resume to. */
    public static List<String> deliveredTo(StubServer server, String userId) {
        List<String> ids = new ArrayList<>();
        synchronized (server.store()) {  // the server changes its lists under this lock
            for (JsonObject d : server.store().deliveries) {
                if (userId.equals(Store.str(d, "userId"))) ids.add(Store.str(d, "releaseId"));
            }
        }
        return ids;
    }

    /** The IM account of a user. */
    public static String imAccid(StubServer server, String userId) {
        return Store.str(server.store().users.get(userId), "imAccid");
    }

    /** Records that the user delivered a resume to the release (as the app's one-tap delivery leaves it). */
    public static void delivered(StubServer server, String userId, String releaseId) {
        JsonObject d = new JsonObject();
        d.addProperty("userId", userId);
        d.addProperty("releaseId", releaseId);
        d.addProperty("enterpriseId", Store.str(release(server, releaseId), "enterpriseId"));
        server.store().deliveries.add(d);
    }

    /** Ids of the releases the user marked "not interested". */
    public static Set<String> disliked(StubServer server, String userId) {
        return new HashSet<>(Store.setOf(server.store().dislikes, userId));
    }

    /** Gives every release's video its size, as the video service does once an upload is transcoded. */
    public static void videosReady(StubServer server) {
        synchronized (server.store()) {  // the server changes its lists under this lock
            for (JsonObject r : server.store().releases.values()) {
                r.addProperty("width", 720);
                r.addProperty("height", 1280);
            }
        }
    }
}
