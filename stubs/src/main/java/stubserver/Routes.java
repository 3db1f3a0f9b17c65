/*
 * Stand-in for the app's backend server: what every group of endpoints shares (who is calling, roles,
 * quotas of paid actions, shapes of posts and resumes as the app's entity classes read them).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

abstract class Routes {
    final Store s;

    Routes(Store s) {
        this.s = s;
    }

    abstract void register(StubServer server);

    static StubServer.Fail fail(int code, String msg) {
        return new StubServer.Fail(code, msg);
    }

    /** The caller, by the token the app sends in its token header; 401 when there is none or it is unknown. */
    JsonObject user(StubServer.Req req) {
        JsonObject u = optUser(req);
        if (u == null) throw fail(401, "登录已失效，请重新登录");
        return u;
    }

    JsonObject optUser(StubServer.Req req) {
        for (String h : new String[]{"x-access-token", "authorization", "token"}) {
            String v = req.header(h);
            if (v == null) continue;
            if (v.startsWith("Bearer ")) v = v.substring(7);
            String id = s.tokens.get(v);
            if (id != null && s.users.containsKey(id)) return s.users.get(id);
        }
        return null;
    }

    /** A signed-in account (not a visitor). */
    JsonObject member(StubServer.Req req) {
        JsonObject u = user(req);
        if (Store.flag(u, "isVisitor")) throw fail(1002, "请先登录");
        return u;
    }

    /** The caller's company; it must exist (and be certified when {@code certified}). */
    JsonObject company(StubServer.Req req, boolean certified) {
        JsonObject u = member(req);
        JsonObject e = s.enterpriseOf(u);
        if (e == null || !"enterprise".equals(Store.str(u, "role"))) throw fail(1004, "请先切换为企业身份并完成认证");
        if (certified && !"PASS".equals(Store.str(e, "reviewStatus"))) throw fail(1005, "企业认证未通过，暂不能操作");
        return e;
    }

    String uid(JsonObject u) {
        return u.get("id").getAsString();
    }

    JsonObject mustRelease(String id) {
        JsonObject r = id == null ? null : s.releases.get(id);
        if (r == null) throw fail(1404, "该职位不存在或已删除");
        return r;
    }

    boolean visible(JsonObject r) {
        return !Store.flag(r, "draft") && "PASS".equals(Store.str(r, "reviewStatus")) && "PROCESSING".equals(status(r));
    }

    /** A post's status as the app reads it: PROCESSING (online), DOWN (taken offline), INVALID (online past its term). */
    String status(JsonObject r) {
        String st = Store.str(r, "$status");
        String exp = Store.str(r, "expireTime");
        boolean expired = exp != null && !LocalDateTime.parse(exp, Store.TIME).isAfter(s.now());
        return "PROCESSING".equals(st) && expired ? "INVALID" : st;
    }

    /** A post in the VideoListEntity shape, seen by {@code viewer} from (lat, lon). */
    JsonObject releaseOut(JsonObject r, JsonObject viewer, double lat, double lon) {
        JsonObject o = Store.out(r);
        String id = r.get("id").getAsString();
        o.addProperty("likeNumber", Store.setOf(s.likes, id).size());
        int comments = 0;
        for (JsonObject c : s.comments) if (id.equals(Store.str(c, "relationId"))) comments++;
        o.addProperty("commentNumber", comments);
        if (viewer != null) {
            o.addProperty("userLike", Store.setOf(s.likes, id).contains(uid(viewer)));
            o.addProperty("userFocus", Store.setOf(s.follows, uid(viewer)).contains(Store.str(r, "enterpriseId")));
        }
        if (lat != 0 || lon != 0) {
            o.addProperty("distance", Store.distanceText(Store.distanceKm(lat, lon, Store.num(r, "lat"), Store.num(r, "lon"))));
        }
        o.addProperty("status", status(r));
        o.addProperty("workId_dictText", Store.str(r, "workName"));
        o.addProperty("videoWidth", (int) Store.num(r, "width"));
        o.addProperty("videoHeight", (int) Store.num(r, "height"));
        JsonObject group = new JsonObject();
        group.add("VIDEO", new JsonArray());
        group.add("SYSTEM", new JsonArray());
        for (JsonElement t : r.getAsJsonArray("labels") == null ? new JsonArray() : r.getAsJsonArray("labels")) {
            JsonArray of = group.getAsJsonArray(Store.str(t.getAsJsonObject(), "type"));
            if (of != null) of.add(t.deepCopy());
        }
        o.add("labelsGroup", group);
        return o;
    }

    /** Sorted by distance from (lat, lon) when a position is given; pinned first, then newest otherwise. */
    List<JsonObject> sortByDistance(List<JsonObject> list, double lat, double lon) {
        List<JsonObject> out = new ArrayList<>(list);
        if (lat != 0 || lon != 0) {
            out.sort(Comparator.comparingDouble(r -> Store.distanceKm(lat, lon, Store.num(r, "lat"), Store.num(r, "lon"))));
        } else {
            out.sort(Comparator.comparing((JsonObject r) -> !Store.flag(r, "isTop")).thenComparing(r -> -Store.num(r, "$created")));
        }
        return out;
    }

    List<JsonElement> outAll(List<JsonObject> list, JsonObject viewer, double lat, double lon) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject r : list) out.add(releaseOut(r, viewer, lat, lon));
        return out;
    }

    JsonObject workType(String id) {
        for (JsonElement e : s.arr("workTypes")) {
            if (id != null && id.equals(Store.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    JsonArray workList(List<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) {
            JsonObject w = workType(id);
            if (w != null) a.add(w.deepCopy());
        }
        return a;
    }

    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        if (csv == null) return out;
        for (String x : csv.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    // ---- quotas of paid actions (equity) ----

    String gradeOf(JsonObject user) {
        String g = Store.str(user, "memberGrade");
        String end = Store.str(user, "equityEndTime");
        if (g == null || end == null || !LocalDateTime.parse(end, Store.TIME).isAfter(s.now())) return "IRON";
        return g;
    }

    /** How many of {@code type} the company may use: its grade's allowance plus the props it has bought and paid. */
    int quota(JsonObject ent, String type) {
        JsonObject owner = s.users.get(Store.str(ent, "$userId"));
        int q = 0;
        JsonObject allowance = s.refObj("gradeQuotas").getAsJsonObject(gradeOf(owner));
        if (allowance != null && allowance.has(type)) q += allowance.get(type).getAsInt();
        for (JsonObject o : s.payOrders.values()) {
            if ("PROP".equals(Store.str(o, "kind")) && "PAID".equals(Store.str(o, "status"))
                    && uid(owner).equals(Store.str(o, "userId")) && type.equals(Store.str(o, "equityType"))
                    && LocalDateTime.parse(Store.str(o, "endTime"), Store.TIME).isAfter(s.now())) {
                q += (int) Store.num(o, "number");
            }
        }
        return q;
    }

    int used(JsonObject ent, String type) {
        Map<String, Integer> m = s.equityUsed.get(Store.str(ent, "id"));
        return m == null ? 0 : m.getOrDefault(type, 0);
    }

    int remaining(JsonObject ent, String type) {
        return quota(ent, type) - used(ent, type);
    }

    void consume(JsonObject ent, String type, int n) {
        if (n <= 0) n = 1;
        if (remaining(ent, type) < n) throw fail(3001, "权益次数不足，请开通会员或购买道具");
        s.equityUsed.computeIfAbsent(Store.str(ent, "id"), k -> new java.util.HashMap<>()).merge(type, n, Integer::sum);
        JsonObject log = new JsonObject();
        log.addProperty("id", s.id());
        log.addProperty("eid", Store.str(ent, "id"));
        log.addProperty("userId", Store.str(ent, "$userId"));
        log.addProperty("type", type);
        log.addProperty("number", n);
        log.addProperty("createTime", s.time());
        log.addProperty("modifyTime", s.time());
        s.equityLog.add(log);
    }
}
