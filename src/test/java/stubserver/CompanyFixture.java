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

    /** {@code n} more suitable deliveries like the first seeded one, so the download list runs past its ten picks. */
    public static void moreDeliveries(StubServer server, int n) {
        synchronized (server.store()) {
            Store s = server.store();
            JsonObject d = s.deliveries.get(0);
            String userId = Store.str(d, "userId");
            for (int i = 0; i < n; i++) s.deliver(userId, s.resumes.get(userId), s.releases.get(Store.str(d, "releaseId")), "VIEW").addProperty("isFit", true);
        }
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
        o.addProperty("days", 365);
        server.store().payOrders.put(id, o);
    }

    /** Puts a prop order of p1 (简历下载包, 10 downloads for 30 days) for the seeded company, paid by {@code payWay} (ZFB, WECHAT). */
    public static void paidProp(StubServer server, String payWay) {
        JsonObject o = new JsonObject();
        o.addProperty("id", "prop-1");
        o.addProperty("kind", "PROP");
        o.addProperty("userId", Store.str(server.store().userByPhone("13900000001"), "id"));
        o.addProperty("title", "简历下载包");
        o.addProperty("amount", "30.00");
        o.addProperty("moduleId", "p1");
        o.addProperty("equityType", "DOWN_RESUME");
        o.addProperty("number", 10);
        o.addProperty("days", 30);
        o.addProperty("rule", "10次/30天");
        o.addProperty("status", "PAID");
        o.addProperty("payWay", payWay);
        o.addProperty("createTime", server.store().time());
        o.addProperty("payTime", server.store().time());
        o.addProperty("endTime", server.store().now().plusDays(30).format(Store.TIME));
        server.store().payOrders.put("prop-1", o);
    }

    /** Status of the order the server holds under {@code id} (UNPAID until a payment is confirmed). */
    public static String orderStatus(StubServer server, String id) {
        JsonObject o = server.store().payOrders.get(id);
        return o == null ? null : Store.str(o, "status");
    }

    /** Id of the account's latest order of {@code kind} (PROP, MEMBER), or null. */
    public static String lastOrder(StubServer server, String kind) {
        String last = null;
        synchronized (server.store()) {  // the server changes its lists under this lock
            for (JsonObject o : server.store().payOrders.values()) {
                if (kind.equals(Store.str(o, "kind"))) last = Store.str(o, "id");
            }
        }
        return last;
    }

    /** Number of company {@code enterpriseId}'s posts currently featured as high-quality jobs. */
    public static int excellentJobs(StubServer server, String enterpriseId) {
        int n = 0;
        synchronized (server.store()) {  // the server changes its lists under this lock
            for (JsonObject r : server.store().releases.values()) {
                if (enterpriseId.equals(Store.str(r, "enterpriseId")) && Store.flag(r, "excellentJob")) n++;
            }
        }
        return n;
    }

    /** The company's introduction as the server keeps it. */
    public static String introduce(StubServer server, String enterpriseId) {
        return Store.str(server.store().enterprises.get(enterpriseId), "introduce");
    }

    /** Ids of the resumes in the mails the server sent to {@code to}. */
    public static java.util.List<String> mailedResumes(StubServer server, String to) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        synchronized (server.store()) {  // the server changes its lists under this lock
            for (JsonObject m : server.store().mails) {
                if (!to.equals(Store.str(m, "to"))) continue;
                for (com.google.gson.JsonElement r : m.getAsJsonArray("resumes")) ids.add(Store.str(r.getAsJsonObject(), "id"));
            }
        }
        return ids;
    }

    /** Ids of the resumes the company invited to apply. */
    public static java.util.List<String> invited(StubServer server, String enterpriseId) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        synchronized (server.store()) {  // the server changes its lists under this lock
            for (JsonObject i : server.store().invitations) {
                if (enterpriseId.equals(Store.str(i, "enterpriseId"))) ids.add(Store.str(i, "resumeId"));
            }
        }
        return ids;
    }

    /** The company's adverts as the server keeps them. */
    public static java.util.List<JsonObject> adverts(StubServer server, String enterpriseId) {
        java.util.List<JsonObject> ads = new java.util.ArrayList<>();
        synchronized (server.store()) {  // the server changes its lists under this lock
            for (JsonObject r : server.store().releases.values()) {
                if (enterpriseId.equals(Store.str(r, "enterpriseId")) && "ADVERTISING".equals(Store.str(r, "releaseType"))) ads.add(r);
            }
        }
        return ads;
    }

    /** Makes the account with that phone a member of {@code grade} for a year (as a paid membership leaves it). */
    public static void member(StubServer server, String phone, String grade) {
        JsonObject u = server.store().userByPhone(phone);
        u.addProperty("memberGrade", grade);
        u.addProperty("equityEndTime", server.store().now().plusDays(365).format(Store.TIME));
    }

    /** The nickname the server holds for the account with that phone. */
    public static String nickName(StubServer server, String phone) {
        return Store.str(server.store().userByPhone(phone).getAsJsonObject("userInfo"), "nickname");
    }

    /** Title (recruitJob) of the post the server holds with that video, or null. */
    public static String postWithVideo(StubServer server, String videoUrl) {
        synchronized (server.store()) {  // the server changes its lists under this lock
            for (JsonObject r : server.store().releases.values()) {
                if (videoUrl.equals(Store.str(r, "videoUrl"))) return Store.str(r, "recruitJob");
            }
        }
        return null;
    }
}
