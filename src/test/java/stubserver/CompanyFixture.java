package stubserver;

import com.google.gson.JsonObject;

/** Server state for the company screens' tests: the seeded, certified company signed in. */
public final class CompanyFixture {
    private CompanyFixture() {
    }

    /** @return the token of the seeded company's account (phone 13900000001, company e1, certified) */
    public static String certifiedCompany(StubServer server) {
        return certifiedCompany(server, "13900000001");
    }

    /** @return the token of the seeded company account with that phone (13900000001..3 = e1..e3) */
    public static String certifiedCompany(StubServer server, String phone) {
        Store s = server.store();
        return s.issueToken(s.userByPhone(phone));
    }

    /** Puts a membership order of type {@code typeId} (m1, m2) with {@code status} for the seeded company. */
    public static void memberOrder(StubServer server, String id, String typeId, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("kind", "MEMBER");
        o.addProperty("userId", Store.str(server.store().userByPhone("13900000001"), "id"));
        o.addProperty("typeId", typeId);
        o.addProperty("status", status);
        o.addProperty("payTime", "2026-01-02 10:00:00");
        server.store().payOrders.put(id, o);
    }

    /** Status of the order the server holds under {@code id} (UNPAID until a payment is confirmed). */
    public static String orderStatus(StubServer server, String id) {
        JsonObject o = server.store().payOrders.get(id);
        return o == null ? null : Store.str(o, "status");
    }

    /** Id of the account's latest order of {@code kind} (PROP, MEMBER), or null. */
    public static String lastOrder(StubServer server, String kind) {
        String last = null;
        for (JsonObject o : server.store().payOrders.values()) {
            if (kind.equals(Store.str(o, "kind"))) last = Store.str(o, "id");
        }
        return last;
    }

    /** Number of company {@code enterpriseId}'s posts currently featured as high-quality jobs. */
    public static int excellentJobs(StubServer server, String enterpriseId) {
        int n = 0;
        for (JsonObject r : server.store().releases.values()) {
            if (enterpriseId.equals(Store.str(r, "enterpriseId")) && Store.flag(r, "excellentJob")) n++;
        }
        return n;
    }

    /** The nickname the server holds for the account with that phone. */
    public static String nickName(StubServer server, String phone) {
        return Store.str(server.store().userByPhone(phone).getAsJsonObject("userInfo"), "nickName");
    }

    /** Makes the account with that phone a member of {@code grade} (BRASS, SILVER) for a year, as a paid membership does. */
    public static void member(StubServer server, String phone, String grade) {
        JsonObject u = server.store().userByPhone(phone);
        u.addProperty("memberGrade", grade);
        u.addProperty("equityEndTime", server.store().now().plusYears(1).format(Store.TIME));
    }

    /** Title (recruitJob) of the post the server holds with that video, or null. */
    public static String postWithVideo(StubServer server, String videoUrl) {
        for (JsonObject r : server.store().releases.values()) {
            if (videoUrl.equals(Store.str(r, "videoUrl"))) return Store.str(r, "recruitJob");
        }
        return null;
    }
}
