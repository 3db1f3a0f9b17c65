/*
 * Stand-in for the app's backend server: preferences, resumes and worker info, applications (deliveries)
 * and their read / suitable marks, what companies see of workers (map, recommendations, downloads by
 * e-mail, invitations up to 50 a day), chat partners, and the quotas of paid actions (check and consume).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class ResumeRoutes extends Routes {
    static final int INVITES_PER_DAY = 50;

    ResumeRoutes(Store s) {
        super(s);
    }

    @Override
    void register(StubServer srv) {
        srv.on("api/dipin/dipinIndustry/list", r -> s.arr("industries"));
        srv.on("api/dipin/work/list", r -> {
            String name = r.str("name", "");
            JsonArray a = new JsonArray();
            for (JsonElement w : s.arr("workTypes")) if (Store.str(w.getAsJsonObject(), "name").contains(name)) a.add(w.deepCopy());
            return a;
        });
        srv.on("api/dipin/dipinIndustry/industryWorkList", r -> industryWorks(null, null));
        srv.on("api/dipin/dipinIndustry/cityIndustryWorkList", r -> industryWorks(r.str("province"), r.str("city")));
        srv.on("api/dipin/userExpand/setPersonalPreference", r -> preference(r, r.list("industryIds"), r.list("workIds")));
        srv.on("api/dipin/userExpand/saveTags", r -> preference(r, null, r.list("workIds")));
        srv.on("api/dipin/userExpand/updateTags", r -> preference(r, null, r.list("workIds")));
        srv.on("api/dipin/userExpand/searchHistory", r -> {
            JsonObject u = user(r);
            String v = s.poiHistory.get(uid(u));
            if (v == null) return null;
            JsonObject o = new JsonObject();
            o.addProperty("id", uid(u));
            o.addProperty("userId", uid(u));
            o.addProperty("searchValue", v);
            o.addProperty("createTime", s.time());
            return o;
        });
        srv.on("api/dipin/userExpand/saveSearchHistory", r -> {
            JsonObject u = user(r);
            s.poiHistory.put(uid(u), r.str("searchValue", ""));
            return null;
        });

        srv.on("api/dipin/resume/update", this::updateResume);
        srv.on("api/dipin/userExpand/modifyWorkerInfo", this::workerInfo);
        srv.on("api/dipin/userExpand/idCardRecognize", r -> {
            member(r);
            throw fail(1007, "证件识别服务暂不可用，请手动填写");
        });
        srv.on("api/dipin/resume/getOneByUserId", this::getResume);
        srv.on("api/dipin/resume/getOneByUserId/v2.6.1", this::getResume);
        srv.on("api/dipin/resume/delivery", this::deliver);
        srv.on("api/dipin/resume/resumeDeliver", r -> {
            JsonObject u = member(r);
            return delivered(uid(u), r.str("enterpriseId"), r.str("releaseId"));
        });
        srv.on("api/dipin/resume/judgResume", r -> {
            JsonObject u = member(r);
            JsonObject o = new JsonObject();
            o.addProperty("enterpriseFlag", delivered(uid(u), r.str("enterpriseId"), null));
            o.addProperty("releaseFlag", delivered(uid(u), null, r.str("releaseId")));
            return o;
        });
        srv.on("api/dipin/resume/listMyDelivery", this::myDeliveries);
        srv.on("api/dipin/resume/getByDelivery", this::receivedResumes);
        srv.on("resume/setViewStatus", r -> {
            JsonObject d = ownDelivery(r, Store.str(r.body(), "id"));
            d.addProperty("viewStatus", "VIEW");
            return null;
        });
        srv.on("api/dipin/resume/setIsFit", r -> {
            JsonObject d = ownDelivery(r, r.str("id"));
            d.addProperty("isFit", r.bool("isFit"));
            d.addProperty("viewStatus", "VIEW");
            return null;
        });
        srv.on("api/dipin/userExpand/watchMe", r -> {
            JsonObject u = member(r);
            List<JsonElement> l = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (int i = s.resumeViews.size() - 1; i >= 0; i--) {
                JsonObject v = s.resumeViews.get(i);
                String eid = Store.str(v, "enterpriseId");
                if (!uid(u).equals(Store.str(v, "userId")) || seen.contains(eid) || !s.enterprises.containsKey(eid)) continue;
                seen.add(eid);
                JsonObject e = s.enterprises.get(eid);
                JsonObject o = new JsonObject();
                o.addProperty("id", eid);
                o.addProperty("enterpriseId", eid);
                o.addProperty("enterpriseName", Store.str(e, "name"));
                o.addProperty("enterpriseAvatar", Store.str(e, "avatar"));
                o.addProperty("isFocus", Store.setOf(s.follows, uid(u)).contains(eid));
                o.addProperty("userId", uid(u));
                l.add(o);
            }
            return StubServer.page(l, r.num("pageNo", 1), r.num("pageSize", 10));
        });

        srv.on("api/dipin/resume/getByMapPoint", r -> {
            company(r, false);
            JsonArray a = new JsonArray();
            for (JsonObject x : workers(r.list("workIds"), r.num("startAge", 0), r.num("endAge", 0), r.str("sex"), null, r.dbl("lat", 0), r.dbl("lon", 0))) {
                JsonObject m = new JsonObject();
                m.addProperty("lat", Store.num(x, "lat"));
                m.addProperty("lon", Store.num(x, "lon"));
                m.addProperty("id", Store.str(x, "id"));
                a.add(m);
            }
            return a;
        });
        srv.on("api/dipin/resume/getByMap", r -> {
            company(r, false);
            JsonObject b = r.body();
            double lat = Store.num(b, "lat"), lon = Store.num(b, "lon");
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject x : workers(r.list("workIds"), (int) Store.num(b, "startAge"), (int) Store.num(b, "endAge"),
                    Store.str(b, "sex"), Store.str(b, "city"), lat, lon)) {
                JsonObject o = workerOut(x, lat, lon);
                o.addProperty("name", Store.str(x, "realName"));
                l.add(o);
            }
            return StubServer.page(l, (int) Math.max(1, Store.num(b, "pageNo")), (int) Store.num(b, "pageSize"));
        });
        srv.on("resume/resume-common", r -> {
            company(r, false);
            JsonObject b = r.body();
            double lat = Store.num(b, "lat"), lon = Store.num(b, "lon");
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject x : workers(r.list("workIds"), 0, 0, null, Store.str(b, "city"), lat, lon)) {
                JsonObject o = workerOut(x, lat, lon);
                o.addProperty("resumeId", Store.str(x, "id"));
                o.addProperty("hidePhone", mask(Store.str(x, "phone")));
                o.addProperty("workNames", String.join(",", names(x)));
                o.addProperty("resumeDistance", lat == 0 && lon == 0 ? 0
                        : (int) Math.round(Store.distanceKm(lat, lon, Store.num(x, "lat"), Store.num(x, "lon")) * 1000));
                l.add(o);
            }
            return StubServer.page(l, (int) Math.max(1, Store.num(b, "pageNo")), (int) Store.num(b, "pageSize"));
        });
        srv.on("api/dipin/resume/download", this::download);
        srv.on("api/dipin/resume/phoneCall", r -> {
            JsonObject e = company(r, true);
            JsonObject resume = resumeById(r.str("id"));
            if (resume == null) throw fail(1404, "简历不存在");
            JsonObject c = new JsonObject();
            c.addProperty("enterpriseId", Store.str(e, "id"));
            c.addProperty("resumeId", Store.str(resume, "id"));
            c.addProperty("time", s.time());
            s.calls.add(c);
            JsonObject o = new JsonObject();
            o.addProperty("phone", Store.str(resume, "phone"));
            o.addProperty("callPhone", Store.str(resume, "phone"));
            return o;
        });
        srv.on("api/dipin/recommend/v2.2.0/refresh", r -> {
            JsonObject e = company(r, true);
            s.refreshRounds.merge(Store.str(e, "id"), 1, Integer::sum);
            s.refreshUncounted.add(Store.str(e, "id"));
            return null;
        });
        srv.on("api/dipin/recommend/v2.2.0/refreshResume", this::recommended);
        srv.on("api/dipin/resume/invite", this::invite);
        srv.on("api/dipin/resume/inviteRecord", this::inviteRecord);

        srv.on("api/dipin/resume/chatNow", r -> {
            member(r);
            // the recommended workers send a resume's id, the received resumes a delivery's
            JsonObject resume = resumeById(r.str("id"));
            if (resume == null) resume = resumeById(Store.str(ownDelivery(r, r.str("id")), "resumeId"));
            if (resume == null) throw fail(1404, "简历不存在");
            return s.users.get(Store.str(resume, "userId")).get("imAccid").getAsString();
        });
        srv.on("api/dipin/resume/getResumeIdByUid", r -> {
            member(r);
            JsonObject resume = s.resumes.get(r.str("uid"));
            if (resume == null) throw fail(1404, "对方还没有简历");
            return Store.str(resume, "id");
        });
        srv.on("api/dipin/release/conversation", r -> {
            member(r);
            JsonObject rel = mustRelease(r.str("id"));
            JsonObject owner = s.users.get(Store.str(rel, "userId"));
            if (owner == null) throw fail(1404, "企业账号不存在");
            return Store.str(owner, "imAccid");
        });
        srv.on("dpsch/dipin/userExpand/getInfoByAccid", r -> {
            member(r);
            String accid = Store.str(r.body(), "accid");
            for (JsonObject u : s.users.values()) {
                if (accid != null && accid.equals(Store.str(u, "imAccid"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("userId", uid(u));
                    JsonObject e = s.enterpriseOf(u);
                    o.addProperty("enterpriseId", e == null ? null : Store.str(e, "id"));
                    JsonObject resume = s.resumes.get(uid(u));
                    o.addProperty("resumeId", resume == null ? null : Store.str(resume, "id"));
                    return o;
                }
            }
            throw fail(1404, "用户不存在");
        });
        srv.on("api/dipin/userExpand/startChat", r -> {
            JsonObject u = member(r);
            JsonObject e = s.enterpriseOf(u);
            return !"enterprise".equals(Store.str(u, "role")) || e == null || remaining(e, "COMMUNICATE") > 0;
        });
        srv.on("api/client/chatBusiness", r -> {
            JsonObject x = r.body().deepCopy();
            x.addProperty("userIdOfCaller", uid(member(r)));
            x.addProperty("time", s.time());
            s.chats.add(x);
            return null;
        });

        srv.on("equity/appNeck", this::checkEquity);
        srv.on("api/dipin/equity/check", r -> {
            JsonObject e = company(r, false);
            JsonObject b = r.body();
            String type = Store.str(b, "type");
            if (type == null || type.isEmpty()) throw fail(1001, "权益类型为空");
            consume(e, type, (int) Store.num(b, "number"));
            return null;
        });
    }

    /**
     * Industries with their work types (IndustryWorkEntity). With a city: only the work types that
     * visible posts of that city offer, and only the industries that then have any.
     */
    private JsonObject industryWorks(String province, String city) {
        java.util.Set<String> offered = null;
        if (city != null && !city.isEmpty()) {
            offered = new java.util.HashSet<>();
            for (JsonObject x : s.releases.values()) {
                boolean inProvince = province == null || province.isEmpty() || province.equals(Store.str(x, "province"));
                if (visible(x) && inProvince && (city.equals(Store.str(x, "city")) || city.equals(Store.str(x, "cityCode")))) {
                    offered.add(Store.str(x, "workId"));
                }
            }
        }
        JsonArray industries = new JsonArray();
        for (JsonElement i : s.arr("industries")) {
            String industryId = Store.str(i.getAsJsonObject(), "id");
            JsonArray works = new JsonArray();
            for (JsonElement w : s.arr("workTypes")) {
                JsonObject wo = w.getAsJsonObject();
                if (!industryId.equals(Store.str(wo, "industryId"))) continue;
                if (offered != null && !offered.contains(Store.str(wo, "id"))) continue;
                JsonObject work = new JsonObject();
                work.addProperty("workId", Store.str(wo, "id"));
                work.addProperty("workName", Store.str(wo, "name"));
                works.add(work);
            }
            if (offered != null && works.size() == 0) continue;
            JsonObject industry = new JsonObject();
            industry.addProperty("industryId", industryId);
            industry.addProperty("industryName", Store.str(i.getAsJsonObject(), "name"));
            industry.add("workList", works);
            industries.add(industry);
        }
        JsonObject o = new JsonObject();
        o.add("industryList", industries);
        return o;
    }

    private Object preference(StubServer.Req r, List<String> industries, List<String> works) {
        JsonObject u = member(r);
        if (works.isEmpty()) throw fail(1001, "请至少选择一个工种");
        for (String w : works) if (workType(w) == null) throw fail(1001, "工种不存在");
        if (industries != null) u.add("$industryIds", StubServer.GSON.toJsonTree(industries));
        u.addProperty("workIds", String.join(",", works));
        u.addProperty("isSetPreference", true);
        return null;
    }

    private Object updateResume(StubServer.Req r) {
        JsonObject u = member(r);
        JsonObject b = r.body();
        String phone = Store.str(b, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw fail(1001, "请输入正确的手机号");
        List<String> works = r.list("workIds");
        if (works.isEmpty()) throw fail(1001, "请选择期望工种");
        JsonObject resume = s.resumes.get(uid(u));
        if (resume == null) {
            resume = u.has("$profile") ? u.getAsJsonObject("$profile").deepCopy() : new JsonObject();
            resume.addProperty("id", s.id());
            resume.addProperty("userId", uid(u));
            resume.addProperty("accid", Store.str(u, "imAccid"));
            resume.addProperty("lat", Store.num(u, "$lat"));
            resume.addProperty("lon", Store.num(u, "$lon"));
            resume.addProperty("recentProvince", Store.str(u, "$province"));
            resume.addProperty("recentCity", Store.str(u, "$city"));
            resume.addProperty("recentArea", Store.str(u, "$area"));
            if (!resume.has("realName")) resume.addProperty("realName", u.getAsJsonObject("userInfo").get("nickname").getAsString());
            s.resumes.put(uid(u), resume);
        }
        resume.addProperty("phone", phone);
        resume.addProperty("userPhone", phone);
        if (b.has("address")) resume.addProperty("address", Store.str(b, "address"));
        if (b.has("introduce")) resume.addProperty("introduce", Store.str(b, "introduce"));
        if (b.has("jobStatus")) resume.addProperty("jobStatus", Store.str(b, "jobStatus"));
        resume.add("workList", workList(works));
        resume.addProperty("workType", String.join(",", names(resume)));
        resume.addProperty("avatar", Store.str(u.getAsJsonObject("userInfo"), "avatar"));
        u.addProperty("hasResume", true);
        u.addProperty("resumeId", Store.str(resume, "id"));
        return null;
    }

    private Object workerInfo(StubServer.Req r) {
        JsonObject u = member(r);
        String name = r.str("name");
        if (name == null || name.trim().isEmpty()) throw fail(1001, "请填写姓名");
        String sex = r.str("sex");
        if (!"1".equals(sex) && !"2".equals(sex)) throw fail(1001, "请选择性别");
        JsonObject resume = s.resumes.get(uid(u));
        if (resume == null) {
            // no resume yet: the info is kept, the resume starts from it
            if (!u.has("$profile")) u.add("$profile", new JsonObject());
            resume = u.getAsJsonObject("$profile");
        }
        resume.addProperty("realName", name.trim());
        resume.addProperty("name", name.trim());
        resume.addProperty("sex", sex);
        if (r.has("birth")) {
            resume.addProperty("birthday", r.str("birth"));
            try {
                resume.addProperty("age", java.time.Period.between(LocalDate.parse(r.str("birth").substring(0, 10)), s.now().toLocalDate()).getYears());
            } catch (RuntimeException ignored) {
                throw fail(1001, "出生日期格式应为yyyy-MM-dd");
            }
        }
        if (r.has("nationality")) resume.addProperty("national", r.str("nationality"));
        if (r.has("nativePlace")) resume.addProperty("nativePlace", r.str("nativePlace"));
        if (r.has("nickname")) u.getAsJsonObject("userInfo").addProperty("nickname", r.str("nickname"));
        resume.addProperty("isRealName", r.has("idCardFace") && r.has("idCardEmblem"));
        return null;
    }

    JsonObject resumeById(String id) {
        if (id == null) return null;
        if (s.resumes.containsKey(id)) return s.resumes.get(id);
        for (JsonObject x : s.resumes.values()) if (id.equals(Store.str(x, "id"))) return x;
        return null;
    }

    /** A resume: one's own in full; a company sees it too (the view is recorded), the phone hidden. */
    private Object getResume(StubServer.Req r) {
        JsonObject u = user(r);
        String id = r.str("id");
        JsonObject resume = id == null || id.isEmpty() ? s.resumes.get(uid(u)) : resumeById(id);
        if (resume == null) {
            if (id == null || id.isEmpty()) return u.has("$profile") ? resumeOut(u.getAsJsonObject("$profile")) : null;
            throw fail(1404, "简历不存在");
        }
        JsonObject o = resumeOut(resume);
        if (!uid(u).equals(Store.str(resume, "userId"))) {
            JsonObject e = s.enterpriseOf(u);
            if (e != null) {
                JsonObject v = new JsonObject();
                v.addProperty("enterpriseId", Store.str(e, "id"));
                v.addProperty("userId", Store.str(resume, "userId"));
                v.addProperty("time", s.time());
                s.resumeViews.add(v);
                double lat = Store.num(e, "lat"), lon = Store.num(e, "lon");
                o.addProperty("resumeDistance", Store.distanceText(Store.distanceKm(lat, lon, Store.num(resume, "lat"), Store.num(resume, "lon"))));
            }
            o.addProperty("phone", mask(Store.str(resume, "phone")));
            o.addProperty("userPhone", mask(Store.str(resume, "phone")));
        }
        return o;
    }

    /** The resume as MyResumeEntity reads it: sex as the text shown ("男" / "女"), sent as 1 / 2. */
    private static JsonObject resumeOut(JsonObject resume) {
        JsonObject o = Store.out(resume);
        String sex = Store.str(resume, "sex");
        if ("1".equals(sex) || "2".equals(sex)) o.addProperty("sex", "1".equals(sex) ? "男" : "女");
        if (!o.has("name") && resume.has("realName")) o.addProperty("name", Store.str(resume, "realName"));  // the seed workers' resumes
        return o;
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private boolean delivered(String userId, String enterpriseId, String releaseId) {
        for (JsonObject d : s.deliveries) {
            if (!userId.equals(Store.str(d, "userId"))) continue;
            if (releaseId != null && !releaseId.isEmpty() && !releaseId.equals(Store.str(d, "releaseId"))) continue;
            if (enterpriseId != null && !enterpriseId.isEmpty() && !enterpriseId.equals(Store.str(d, "enterpriseId"))) continue;
            return true;
        }
        return false;
    }

    private Object deliver(StubServer.Req r) {
        JsonObject u = member(r);
        JsonObject resume = s.resumes.get(uid(u));
        if (resume == null) throw fail(1008, "请先完善简历");
        JsonObject rel = mustRelease(r.str("releaseId"));
        if (!visible(rel) || !"JOB".equals(Store.str(rel, "releaseType"))) throw fail(1001, "该职位已下架");
        if (delivered(uid(u), null, Store.str(rel, "id"))) throw fail(1009, "您已投递过该职位");
        s.deliver(uid(u), resume, rel, "UN_VIEW");
        s.notify(Store.str(rel, "userId"), "SYSTEM", "收到新简历", Store.str(resume, "realName") + " 投递了 " + Store.str(rel, "recruitJob", ""),
                "receivedResume", Store.str(rel, "id"));
        return null;
    }

    private Object myDeliveries(StubServer.Req r) {
        JsonObject u = member(r);
        int type = r.num("type", 0);
        List<JsonElement> l = new ArrayList<>();
        for (int i = s.deliveries.size() - 1; i >= 0; i--) {
            JsonObject d = s.deliveries.get(i);
            if (!uid(u).equals(Store.str(d, "userId"))) continue;
            boolean read = "VIEW".equals(Store.str(d, "viewStatus"));
            if (type == 1 && read) continue;
            JsonObject rel = s.releases.get(Store.str(d, "releaseId"));
            JsonObject e = s.enterprises.get(Store.str(d, "enterpriseId"));
            JsonObject o = new JsonObject();
            o.addProperty("releaseId", Store.str(d, "releaseId"));
            o.addProperty("avatar", Store.str(e, "avatar"));
            o.addProperty("name", Store.str(e, "name"));
            o.addProperty("recruitJob", rel == null ? "职位已删除" : Store.str(rel, "recruitJob"));
            o.addProperty("createTime", Store.str(d, "createTime"));
            o.addProperty("read", read);
            l.add(o);
        }
        return StubServer.page(l, r.num("pageNo", 1), r.num("pageSize", 10));
    }

    private JsonObject ownDelivery(StubServer.Req r, String id) {
        JsonObject e = company(r, false);
        for (JsonObject d : s.deliveries) {
            if (id != null && (id.equals(Store.str(d, "id")) || id.equals(Store.str(d, "resumeId")))
                    && Store.str(e, "id").equals(Store.str(d, "enterpriseId"))) return d;
        }
        throw fail(1404, "投递记录不存在");
    }

    /** Resumes delivered to the caller's company: by post, by read status or by suitable / unsuitable. */
    private Object receivedResumes(StubServer.Req r) {
        JsonObject e = company(r, false);
        String releaseId = r.str("releaseId");
        String status = r.str("viewStatus");
        List<JsonElement> l = new ArrayList<>();
        for (int i = s.deliveries.size() - 1; i >= 0; i--) {
            JsonObject d = s.deliveries.get(i);
            if (!Store.str(e, "id").equals(Store.str(d, "enterpriseId"))) continue;
            if (releaseId != null && !releaseId.isEmpty() && !releaseId.equals(Store.str(d, "releaseId"))) continue;
            Boolean fit = d.has("isFit") ? d.get("isFit").getAsBoolean() : null;
            if (r.has("isFit") && (fit == null || fit != r.bool("isFit"))) continue;
            if ("合适".equals(status) && !Boolean.TRUE.equals(fit)) continue;
            if ("不合适".equals(status) && !Boolean.FALSE.equals(fit)) continue;
            if (("VIEW".equals(status) || "UN_VIEW".equals(status)) && !status.equals(Store.str(d, "viewStatus"))) continue;
            JsonObject resume = resumeById(Store.str(d, "resumeId"));
            if (resume == null) continue;
            JsonObject o = workerOut(resume, Store.num(e, "lat"), Store.num(e, "lon"));
            o.addProperty("id", Store.str(d, "id"));
            o.addProperty("resumeId", Store.str(resume, "id"));
            o.addProperty("viewStatus", Store.str(d, "viewStatus"));
            o.addProperty("isFit", !Boolean.FALSE.equals(fit));  // not marked unsuitable yet: the row offers 不合适
            JsonObject rel = s.releases.get(Store.str(d, "releaseId"));
            o.addProperty("job", rel == null ? "" : Store.str(rel, "recruitJob"));
            l.add(o);
        }
        return StubServer.page(l, r.num("pageNo", 1), r.num("pageSize", 10));
    }

    List<String> names(JsonObject resume) {
        List<String> out = new ArrayList<>();
        JsonArray w = resume.getAsJsonArray("workList");
        if (w != null) for (JsonElement x : w) out.add(Store.str(x.getAsJsonObject(), "name"));
        return out;
    }

    /** Job seekers with a resume, filtered and sorted by distance from (lat, lon). */
    List<JsonObject> workers(List<String> works, int startAge, int endAge, String sex, String city, double lat, double lon) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : s.resumes.values()) {
            if ("SUCCESS".equals(Store.str(x, "jobStatus"))) continue;
            if (!works.isEmpty()) {
                boolean any = false;
                JsonArray w = x.getAsJsonArray("workList");
                if (w != null) for (JsonElement e : w) if (works.contains(Store.str(e.getAsJsonObject(), "id"))) any = true;
                if (!any) continue;
            }
            int age = (int) Store.num(x, "age");
            if (startAge > 0 && age < startAge) continue;
            if (endAge > 0 && age > endAge) continue;
            if (sex != null && !sex.isEmpty() && !sex.equals(Store.str(x, "sex"))) continue;
            if (city != null && !city.isEmpty() && !city.equals(Store.str(x, "recentCity"))) continue;
            out.add(x);
        }
        if (lat != 0 || lon != 0) out.sort(Comparator.comparingDouble(x -> Store.distanceKm(lat, lon, Store.num(x, "lat"), Store.num(x, "lon"))));
        return out;
    }

    JsonObject workerOut(JsonObject resume, double lat, double lon) {
        JsonObject o = Store.out(resume);
        o.addProperty("phone", mask(Store.str(resume, "phone")));
        o.addProperty("userPhone", mask(Store.str(resume, "phone")));
        o.addProperty("userName", Store.str(resume, "realName"));
        o.addProperty("positionProvince", Store.str(resume, "recentProvince"));
        o.addProperty("positionCity", Store.str(resume, "recentCity"));
        o.addProperty("positionArea", Store.str(resume, "recentArea"));
        o.add("workerNames", ReleaseRoutes.workerNames(resume));
        if (lat != 0 || lon != 0) {
            String d = Store.distanceText(Store.distanceKm(lat, lon, Store.num(resume, "lat"), Store.num(resume, "lon")));
            o.addProperty("distance", d);
        }
        return o;
    }

    private Object download(StubServer.Req r) {
        JsonObject e = company(r, true);
        List<String> ids = r.list("ids");
        if (ids.isEmpty()) throw fail(1001, "请选择要下载的简历");
        JsonObject owner = s.users.get(Store.str(e, "$userId"));
        String email = Store.str(owner, "$resumeEmail");
        if (email == null) throw fail(1010, "请先设置接收简历的邮箱");
        JsonArray sent = new JsonArray();
        for (String id : ids) {
            JsonObject resume = resumeById(id);
            if (resume == null) resume = resumeById(Store.str(ownDelivery(r, id), "resumeId"));  // a row of the received list
            sent.add(Store.out(resume));
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("to", email);
        mail.add("resumes", sent);
        mail.addProperty("time", s.time());
        s.mails.add(mail);
        return null;
    }

    /** Workers suited to the company's posts; each refresh round brings the next ones forward. */
    private Object recommended(StubServer.Req r) {
        JsonObject e = company(r, true);
        List<String> works = new ArrayList<>();
        if (r.has("workId")) {
            works.add(r.str("workId"));
        } else {
            for (JsonObject x : s.releases.values()) {
                if (Store.str(e, "id").equals(Store.str(x, "enterpriseId")) && x.has("workId")) works.add(Store.str(x, "workId"));
            }
        }
        List<JsonObject> l = workers(works, 0, 0, null, r.str("city"), Store.num(e, "lat"), Store.num(e, "lon"));
        int round = s.refreshRounds.getOrDefault(Store.str(e, "id"), 0);
        if (!l.isEmpty()) Collections.rotate(l, -(round % l.size()));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : l) {
            JsonObject o = workerOut(x, Store.num(e, "lat"), Store.num(e, "lon"));
            o.addProperty("resumeId", Store.str(x, "id"));
            out.add(o);
        }
        // the first listing after a refresh round says in its first row how many refreshes the round used: one a worker brought
        if (s.refreshUncounted.remove(Store.str(e, "id")) && !out.isEmpty()) {
            ((JsonObject) out.get(0)).addProperty("count", Math.min(out.size(), r.num("pageSize", 10)));
        }
        return StubServer.page(out, r.num("pageNo", 1), r.num("pageSize", 10));
    }

    private Object invite(StubServer.Req r) {
        JsonObject e = company(r, true);
        List<String> ids = r.list("resumeIds");
        if (ids.isEmpty()) throw fail(1001, "请选择要邀请的求职者");
        LocalDate today = s.now().toLocalDate();
        int todayCount = 0;
        for (JsonObject i : s.invitations) {
            if (Store.str(e, "id").equals(Store.str(i, "enterpriseId"))
                    && LocalDateTime.parse(Store.str(i, "time"), Store.TIME).toLocalDate().equals(today)) todayCount++;
        }
        if (todayCount + ids.size() > INVITES_PER_DAY) throw fail(1011, "每天最多邀请" + INVITES_PER_DAY + "人，今日还可邀请" + (INVITES_PER_DAY - todayCount) + "人");
        for (String id : ids) {
            JsonObject resume = resumeById(id);
            if (resume == null) throw fail(1404, "简历不存在");
        }
        for (String id : ids) {
            JsonObject resume = resumeById(id);
            JsonObject i = new JsonObject();
            i.addProperty("enterpriseId", Store.str(e, "id"));
            i.addProperty("resumeId", Store.str(resume, "id"));
            i.addProperty("time", s.time());
            s.invitations.add(i);
            s.notify(Store.str(resume, "userId"), "SYSTEM", "职位邀请", Store.str(e, "name") + " 邀请您投递简历", "postInvitation",
                    Store.str(s.users.get(Store.str(e, "$userId")), "imAccid"));
        }
        return null;
    }

    private Object inviteRecord(StubServer.Req r) {
        JsonObject e = company(r, false);
        LocalDate today = s.now().toLocalDate();
        JsonObject o = new JsonObject();
        String[] keys = {"oneDay", "twoDay", "threeDay"};
        for (int k = 0; k < 3; k++) {
            LocalDate day = today.minusDays(k);
            JsonArray ids = new JsonArray();
            for (JsonObject i : s.invitations) {
                if (Store.str(e, "id").equals(Store.str(i, "enterpriseId"))
                        && LocalDateTime.parse(Store.str(i, "time"), Store.TIME).toLocalDate().equals(day)) ids.add(Store.str(i, "resumeId"));
            }
            o.add(keys[k] + "Resumes", ids);
            o.addProperty(keys[k] + "Time", day.format(Store.DAY));
        }
        return o;
    }

    /** Whether the company may use {@code number} of a paid action; when not, the reply says where to get more. */
    private Object checkEquity(StubServer.Req r) {
        JsonObject e = company(r, false);
        JsonObject b = r.body();
        String type = Store.str(b, "type");
        int n = Math.max(1, (int) Store.num(b, "number"));
        int left = remaining(e, type);
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", left >= n);
        o.addProperty("remindType", left >= n ? "" : "ALERT_INTERACTION");
        o.addProperty("alertText", left >= n ? "剩余" + left + "次" : "您的" + equityName(type) + "次数已用完（剩余" + Math.max(0, left) + "次），开通会员可获得更多次数");
        o.addProperty("leftOneButton", "取消");
        o.addProperty("leftOneUrl", "");
        o.addProperty("rightOneButton", "开通会员");
        o.addProperty("rightOneUrl", "VIP_CENTER");
        o.addProperty("jumpUrl", "VIP_CENTER");
        return o;
    }

    private String equityName(String type) {
        JsonObject names = s.refObj("equityNames");
        return names.has(type) ? names.get(type).getAsString() : type;
    }
}
