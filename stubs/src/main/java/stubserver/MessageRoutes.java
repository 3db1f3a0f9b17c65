/*
 * Stand-in for the app's backend server: notices (system, interaction) and platform articles with
 * read marks, unread flags, and agreement / article texts.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MessageRoutes extends Routes {
    MessageRoutes(Store s) {
        super(s);
    }

    @Override
    void register(StubServer srv) {
        srv.on("api/module/default/notice/portal/notice/page", this::page);
        srv.on("api/module/default/notice/portal/notice/v2.2.0/read", r -> {
            JsonObject u = user(r);
            String id = r.str("id");
            String type = r.str("noticeType");
            for (JsonObject n : mine(u, null)) {
                // the id of the notice, or of what a notice of the given type is about (an article)
                if (id != null && (id.equals(Store.str(n, "id"))
                        || type != null && type.equals(Store.str(n, "noticeType")) && id.equals(Store.str(n, "param")))) {
                    n.addProperty("isRead", true);
                    return null;
                }
            }
            throw fail(1404, "消息不存在");
        });
        srv.on("api/module/default/notice/portal/notice/v2.2.0/read-all", r -> {
            readAll(user(r), r.str("noticeType"));
            return null;
        });
        srv.on("dpsch/base/updateNotice", r -> {
            JsonObject u = user(r);
            String type = Store.str(r.body(), "type");
            if ("GET_RESUME".equals(type)) {
                u.addProperty("$resumeSeenAt", s.time());
            } else {
                readAll(u, "INTERACTION".equals(type) ? "INTERACTIVE" : type);
            }
            return null;
        });
        srv.on("dpsch/base/noticeFlag", r -> {
            JsonObject u = user(r);
            JsonObject o = new JsonObject();
            o.addProperty("system", unread(u, "SYSTEM"));
            o.addProperty("interaction", unread(u, "INTERACTIVE"));
            o.addProperty("article", unread(u, "ARTICLE"));
            boolean resume = false;
            JsonObject e = s.enterpriseOf(u);
            if (e != null) {
                for (JsonObject d : s.deliveries) {
                    String seen = Store.str(u, "$resumeSeenAt");
                    if (Store.str(e, "id").equals(Store.str(d, "enterpriseId")) && "UN_VIEW".equals(Store.str(d, "viewStatus"))
                            && (seen == null || Store.str(d, "createTime").compareTo(seen) > 0)) resume = true;
                }
            }
            o.addProperty("getResume", resume);
            return o;
        });
        srv.on("api/dipin/article/detail", r -> {
            String id = r.str("id");
            JsonObject u = optUser(r);
            for (String key : new String[]{"agreements", "articles"}) {
                for (JsonElement a : s.arr(key)) {
                    JsonObject o = a.getAsJsonObject();
                    if (id != null && id.equals(Store.str(o, "id"))) {
                        if (u != null && "articles".equals(key)) {
                            for (JsonObject n : mine(u, "ARTICLE")) if (id.equals(Store.str(n, "param"))) n.addProperty("isRead", true);
                        }
                        JsonObject out = new JsonObject();
                        out.addProperty("title", Store.str(o, "title"));
                        out.addProperty("content", Store.str(o, "content"));
                        out.addProperty("createTime", Store.str(o, "createTime"));
                        return out;
                    }
                }
            }
            throw fail(1404, "文章不存在");
        });
    }

    /** The user's notices; platform articles become ARTICLE notices of each user the first time they are listed. */
    private List<JsonObject> mine(JsonObject u, String type) {
        for (JsonElement a : s.arr("articles")) {
            String aid = Store.str(a.getAsJsonObject(), "id");
            boolean has = false;
            for (JsonObject n : s.notices) {
                if (uid(u).equals(Store.str(n, "uid")) && "ARTICLE".equals(Store.str(n, "noticeType")) && aid.equals(Store.str(n, "param"))) has = true;
            }
            if (!has) {
                s.notify(uid(u), "ARTICLE", Store.str(a.getAsJsonObject(), "title"), Store.str(a.getAsJsonObject(), "summary"), "article", aid);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : s.notices) {
            if (uid(u).equals(Store.str(n, "uid")) && (type == null || type.isEmpty() || type.equals(Store.str(n, "noticeType")))) out.add(n);
        }
        return out;
    }

    private boolean unread(JsonObject u, String type) {
        for (JsonObject n : mine(u, type)) if (!Store.flag(n, "isRead")) return true;
        return false;
    }

    private void readAll(JsonObject u, String type) {
        for (JsonObject n : mine(u, type)) n.addProperty("isRead", true);
    }

    private Object page(StubServer.Req r) {
        JsonObject u = user(r);
        List<JsonObject> l = mine(u, r.str("noticeTypeKey"));
        List<JsonElement> out = new ArrayList<>();
        for (int i = l.size() - 1; i >= 0; i--) out.add(Store.out(l.get(i)));
        return StubServer.page(out, r.num("pageNo", 1), r.num("pageSize", 20));
    }
}
