/*
 * Stand-in for the app's backend server: job and advert posts (publish, draft, update, take offline,
 * put back, pin, delete, mark excellent), feeds paged and sorted by distance, likes, follows, comments
 * and replies, "not interested", company pages, phone calls, maps, tags, cities and share links.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

final class ReleaseRoutes extends Routes {
    ReleaseRoutes(Store s) {
        super(s);
    }

    @Override
    void register(StubServer srv) {
        srv.on("api/dipin/release/recommend", this::recommend);
        srv.on("api/dipin/release/nearWork", this::nearWork);
        srv.on("api/dipin/release/partTimeJob", this::partTime);
        srv.on("api/dipin/release/searchJobOrAdb", this::search);
        srv.on("api/dipin/release/detail", r -> {
            JsonObject v = optUser(r);
            JsonObject rel = mustRelease(r.str("id"));
            if (!visible(rel) && !isOwner(v, rel)) throw fail(1404, "该职位已下架");
            return releaseOut(rel, v, lat(v), lon(v));
        });
        srv.on("dpsch/dipin-release/getReleaseDetail", this::releaseDetail);
        srv.on("api/dipin/release/videoList", r -> {
            JsonObject v = optUser(r);
            String city = r.str("city");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : s.releases.values()) if (visible(x) && (city == null || city.isEmpty() || matchesCity(x, city, null))) l.add(x);
            return StubServer.page(outAll(sortByDistance(l, lat(v), lon(v)), v, lat(v), lon(v)), r.num("pageNo", 1), r.num("pageSize", 10));
        });
        srv.on("api/dipin/release/enterpriseVideoList", r -> {
            JsonObject v = optUser(r);
            String eid = r.str("enterpriseId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : s.releases.values()) if (visible(x) && (eid == null || eid.equals(Store.str(x, "enterpriseId")))) l.add(x);
            return StubServer.page(outAll(sortByDistance(l, 0, 0), v, lat(v), lon(v)), r.num("pageNo", 1), r.num("pageSize", 10));
        });
        srv.on("api/dipin/release/commonList", r -> commonList(r, false));
        srv.on("api/dipin/release/otherList", r -> commonList(r, true));
        srv.on("api/dipin/release/conditionPage", this::conditionPage);
        srv.on("api/dipin/release/mapWork", this::mapWork);
        // place search of the map screens (stands in for AMap's POI search): names containing the keyword, in the city when asked
        srv.on("amap/place/text", r -> {
            String keyword = r.str("keywords", "");
            String city = r.str("city", "");
            boolean cityLimit = Boolean.parseBoolean(r.str("citylimit", "false"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : s.arr("places")) {
                JsonObject p = e.getAsJsonObject();
                if (!Store.str(p, "name").contains(keyword) && !Store.str(p, "address").contains(keyword)) continue;
                // Only an exact match on the place's city field passes this filter, whereas AMap's
                // city parameter also accepts a city code or adcode.
                if (cityLimit && !city.isEmpty() && !city.equals(Store.str(p, "city"))) continue;
                l.add(p.deepCopy());
            }
            return StubServer.page(l, r.num("page", 1), r.num("offset", 10));
        });
        // reverse geocoding of the map screens (stands in for AMap's): the nearest place of the list, location "lon,lat"
        srv.on("amap/geocode/regeo", r -> {
            String[] at = r.str("location", "0,0").split(",");
            double lon = Double.parseDouble(at[0]), lat = Double.parseDouble(at[1]);
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement e : s.arr("places")) {
                JsonObject p = e.getAsJsonObject();
                double d = Math.pow(Store.num(p, "lat") - lat, 2) + Math.pow(Store.num(p, "lon") - lon, 2);
                if (d < best) {
                    best = d;
                    nearest = p;
                }
            }
            // An empty place list gives a 404 failure in this stub, while AMap's reverse geocoding
            // answers any valid coordinate with an address result.
            if (nearest == null) throw fail(404, "没有找到地址");
            return nearest.deepCopy();
        });
        srv.on("api/dipin/release/mapWorkPoint", this::mapPoints);
        srv.on("dpsch/dipin-release/mapWorkPoint", this::mapPoints);

        srv.on("api/dipin/like/like", this::like);
        srv.on("api/dipin/like/myLike", r -> {
            JsonObject u = member(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : s.releases.values()) if (Store.setOf(s.likes, Store.str(x, "id")).contains(uid(u))) l.add(x);
            return StubServer.page(outAll(l, u, lat(u), lon(u)), r.num("pageNo", 1), r.num("pageSize", 10));
        });
        srv.on("api/dipin/comment/add", this::addComment);
        srv.on("api/dipin/comment/list", this::comments);
        srv.on("api/dipin/focus/focus", this::focus);
        srv.on("api/dipin/focus/list", this::focusList);
        srv.on("api/dipin/focus/fans", this::fans);
        srv.on("api/dipin/release/browseMark", r -> {
            JsonObject u = user(r);
            JsonObject rel = mustRelease(r.str("releaseId"));
            if (Store.setOf(s.browsed, uid(u)).add(Store.str(rel, "id"))) {
                rel.addProperty("browseNumber", (int) Store.num(rel, "browseNumber") + 1);
            }
            rel.addProperty("clickNumber", (int) Store.num(rel, "clickNumber") + 1);
            return null;
        });
        srv.on("api/dipin/release/watchAgain", r -> {
            Store.setOf(s.browsed, uid(user(r))).clear();
            return null;
        });
        srv.on("api/unlike/list", r -> new ArrayList<>(Store.setOf(s.dislikes, uid(user(r)))));
        srv.on("api/unlike/add", r -> {
            JsonObject u = user(r);
            List<String> ids = r.list("releaseIds");
            if (ids.isEmpty()) throw fail(1001, "没有选择职位");
            Store.setOf(s.dislikes, uid(u)).addAll(ids);
            return null;
        });

        srv.on("api/dipin/release/addJob", r -> publish(r, "JOB"));
        srv.on("api/dipin/release/addJobNew", r -> publish(r, "JOB"));
        srv.on("api/dipin/release/updateJob", r -> publish(r, "JOB"));
        srv.on("api/dipin/release/addAdvertising", r -> publish(r, "ADVERTISING"));
        srv.on("api/dipin/release/addAdvertisingNew", r -> publish(r, "ADVERTISING"));
        srv.on("api/dipin/release/updateAdvertising", r -> publish(r, "ADVERTISING"));
        srv.on("api/dipin/release/offShelves", r -> {
            JsonObject rel = own(r, r.str("id"));
            rel.addProperty("$status", "DOWN");
            rel.addProperty("isTop", false);
            return null;
        });
        srv.on("api/dipin/release/putaway", r -> {
            JsonObject rel = own(r, r.str("id"));
            if (Store.flag(rel, "draft")) throw fail(1001, "草稿请先完善后发布");
            int days = r.num("effectiveTerm", (int) Store.num(rel, "effectiveTerm"));
            if (days <= 0) days = 30;
            rel.addProperty("$status", "PROCESSING");
            rel.addProperty("effectiveTerm", days);
            rel.addProperty("expireTime", s.now().plusDays(days).format(Store.TIME));
            return null;
        });
        srv.on("api/dipin/release/top", r -> {
            JsonObject rel = own(r, r.str("id"));
            if (!visible(rel)) throw fail(1001, "只能置顶在线的职位");
            boolean top = !Store.flag(rel, "isTop");
            if (top) {
                for (JsonObject x : s.releases.values()) {
                    if (Store.str(rel, "enterpriseId").equals(Store.str(x, "enterpriseId"))) x.addProperty("isTop", false);
                }
            }
            rel.addProperty("isTop", top);
            return null;
        });
        srv.onPrefix("api/dipin/release/delete/", r -> {
            JsonObject rel = own(r, r.path.substring("api/dipin/release/delete/".length()));
            s.releases.remove(Store.str(rel, "id"));
            return null;
        });
        srv.on("api/dipin/release/setExcellentJob", r -> {
            JsonObject rel = own(r, Store.str(r.body(), "releaseId"));
            boolean flag = Store.flag(r.body(), "flag");
            if (flag && !visible(rel)) throw fail(1001, "只能将在线的职位设为优质岗位");
            rel.addProperty("excellentJob", flag);
            return null;
        });
        srv.on("api/dipin/release/deliveryArea", r -> areas(split(r.str("districtIds"))));
        srv.on("api/dipin/release/getAdvDays", r -> s.arr("advDays"));
        srv.on("api/dipin/release/videoCount", r -> {
            JsonObject e = company(r, false);
            int n = 0;
            for (JsonObject x : s.releases.values()) {
                if (Store.str(e, "id").equals(Store.str(x, "enterpriseId")) && visible(x) && "JOB".equals(Store.str(x, "releaseType"))) n++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("passCount", n);
            return o;
        });
        srv.on("api/enterprise/getReleaseList", r -> {
            String eid = r.str("enterpriseId");
            String name = r.str("releaseName", "");
            JsonArray a = new JsonArray();
            for (JsonObject x : s.releases.values()) {
                if (eid != null && eid.equals(Store.str(x, "enterpriseId")) && "JOB".equals(Store.str(x, "releaseType"))
                        && !Store.flag(x, "draft") && Store.str(x, "recruitJob", "").contains(name)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("releaseId", Store.str(x, "id"));
                    o.addProperty("releaseName", Store.str(x, "recruitJob"));
                    o.addProperty("workId", Store.str(x, "workId"));
                    a.add(o);
                }
            }
            return a;
        });
        srv.on("api/dipin/label/video/list", r -> {
            JsonObject u = user(r);
            JsonObject e = s.enterpriseOf(u);
            String content = r.str("content", "");
            List<String> types = r.list("type");
            JsonArray a = new JsonArray();
            for (JsonObject t : s.tags) {
                String owner = Store.str(t, "$enterpriseId");
                if (owner != null && (e == null || !owner.equals(Store.str(e, "id")))) continue;
                if (!types.isEmpty() && !types.contains(Store.str(t, "type"))) continue;
                if (Store.str(t, "content").contains(content)) a.add(Store.out(t));
            }
            return a;
        });
        srv.on("api/dipin/label/createByEnterprise", r -> {
            JsonObject e = company(r, false);
            String content = r.str("content", "").trim();
            if (content.isEmpty() || content.length() > 10) throw fail(1001, "标签为1-10个字");
            for (JsonObject t : s.tags) {
                if (content.equals(Store.str(t, "content")) && (Store.str(t, "$enterpriseId") == null
                        || Store.str(e, "id").equals(Store.str(t, "$enterpriseId")))) return Store.out(t);
            }
            JsonObject t = new JsonObject();
            t.addProperty("id", s.id());
            t.addProperty("content", content);
            t.addProperty("type", "VIDEO");
            t.addProperty("$enterpriseId", Store.str(e, "id"));
            s.tags.add(t);
            return Store.out(t);
        });
        srv.on("api/aliResponse/getAliSignVideo", r -> {
            company(r, true);
            String id = s.id();
            JsonObject o = new JsonObject();
            o.addProperty("videoId", "v" + id);
            o.addProperty("videoUrl", r.baseUrl + "files/vod-" + id + ".mp4");
            JsonObject addr = new JsonObject();
            addr.addProperty("Endpoint", r.baseUrl);
            addr.addProperty("FileName", "vod-" + id + ".mp4");
            // Only Endpoint and FileName are encoded here, and Endpoint is the stub's own base
            // URL; the upload address Aliyun VOD issues is Base64 JSON that also names a Bucket
            // and points at an OSS endpoint.
            o.addProperty("uploadAddress", java.util.Base64.getEncoder().encodeToString(addr.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            // Here uploadAuth is Base64 of a plain string, whereas Aliyun VOD's upload auth is
            // Base64 JSON carrying temporary credentials (access key id, secret, security token,
            // expiration).
            o.addProperty("uploadAuth", java.util.Base64.getEncoder().encodeToString(("auth-" + id).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return o;
        });

        srv.on("userExpand/getEnterpriseInfo", this::enterpriseInfo);
        srv.on("api/enterprise/callPhone", r -> {
            JsonObject u = member(r);
            JsonObject e = s.enterprises.get(r.str("id"));
            if (e == null) throw fail(1404, "企业不存在");
            return call(u, Store.str(e, "phone"), null, Store.str(e, "id"));
        });
        srv.on("api/dipin/release/phoneCall", r -> {
            JsonObject u = member(r);
            JsonObject rel = mustRelease(r.str("id"));
            JsonObject e = s.enterprises.get(Store.str(rel, "enterpriseId"));
            return call(u, Store.str(rel, "phone") != null ? Store.str(rel, "phone") : Store.str(e, "phone"), Store.str(rel, "id"), Store.str(e, "id"));
        });
        srv.on("api/dipin/release/judgCallThePhone", r -> {
            JsonObject u = member(r);
            String rid = r.str("releaseId");
            for (JsonObject c : s.calls) if (uid(u).equals(Store.str(c, "userId")) && rid != null && rid.equals(Store.str(c, "releaseId"))) return true;
            return false;
        });

        srv.on("api/dipin/operatingCity/list", r -> operatingCities());
        srv.on("api/dipin/recommend/listCity", r -> operatingCities());
        srv.on("api/dipin/userExpand/getLink", r -> {
            user(r);
            String param = r.str("param");
            if (param == null || param.isEmpty()) throw fail(1001, "参数为空");
            int type = r.num("type", 1);
            return r.baseUrl + "share?type=" + type + "&id=" + param;
        });
        srv.on("api/dipin/userExpand/shareReport", r -> {
            JsonObject x = new JsonObject();
            x.addProperty("userId", uid(user(r)));
            x.addProperty("param", r.str("param"));
            x.addProperty("time", s.time());
            s.shares.add(x);
            return null;
        });
        srv.on("common/cmsFloor/indexAd", r -> s.refObj("indexAd"));
        srv.on("api/dipin/openAd/param", r -> s.refObj("openAd"));
        srv.on("api/dipin/activity/list", r -> s.arr("activities"));
        srv.on("api/dipin/activity/detailUrl", r -> {
            String id = r.str("id");
            for (JsonElement a : s.arr("activities")) {
                if (id != null && id.equals(Store.str(a.getAsJsonObject(), "activityId"))) {
                    return r.baseUrl + "activity/" + id + "?userId=" + r.str("userId", "");
                }
            }
            throw fail(1404, "活动不存在");
        });
    }

    private String nick(JsonObject u) {
        return u.getAsJsonObject("userInfo").get("nickname").getAsString();
    }

    /** Who caused a notice, as the interaction list shows it. */
    private void who(JsonObject n, JsonObject u, String releaseId) {
        JsonObject rel = n.getAsJsonObject("relationInfo");
        JsonObject resume = s.resumes.get(uid(u));
        rel.addProperty("realname", resume != null ? Store.str(resume, "realName") : nick(u));
        rel.addProperty("name", nick(u));
        rel.addProperty("avatar", Store.str(u.getAsJsonObject("userInfo"), "avatar"));
        rel.addProperty("releaseId", releaseId);
        n.addProperty("realname", Store.str(rel, "realname"));
        n.addProperty("avatar", Store.str(rel, "avatar"));
        n.addProperty("releaseId", releaseId);
    }

    private boolean isOwner(JsonObject u, JsonObject rel) {
        JsonObject e = u == null ? null : s.enterpriseOf(u);
        return e != null && Store.str(e, "id").equals(Store.str(rel, "enterpriseId"));
    }

    private JsonObject own(StubServer.Req r, String id) {
        JsonObject e = company(r, false);
        JsonObject rel = mustRelease(id);
        if (!Store.str(e, "id").equals(Store.str(rel, "enterpriseId"))) throw fail(1403, "无权操作该职位");
        return rel;
    }

    double lat(JsonObject u) {
        return u == null ? 0 : Store.num(u, "$lat");
    }

    double lon(JsonObject u) {
        return u == null ? 0 : Store.num(u, "$lon");
    }

    private static boolean matchesCity(JsonObject rel, String city, String area) {
        boolean c = city == null || city.isEmpty() || city.equals(Store.str(rel, "city")) || city.equals(Store.str(rel, "cityCode"));
        boolean a = area == null || area.isEmpty() || area.equals(Store.str(rel, "area")) || area.equals(Store.str(rel, "areaCode"));
        return c && a;
    }

    /** The video feed: visible posts, less what the viewer marked not interested; unwatched first, then by distance. */
    private Object recommend(StubServer.Req r) {
        JsonObject v = optUser(r);
        double lat = r.dbl("lat", 0), lon = r.dbl("lon", 0);
        boolean byCity = !r.bool("locationNot") && r.has("cityCode");
        Set<String> hidden = v == null ? new java.util.HashSet<>() : Store.setOf(s.dislikes, uid(v));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.releases.values()) {
            if (!visible(x) || hidden.contains(Store.str(x, "id"))) continue;
            if (byCity && !matchesCity(x, r.str("cityCode"), r.str("areaCode"))) continue;
            l.add(x);
        }
        List<JsonObject> sorted = sortByDistance(l, lat, lon);
        if (v != null) {
            Set<String> seen = Store.setOf(s.browsed, uid(v));
            sorted.sort(Comparator.comparing(x -> seen.contains(Store.str(x, "id"))));
        }
        return StubServer.page(outAll(sorted, v, lat, lon), r.num("pageNo", 1), r.num("pageSize", 10));
    }

    private Object nearWork(StubServer.Req r) {
        JsonObject v = optUser(r);
        double lat = r.dbl("lat", 0), lon = r.dbl("lon", 0);
        Set<String> hidden = v == null ? new java.util.HashSet<>() : Store.setOf(s.dislikes, uid(v));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.releases.values()) {
            if (visible(x) && "JOB".equals(Store.str(x, "releaseType")) && !hidden.contains(Store.str(x, "id"))
                    && matchesCity(x, r.str("cityCode"), r.str("areaCode"))) l.add(x);
        }
        return StubServer.page(outAll(sortByDistance(l, lat, lon), v, lat, lon), r.num("pageNo", 1), r.num("pageSize", 10));
    }

    private Object partTime(StubServer.Req r) {
        JsonObject v = optUser(r);
        double lat = r.dbl("lat", 0), lon = r.dbl("lon", 0);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.releases.values()) {
            if (visible(x) && "JOB".equals(Store.str(x, "releaseType")) && "PART_TIME".equals(Store.str(x, "jobType"))) l.add(x);
        }
        return StubServer.page(outAll(sortByDistance(l, lat, lon), v, lat, lon), r.num("pageNo", 1), r.num("pageSize", 10));
    }

    /**
     * Posts of a company or with given tags. The owner sees its own by state (type 1 online, 2 offline, 3 draft);
     * others see only online ones.
     */
    private Object search(StubServer.Req r) {
        JsonObject v = optUser(r);
        String eid = r.str("enterpriseId");
        boolean owner = false;
        if (v != null && eid != null) {
            JsonObject e = s.enterpriseOf(v);
            owner = e != null && eid.equals(Store.str(e, "id"));
        }
        int type = r.num("type", 1);
        List<String> labels = split(r.str("videoLabelIds"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.releases.values()) {
            if (eid != null && !eid.isEmpty() && !eid.equals(Store.str(x, "enterpriseId"))) continue;
            if (owner) {
                boolean draft = Store.flag(x, "draft");
                if (type == 3 ? !draft : draft) continue;
                if (type == 1 && !visible(x)) continue;
                if (type == 2 && visible(x)) continue;
            } else if (!visible(x)) {
                continue;
            }
            if (r.has("jobType") && !r.str("jobType").equals(Store.str(x, "jobType"))) continue;
            if (r.has("releaseType") && !r.str("releaseType").equals(Store.str(x, "releaseType"))) continue;
            if (r.has("excellentJob") && r.bool("excellentJob") && !Store.flag(x, "excellentJob")) continue;
            if (r.has("reviewStatus") && !r.str("reviewStatus").equals(Store.str(x, "reviewStatus"))) continue;
            if (!labels.isEmpty()) {
                boolean any = false;
                for (JsonElement t : x.getAsJsonArray("labels") == null ? new JsonArray() : x.getAsJsonArray("labels")) {
                    if (labels.contains(Store.str(t.getAsJsonObject(), "id"))) any = true;
                }
                if (!any) continue;
            }
            l.add(x);
        }
        List<JsonElement> out = outAll(sortByDistance(l, 0, 0), v, lat(v), lon(v));
        if ("ADVERTISING".equals(r.str("releaseType"))) {  // the advert rows parse reviewTime as seconds; the job rows print it
            for (JsonElement o : out) {
                String t = Store.str(o.getAsJsonObject(), "reviewTime");
                if (t != null) o.getAsJsonObject().addProperty("reviewTime", Store.epochSeconds(t));
            }
        }
        return StubServer.page(out, r.num("pageNo", 1), r.num("pageSize", 10));
    }

    private Object releaseDetail(StubServer.Req r) {
        JsonObject v = optUser(r);
        JsonObject x = mustRelease(r.str("releaseId"));
        if (!visible(x) && !isOwner(v, x)) throw fail(1404, "该职位已下架");
        JsonObject e = s.enterprises.get(Store.str(x, "enterpriseId"));
        JsonObject o = new JsonObject();
        o.addProperty("releaseId", Store.str(x, "id"));
        for (String f : new String[]{"enterpriseId", "enterpriseName", "address", "city", "doorPlate", "imgUrl", "jobType", "jobDescribe",
                "recruitJob", "releaseType", "salary", "settleType", "advertiseType", "videoUrl", "videoFirst", "videoId"}) {
            o.addProperty(f, Store.str(x, f));
        }
        String jobType = Store.str(x, "jobType");  // the detail names the job type in words
        o.addProperty("jobType", "FULL_TIME".equals(jobType) ? "全职" : "PART_TIME".equals(jobType) ? "兼职" : jobType);
        o.addProperty("avatar", Store.str(e, "avatar"));
        o.addProperty("lat", Store.num(e, "lat"));
        o.addProperty("lon", Store.num(e, "lon"));
        o.addProperty("releaseLat", Store.num(x, "lat"));
        o.addProperty("releaseLon", Store.num(x, "lon"));
        o.addProperty("releaseAddress", Store.str(x, "address"));
        o.addProperty("releaseUserId", Store.str(x, "userId"));
        o.addProperty("workType", Store.str(x, "workName"));
        o.addProperty("status", status(x));
        o.addProperty("delFlag", false);
        o.addProperty("attachmentType", String.valueOf((int) Store.num(x, "attachmentType")));
        o.addProperty("userLike", v != null && Store.setOf(s.likes, Store.str(x, "id")).contains(uid(v)));
        JsonArray sys = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement t : x.getAsJsonArray("labels") == null ? new JsonArray() : x.getAsJsonArray("labels")) {
            String c = Store.str(t.getAsJsonObject(), "content");
            names.add(c);
            if ("SYSTEM".equals(Store.str(t.getAsJsonObject(), "type"))) sys.add(c);
        }
        o.add("systemLabel", sys);
        o.addProperty("label", String.join(",", names));
        return o;
    }

    /** Lists of the category pages (urgent, high salary, by class, recommended); "other" = outside the given city. */
    private Object commonList(StubServer.Req r, boolean otherCities) {
        JsonObject v = optUser(r);
        JsonObject b = r.body();
        String releaseType = Store.str(b, "releaseType");
        String jobType = Store.str(b, "jobType");
        String city = Store.str(b, otherCities ? "notContainCity" : "city");
        List<String> works = r.list("workIds");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.releases.values()) {
            if (!visible(x)) continue;
            if (releaseType != null && !releaseType.isEmpty() && !releaseType.equals(Store.str(x, "releaseType"))) continue;
            if (jobType != null && !jobType.isEmpty() && !jobType.equals(Store.str(x, "jobType"))) continue;
            if (city != null && !city.isEmpty() && otherCities == matchesCity(x, city, null)) continue;
            if (!works.isEmpty() && !works.contains(Store.str(x, "workId"))) continue;
            l.add(x);
        }
        int condition = b.has("condition") ? b.get("condition").getAsInt() : 0;
        List<JsonObject> sorted = sortByDistance(l, lat(v), lon(v));
        if (condition == 2) sorted.sort(Comparator.comparingInt(x -> -salaryFloor(Store.str(x, "salary"))));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : sorted) {
            JsonObject o = releaseOut(x, v, lat(v), lon(v));
            o.addProperty("likeNumber", String.valueOf(o.get("likeNumber").getAsInt()));
            JsonObject e = s.enterprises.get(Store.str(x, "enterpriseId"));
            o.addProperty("doorPlate", Store.str(e, "doorPlate"));
            out.add(o);
        }
        return StubServer.page(out, Store.num(b, "pageNo") > 0 ? (int) Store.num(b, "pageNo") : 1, (int) Store.num(b, "pageSize"));
    }

    static int salaryFloor(String salary) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(salary == null ? "" : salary);
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    /** Big-factory direct hiring: one row per certified company's newest online job. */
    private Object conditionPage(StubServer.Req r) {
        JsonObject b = r.body();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject e : s.enterprises.values()) {
            if (!"PASS".equals(Store.str(e, "reviewStatus"))) continue;
            JsonObject newest = null;
            for (JsonObject x : s.releases.values()) {
                if (visible(x) && "JOB".equals(Store.str(x, "releaseType")) && Store.str(e, "id").equals(Store.str(x, "enterpriseId"))
                        && (newest == null || Store.num(x, "$created") > Store.num(newest, "$created"))) newest = x;
            }
            if (newest == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("enterpriseId", Store.str(e, "id"));
            o.addProperty("enterpriseAvatar", Store.str(e, "avatar"));
            o.addProperty("name", Store.str(e, "name"));
            o.addProperty("address", Store.str(e, "address"));
            o.addProperty("releaseId", Store.str(newest, "id"));
            o.addProperty("releaseName", Store.str(newest, "recruitJob"));
            o.addProperty("jobDescribe", Store.str(newest, "jobDescribe"));
            o.addProperty("jobType", Store.str(newest, "jobType"));
            o.addProperty("salary", Store.str(newest, "salary"));
            o.addProperty("settleType", Store.str(newest, "settleType"));
            o.addProperty("workLabel", Store.str(newest, "workName"));
            rows.add(o);
        }
        return StubServer.page(rows, (int) Math.max(1, Store.num(b, "pageNo")), (int) Store.num(b, "pageSize"));
    }

    private List<JsonObject> mapFiltered(StubServer.Req r) {
        List<String> works = split(r.str("workIds"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.releases.values()) {
            if (!visible(x) || !"JOB".equals(Store.str(x, "releaseType"))) continue;
            if (!works.isEmpty() && !works.contains(Store.str(x, "workId"))) continue;
            if (r.has("province") && !r.str("province").equals(Store.str(x, "province"))) continue;
            if (!matchesCity(x, r.str("city"), r.str("area"))) continue;
            l.add(x);
        }
        return sortByDistance(l, r.dbl("lat", 0), r.dbl("lon", 0));
    }

    private Object mapWork(StubServer.Req r) {
        JsonObject v = optUser(r);
        double lat = r.dbl("lat", 0), lon = r.dbl("lon", 0);
        return StubServer.page(outAll(mapFiltered(r), v, lat, lon), r.num("pageNo", 1), r.num("pageSize", 10));
    }

    private Object mapPoints(StubServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject x : mapFiltered(r)) {
            JsonObject m = new JsonObject();
            m.addProperty("lat", Store.num(x, "lat"));
            m.addProperty("lon", Store.num(x, "lon"));
            m.addProperty("id", Store.str(x, "id"));
            a.add(m);
        }
        return a;
    }

    private Object like(StubServer.Req r) {
        JsonObject u = member(r);
        JsonObject rel = mustRelease(r.str("releaseId"));
        Set<String> l = Store.setOf(s.likes, Store.str(rel, "id"));
        if (r.bool("isLike")) {
            if (l.add(uid(u))) {
                JsonObject n = s.notify(Store.str(rel, "userId"), "INTERACTIVE", "收到点赞",
                        nick(u) + " 赞了你的职位 " + Store.str(rel, "recruitJob", ""), "workerLike", uid(u));
                who(n, u, Store.str(rel, "id"));
            }
        } else {
            l.remove(uid(u));
        }
        return true;
    }

    private Object addComment(StubServer.Req r) {
        JsonObject u = member(r);
        String content = r.str("content");
        if (content == null || content.trim().isEmpty()) throw fail(1001, "评论内容不能为空");
        if (content.length() > 200) throw fail(1001, "评论不能超过200字");
        JsonObject rel = mustRelease(r.str("relationId"));
        JsonObject parent = null;
        if (r.has("replayId")) {
            for (JsonObject c : s.comments) if (r.str("replayId").equals(Store.str(c, "id"))) parent = c;
            if (parent == null) throw fail(1404, "回复的评论不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", s.id());
        c.addProperty("relationId", Store.str(rel, "id"));
        c.addProperty("relationType", r.str("relationType", "RELEASE"));
        c.addProperty("content", content.trim());
        c.addProperty("createTime", s.time());
        c.addProperty("userId", uid(u));
        c.addProperty("videoEnterpriseId", Store.str(rel, "enterpriseId"));
        JsonObject e = s.enterpriseOf(u);
        if (e != null && "enterprise".equals(Store.str(u, "role"))) {
            c.addProperty("enterpriseId", Store.str(e, "id"));
            c.addProperty("enterpriseName", Store.str(e, "name"));
            c.addProperty("enterpriseAvatar", Store.str(e, "avatar"));
            c.addProperty("realName", Store.str(e, "name"));
        } else {
            JsonObject resume = s.resumes.get(uid(u));
            c.addProperty("realName", resume != null ? Store.str(resume, "realName") : u.getAsJsonObject("userInfo").get("nickname").getAsString());
            c.addProperty("userAvatar", Store.str(u.getAsJsonObject("userInfo"), "avatar"));
            if (resume != null) c.addProperty("resumeId", Store.str(resume, "id"));
        }
        if (parent != null) c.addProperty("$parent", Store.str(parent, "id"));
        s.comments.add(c);
        String notifyUser = parent != null ? Store.str(parent, "userId") : Store.str(rel, "userId");
        if (notifyUser != null && !notifyUser.equals(uid(u))) {
            JsonObject n = s.notify(notifyUser, "INTERACTIVE", "收到评论", content.trim(), "workerComment", Store.str(c, "id"));
            who(n, u, Store.str(rel, "id"));
            n.getAsJsonObject("relationInfo").addProperty("comment", content.trim());
        }
        return Store.out(c);
    }

    private Object comments(StubServer.Req r) {
        String rid = r.str("releaseId");
        String first = r.str("commentId");  // the comment a notification opens: its thread comes first, to be highlighted
        List<JsonElement> l = new ArrayList<>();
        for (int i = s.comments.size() - 1; i >= 0; i--) {
            JsonObject c = s.comments.get(i);
            if (rid != null && !rid.equals(Store.str(c, "relationId"))) continue;
            if (Store.str(c, "$parent") != null) continue;
            JsonObject o = Store.out(c);
            boolean pinned = Store.str(c, "id").equals(first);
            for (JsonObject reply : s.comments) {
                if (!Store.str(c, "id").equals(Store.str(reply, "$parent"))) continue;
                o.add("replay", Store.out(reply));
                pinned |= Store.str(reply, "id").equals(first);
            }
            if (pinned) l.add(0, o); else l.add(o);
        }
        return StubServer.page(l, r.num("pageNo", 1), r.num("pageSize", 10));
    }

    private Object focus(StubServer.Req r) {
        JsonObject u = member(r);
        String eid = r.str("enterpriseId");
        JsonObject e = eid == null ? null : s.enterprises.get(eid);
        if (e == null) throw fail(1404, "企业不存在");
        Set<String> f = Store.setOf(s.follows, uid(u));
        if (r.bool("isFocus")) {
            if (f.add(eid)) who(s.notify(Store.str(e, "$userId"), "INTERACTIVE", "新的关注", nick(u) + " 关注了你", "workerConcern", uid(u)), u, null);
        } else {
            f.remove(eid);
        }
        return true;
    }

    private Object focusList(StubServer.Req r) {
        JsonObject u = member(r);
        String name = r.str("companyName", "");
        List<JsonElement> l = new ArrayList<>();
        for (String eid : Store.setOf(s.follows, uid(u))) {
            JsonObject e = s.enterprises.get(eid);
            if (e == null || !Store.str(e, "name", "").contains(name)) continue;
            l.add(companyRow(e, true, uid(u)));
        }
        return StubServer.page(l, r.num("pageNo", 1), r.num("pageSize", 20));
    }

    JsonObject companyRow(JsonObject e, boolean focus, String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(e, "id"));
        o.addProperty("enterpriseId", Store.str(e, "id"));
        o.addProperty("enterpriseName", Store.str(e, "name"));
        o.addProperty("enterpriseAvatar", Store.str(e, "avatar"));
        o.addProperty("isFocus", focus);
        o.addProperty("userId", userId);
        return o;
    }

    private Object fans(StubServer.Req r) {
        JsonObject e = company(r, false);
        String kw = r.str("keyword", "");
        List<JsonElement> l = new ArrayList<>();
        for (java.util.Map.Entry<String, Set<String>> f : s.follows.entrySet()) {
            if (!f.getValue().contains(Store.str(e, "id"))) continue;
            JsonObject fan = s.users.get(f.getKey());
            if (fan == null) continue;
            JsonObject resume = s.resumes.get(f.getKey());
            JsonObject o = resume != null ? Store.out(resume) : new JsonObject();
            o.addProperty("id", f.getKey());
            o.addProperty("resumeId", resume == null ? null : Store.str(resume, "id"));
            if (resume == null) o.addProperty("realName", fan.getAsJsonObject("userInfo").get("nickname").getAsString());
            o.addProperty("avatar", Store.str(fan.getAsJsonObject("userInfo"), "avatar"));
            if (resume != null) o.add("workerNames", workerNames(resume));
            if (!Store.str(o, "realName", "").contains(kw)) continue;
            l.add(o);
        }
        return StubServer.page(l, r.num("pageNo", 1), r.num("pageSize", 10));
    }

    static JsonArray workerNames(JsonObject resume) {
        JsonArray a = new JsonArray();
        JsonArray w = resume.getAsJsonArray("workList");
        if (w != null) for (JsonElement x : w) a.add(Store.str(x.getAsJsonObject(), "name"));
        return a;
    }

    private Object enterpriseInfo(StubServer.Req r) {
        JsonObject v = optUser(r);
        JsonObject e = s.enterprises.get(r.str("id"));
        if (e == null) throw fail(1404, "企业不存在");
        JsonObject o = new JsonObject();
        o.addProperty("enterpriseId", Store.str(e, "id"));
        for (String f : new String[]{"name", "avatar", "address", "doorPlate", "introduce"}) o.addProperty(f, Store.str(e, f));
        o.addProperty("lat", Store.num(e, "lat"));
        o.addProperty("lon", Store.num(e, "lon"));
        int fans = 0;
        for (Set<String> f : s.follows.values()) if (f.contains(Store.str(e, "id"))) fans++;
        o.addProperty("fansNumber", fans);
        int likes = 0;
        for (JsonObject x : s.releases.values()) if (Store.str(e, "id").equals(Store.str(x, "enterpriseId"))) likes += Store.setOf(s.likes, Store.str(x, "id")).size();
        o.addProperty("likeNumber", likes);
        o.addProperty("isFocus", v != null && Store.setOf(s.follows, uid(v)).contains(Store.str(e, "id")));
        o.addProperty("isOfficial", Store.flag(e, "isOfficial"));
        return o;
    }

    private Object call(JsonObject u, String phone, String releaseId, String enterpriseId) {
        if (phone == null || phone.isEmpty()) throw fail(1001, "对方未留联系电话");
        JsonObject c = new JsonObject();
        c.addProperty("userId", uid(u));
        c.addProperty("releaseId", releaseId);
        c.addProperty("enterpriseId", enterpriseId);
        c.addProperty("time", s.time());
        s.calls.add(c);
        JsonObject o = new JsonObject();
        o.addProperty("phone", phone);
        o.addProperty("callPhone", phone);
        return o;
    }

    /** Publish, save a draft or update a job / advert post of the caller's certified company. */
    private Object publish(StubServer.Req r, String releaseType) {
        JsonObject u = member(r);
        JsonObject e = company(r, true);
        String id = r.str("id");
        JsonObject rel = id == null || id.isEmpty() ? null : s.releases.get(id);
        if (rel != null && !Store.str(e, "id").equals(Store.str(rel, "enterpriseId"))) throw fail(1403, "无权操作该职位");
        boolean update = r.path.contains("update");
        if (update && rel == null) throw fail(1404, "该职位不存在或已删除");
        if (rel == null) {
            rel = new JsonObject();
            String nid = s.id();
            rel.addProperty("id", nid);
            rel.addProperty("releaseId", nid);
            rel.addProperty("createTime", s.time());
            rel.addProperty("$created", Long.parseLong(nid));
            rel.addProperty("enterpriseId", Store.str(e, "id"));
            rel.addProperty("userId", uid(u));
            rel.addProperty("releaseType", releaseType);
            rel.addProperty("isTop", false);
            rel.addProperty("excellentJob", false);
            rel.addProperty("lat", Store.num(e, "lat"));
            rel.addProperty("lon", Store.num(e, "lon"));
            rel.addProperty("address", Store.str(e, "address"));
        }
        for (String f : new String[]{"address", "province", "city", "area", "imgUrl", "jobDescribe", "jobType", "salary",
                "videoUrl", "videoId", "workId", "recruitJob", "settleType", "doorPlate", "districtIds"}) {
            if (r.has(f)) rel.addProperty(f, r.str(f));
        }
        if (r.has("lat")) rel.addProperty("lat", r.dbl("lat", 0));
        if (r.has("lon")) rel.addProperty("lon", r.dbl("lon", 0));
        if (r.has("videoUrl")) {
            rel.addProperty("attachmentType", 1);
            rel.addProperty("videoFirst", Store.str(rel, "videoUrl"));
            if (!blank(rel, "videoUrl")) {  // VOD transcodes an upload to 720x1280; a size of 0 reads as "still transcoding"
                rel.addProperty("width", 720);
                rel.addProperty("height", 1280);
            }
        }
        JsonObject w = workType(Store.str(rel, "workId"));
        if (w != null) rel.addProperty("workName", Store.str(w, "name"));
        List<String> labelIds = new ArrayList<>(r.list("systemLabelIds"));
        labelIds.addAll(r.list("videoLabelIds"));
        if (!labelIds.isEmpty()) {
            JsonArray labels = new JsonArray();
            for (JsonObject t : s.tags) if (labelIds.contains(Store.str(t, "id"))) labels.add(Store.out(t));
            rel.add("labels", labels);
        }
        if (rel.has("districtIds")) rel.add("districtInfoDTO", districts(split(Store.str(rel, "districtIds"))));
        boolean draft = r.bool("draft");
        if (!draft) {
            if ("JOB".equals(releaseType)) {
                if (blank(rel, "recruitJob") && blank(rel, "jobDescribe")) throw fail(1001, "请填写招聘岗位");
                if (blank(rel, "workId")) throw fail(1001, "请选择工种");
                if (blank(rel, "salary")) throw fail(1001, "请填写薪资");
            } else if (blank(rel, "jobDescribe") && blank(rel, "imgUrl") && blank(rel, "videoUrl")) {
                throw fail(1001, "请填写广告内容");
            }
        }
        int days = r.num("effectiveTerm", (int) Store.num(rel, "effectiveTerm"));
        if (days <= 0) days = 30;
        rel.addProperty("effectiveTerm", days);
        rel.addProperty("draft", draft);
        rel.addProperty("reviewStatus", draft ? null : "PASS");  // a draft is not reviewed
        rel.addProperty("enterpriseName", Store.str(e, "name"));
        rel.addProperty("enterpriseAvatar", Store.str(e, "avatar"));
        rel.addProperty("$status", draft ? "DOWN" : "PROCESSING");
        if (!draft) {
            rel.addProperty("releaseTime", s.time());
            rel.addProperty("reviewTime", s.time());
            rel.addProperty("expireTime", s.now().plusDays(days).format(Store.TIME));
        }
        s.releases.put(Store.str(rel, "id"), rel);
        return null;
    }

    private static boolean blank(JsonObject o, String f) {
        String v = Store.str(o, f);
        return v == null || v.trim().isEmpty();
    }

    private JsonArray operatingCities() {
        JsonArray out = new JsonArray();
        for (JsonElement p : s.arr("cities")) {
            if (Store.flag(p.getAsJsonObject(), "operating")) out.add(p.deepCopy());
        }
        return out;
    }

    /** The cities tree cut down to the given district ids (CityChoiceEntity shape). */
    private JsonArray areas(List<String> districtIds) {
        JsonArray out = new JsonArray();
        for (JsonElement pe : s.arr("cities")) {
            JsonObject p = pe.getAsJsonObject();
            JsonArray cs = new JsonArray();
            for (JsonElement ce : p.getAsJsonArray("c_list")) {
                JsonObject c = ce.getAsJsonObject();
                JsonArray ds = new JsonArray();
                for (JsonElement de : c.getAsJsonArray("d_list")) if (districtIds.contains(Store.str(de.getAsJsonObject(), "id"))) ds.add(de.deepCopy());
                if (ds.size() > 0) {
                    JsonObject cc = c.deepCopy();
                    cc.add("d_list", ds);
                    cs.add(cc);
                }
            }
            if (cs.size() > 0) {
                JsonObject pp = p.deepCopy();
                pp.add("c_list", cs);
                out.add(pp);
            }
        }
        return out;
    }

    private JsonArray districts(List<String> ids) {
        JsonArray a = new JsonArray();
        for (JsonElement p : areas(ids)) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("c_list")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("d_list")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Store.str(d.getAsJsonObject(), "id"));
                    o.addProperty("district", Store.str(d.getAsJsonObject(), "name"));
                    a.add(o);
                }
            }
        }
        return a;
    }
}
