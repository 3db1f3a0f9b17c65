/*
 * Stand-in for the app's backend server: its in-memory state (users, tokens, SMS codes, companies,
 * resumes, posts, likes, follows, comments, deliveries, notices, points, mall, orders, quotas, files).
 * Reference data (industries, work types, cities, agreement texts, member types, props, goods, and the
 * seed companies/posts/resumes/deliveries the server starts from) is read with Gson from stubs/server-data.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    final JsonObject ref;
    private long nextId = 1000;
    /** Clock of the server; tests may move it (e.g. to the next day). */
    public LocalDateTime now = null;

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** phone -> {code, expires, used} */
    final Map<String, JsonObject> smsCodes = new HashMap<>();
    /** issued image captcha codes still unused */
    final Set<String> captchas = new LinkedHashSet<>();
    String lastCaptcha;
    final Map<String, JsonObject> enterprises = new LinkedHashMap<>();
    /** userId -> resume */
    final Map<String, JsonObject> resumes = new LinkedHashMap<>();
    final Map<String, JsonObject> releases = new LinkedHashMap<>();
    final Map<String, Set<String>> likes = new HashMap<>();
    final Map<String, Set<String>> follows = new HashMap<>();
    final Map<String, Set<String>> dislikes = new HashMap<>();
    final Map<String, Set<String>> browsed = new HashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> deliveries = new ArrayList<>();
    final List<JsonObject> resumeViews = new ArrayList<>();
    final List<JsonObject> invitations = new ArrayList<>();
    final List<JsonObject> notices = new ArrayList<>();
    final Map<String, List<LocalDate>> signIns = new HashMap<>();
    final Map<String, List<JsonObject>> integralLog = new HashMap<>();
    final Map<String, List<JsonObject>> addresses = new HashMap<>();
    final List<JsonObject> mallOrders = new ArrayList<>();
    /** membership and props orders; nothing in the server marks one paid */
    public final Map<String, JsonObject> payOrders = new LinkedHashMap<>();
    /** enterpriseId -> type -> used */
    final Map<String, Map<String, Integer>> equityUsed = new HashMap<>();
    final List<JsonObject> equityLog = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> tracking = new ArrayList<>();
    final List<JsonObject> shares = new ArrayList<>();
    final List<JsonObject> calls = new ArrayList<>();
    final List<JsonObject> mails = new ArrayList<>();
    final List<JsonObject> chats = new ArrayList<>();
    final List<JsonObject> scanLogins = new ArrayList<>();
    final List<JsonObject> tags = new ArrayList<>();
    final Map<String, String> poiHistory = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, Integer> goodsStock = new HashMap<>();
    final Map<String, Integer> refreshRounds = new HashMap<>();
    /** Companies whose last refresh round has not been listed (and counted) yet. */
    final java.util.Set<String> refreshUncounted = new java.util.HashSet<>();

    Store(JsonObject ref) {
        this.ref = ref;
        for (JsonElement t : arr("videoTags")) tags.add(t.getAsJsonObject().deepCopy());
        for (JsonElement g : arr("goods")) {
            JsonObject o = g.getAsJsonObject();
            goodsStock.put(o.get("id").getAsString(), o.get("inventoryNumber").getAsInt());
        }
        for (JsonElement e : arr("seedEnterprises")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject u = newUser(s.get("phone").getAsString());
            u.addProperty("role", "enterprise");
            JsonObject ent = s.deepCopy();
            ent.addProperty("$userId", u.get("id").getAsString());
            ent.addProperty("reviewStatus", "PASS");
            enterprises.put(ent.get("id").getAsString(), ent);
            u.addProperty("$enterpriseId", ent.get("id").getAsString());
            u.getAsJsonObject("userInfo").addProperty("nickname", ent.get("name").getAsString());
            u.getAsJsonObject("userInfo").addProperty("avatar", ent.get("avatar").getAsString());
        }
        for (JsonElement e : arr("seedReleases")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            JsonObject ent = enterprises.get(r.get("enterpriseId").getAsString());
            String id = id();
            r.addProperty("id", id);
            r.addProperty("releaseId", id);
            r.addProperty("createTime", time());
            r.addProperty("releaseTime", time());
            r.addProperty("$status", "PROCESSING");
            r.addProperty("draft", false);
            r.addProperty("reviewStatus", "PASS");
            r.addProperty("reviewTime", time());
            r.addProperty("effectiveTerm", 30);
            r.addProperty("expireTime", now().plusDays(30).format(TIME));
            r.addProperty("enterpriseName", ent.get("name").getAsString());
            r.addProperty("enterpriseAvatar", ent.get("avatar").getAsString());
            r.addProperty("userId", ent.get("$userId").getAsString());
            r.addProperty("$created", nextId);
            releases.put(id, r);
        }
        for (JsonElement e : arr("seedWorkers")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject u = newUser(s.get("phone").getAsString());
            u.addProperty("role", "worker");
            u.getAsJsonObject("userInfo").addProperty("nickname", s.get("realName").getAsString());
            JsonObject r = s.deepCopy();
            r.addProperty("id", id());
            r.addProperty("userId", u.get("id").getAsString());
            r.addProperty("accid", u.get("imAccid").getAsString());
            resumes.put(u.get("id").getAsString(), r);
            u.addProperty("hasResume", true);
            u.addProperty("resumeId", r.get("id").getAsString());
        }
        for (JsonElement e : arr("seedDeliveries")) {
            JsonObject s = e.getAsJsonObject();
            String userId = userByPhone(s.get("phone").getAsString()).get("id").getAsString();
            JsonObject rel = null;
            for (JsonObject x : releases.values()) if (s.get("recruitJob").getAsString().equals(str(x, "recruitJob"))) rel = x;
            deliver(userId, resumes.get(userId), rel, "VIEW").addProperty("isFit", s.get("isFit").getAsBoolean());
        }
    }

    /** A new delivery of the user's resume to the post; returns it. */
    JsonObject deliver(String userId, JsonObject resume, JsonObject rel, String viewStatus) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id());
        d.addProperty("userId", userId);
        d.addProperty("resumeId", str(resume, "id"));
        d.addProperty("releaseId", str(rel, "id"));
        d.addProperty("enterpriseId", str(rel, "enterpriseId"));
        d.addProperty("createTime", time());
        d.addProperty("viewStatus", viewStatus);
        deliveries.add(d);
        return d;
    }

    /** Reads stubs/server-data.json (or -Ddirecruit.stub.data, or the class path copy). */
    static JsonObject loadReference() throws IOException {
        String path = System.getProperty("direcruit.stub.data");
        File f = path != null ? new File(path) : new File("stubs/server-data.json");
        if (!f.exists() && path == null) {
            File dir = new File("").getAbsoluteFile();
            while (dir != null && !new File(dir, "stubs/server-data.json").exists()) dir = dir.getParentFile();
            if (dir != null) f = new File(dir, "stubs/server-data.json");
        }
        if (f.exists()) {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        try (InputStream in = Store.class.getResourceAsStream("/server-data.json")) {
            if (in == null) throw new IOException("stubs/server-data.json not found");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        }
    }

    LocalDateTime now() {
        return now != null ? now : LocalDateTime.now();
    }

    String time() {
        return now().format(TIME);
    }

    /** A time as the company's advert rows read their reviewTime (VideoListEntity.getYearMonthDay): seconds since the epoch, in a string. */
    static String epochSeconds(String time) {
        return String.valueOf(LocalDateTime.parse(time, TIME).atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
    }

    String id() {
        return String.valueOf(++nextId);
    }

    JsonArray arr(String key) {
        JsonElement e = ref.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject refObj(String key) {
        JsonElement e = ref.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A new account in the UserInfoEntity shape; role empty until the user picks one. */
    JsonObject newUser(String phone) {
        String id = id();
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("role", "");
        u.addProperty("isVisitor", false);
        u.addProperty("hasResume", false);
        u.addProperty("imAccid", "im" + id);
        u.addProperty("imToken", Long.toHexString(Double.doubleToLongBits(Math.random())));
        // the upload credential (ak/as) that sign-in hands to the app for the object storage
        u.addProperty("videoKey", "ak" + id + "/" + Long.toHexString(Double.doubleToLongBits(Math.random())));
        u.addProperty("memberGrade", "IRON");
        u.addProperty("currentIntegral", 0);
        u.addProperty("isSetPreference", false);
        u.addProperty("$phone", phone);
        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        info.addProperty("phone", phone);
        info.addProperty("nickname", phone == null ? "游客" : "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        info.addProperty("avatar", "");
        u.add("userInfo", info);
        users.put(id, u);
        return u;
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (phone != null && phone.equals(str(u, "$phone"))) return u;
        }
        return null;
    }

    String issueToken(JsonObject user) {
        String token = "t" + id() + Long.toHexString(Double.doubleToLongBits(Math.random()));
        tokens.put(token, user.get("id").getAsString());
        return token;
    }

    JsonObject enterpriseOf(JsonObject user) {
        String eid = str(user, "$enterpriseId");
        return eid == null ? null : enterprises.get(eid);
    }

    /** Copy without the server's own "$" fields, the shape the app reads. */
    static JsonObject out(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("$")) c.add(e.getKey(), e.getValue().deepCopy());
        }
        return c;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String str(JsonObject o, String key, String def) {
        String v = str(o, key);
        return v == null ? def : v;
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static <K> Set<String> setOf(Map<K, Set<String>> m, K key) {
        return m.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    /** Adds a notice for a user (MessageListEntity shape). */
    JsonObject notify(String userId, String noticeType, String title, String content, String clickEffect, String param) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id());
        n.addProperty("uid", userId);
        n.addProperty("noticeType", noticeType);
        n.addProperty("type", noticeType);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("createTime", time());
        n.addProperty("updateTime", time());
        n.addProperty("isRead", false);
        n.addProperty("delFlag", false);
        n.addProperty("_clickEffect", clickEffect);
        n.addProperty("templateCode", clickEffect);  // the worker's notice list picks a row's layout by it
        n.addProperty("param", param);
        JsonObject rel = new JsonObject();
        JsonObject effect = new JsonObject();
        effect.addProperty("type", clickEffect);
        effect.addProperty("param", param);
        rel.addProperty("_clickEffect", effect.toString());
        n.add("relationInfo", rel);
        notices.add(n);
        return n;
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** Distance as the app's entities read it: metres, a number in a string. */
    static String distanceText(double km) {
        return String.valueOf(Math.round(km * 1000));
    }
}
