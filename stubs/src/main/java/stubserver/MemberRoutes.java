/*
 * Stand-in for the app's backend server: memberships and props (types, orders, records; an order is
 * created and stays unpaid: payment is not rebuilt and nothing here marks an order paid), the payment
 * gateway's order endpoints (answer unpaid), points (daily sign-in once a day, log), the points mall
 * (goods, exchange orders, receipt) and shipping addresses.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class MemberRoutes extends Routes {
    static final int UNPAID = 30006;

    MemberRoutes(Store s) {
        super(s);
    }

    @Override
    void register(StubServer srv) {
        srv.on("api/memberInfo/listRenew", r -> memberTypes(member(r), false));
        srv.on("api/memberInfo/listUpgrade", r -> memberTypes(member(r), true));
        srv.on("api/memberInfo/freeInfo", r -> {
            member(r);
            return s.refObj("freeTrial");
        });
        srv.on("api/memberInfo/applyToUse", r -> {
            JsonObject u = member(r);
            if (Store.flag(u, "applyUseStatus")) throw fail(1001, "您已申请过免费试用，请等待审核");
            company(r, true);
            u.addProperty("applyUseStatus", true);
            return null;
        });
        srv.on("api/memberInfo/renewalPay", r -> memberOrder(r, false));
        srv.on("api/memberInfo/levelUpPay", r -> memberOrder(r, true));
        srv.on("api/memberInfo/judgeExpireTime", r -> {
            JsonObject u = member(r);
            JsonObject o = new JsonObject();
            boolean member = !"IRON".equals(gradeOf(u));
            o.addProperty("memberFlag", member ? 1 : 0);
            o.addProperty("days", member ? (int) java.time.Duration.between(s.now(), LocalDateTime.parse(Store.str(u, "equityEndTime"), Store.TIME)).toDays() : 0);
            return o;
        });
        srv.on("api/memberInfo/paySuccess", r -> {
            JsonObject o = myOrder(r, r.str("orderId"));
            if (!"PAID".equals(Store.str(o, "status"))) throw fail(UNPAID, "订单未支付");
            return null;
        });
        srv.on("api/memberInfo/status", r -> {
            JsonObject e = company(r, false);
            JsonObject u = member(r);
            JsonObject o = new JsonObject();
            o.addProperty("communicationNumber", remaining(e, "COMMUNICATE"));
            o.addProperty("releaseNumber", remaining(e, "JOB"));
            o.addProperty("resumeDownloadNumber", remaining(e, "DOWN_RESUME"));
            o.addProperty("resumeRefreshNumber", remaining(e, "REFRESH"));
            o.addProperty("status", "IRON".equals(gradeOf(u)) ? 0 : 1);
            o.addProperty("expirationDate", 0);
            return o;
        });
        srv.on("api/memberInfo/openRecord", r -> {
            JsonObject u = member(r);
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject o : s.payOrders.values()) {
                if (!"MEMBER".equals(Store.str(o, "kind")) || !uid(u).equals(Store.str(o, "userId")) || !"PAID".equals(Store.str(o, "status"))) continue;
                JsonObject x = new JsonObject();
                x.addProperty("id", Store.str(o, "id"));
                x.addProperty("title", Store.str(o, "title"));
                x.addProperty("memberGrade", Store.str(o, "grade"));
                x.addProperty("amount", Store.str(o, "amount"));
                x.addProperty("payWay", Store.str(o, "payWay"));
                x.addProperty("payTime", Store.str(o, "payTime"));
                x.addProperty("effectTime", Store.str(o, "payTime"));
                x.addProperty("expireTime", LocalDateTime.parse(Store.str(o, "payTime"), Store.TIME).plusDays((long) Store.num(o, "days")).format(Store.TIME));
                x.addProperty("days", (int) Store.num(o, "days"));
                l.add(x);
            }
            return StubServer.page(l, r.num("pageNo", 1), r.num("pageSize", 10));
        });
        srv.on("api/memberInfo/agreement", r -> agreement(r, r.str("id")));
        srv.on("api/memberInfo/recordAgreement", r -> {
            JsonObject u = member(r);
            JsonObject order = myOrder(r, r.str("id"));
            JsonObject a = agreement(r, Store.str(order, "typeId"));
            // the signed agreement took effect when its order was paid
            a.addProperty("effectTime", LocalDateTime.parse(Store.str(order, "payTime"), Store.TIME).format(Store.DAY));
            u.addProperty("$agreementSigned", r.str("id"));
            return a;
        });
        srv.on("api/dipin/equity_info/getList", r -> s.arr("equityInfo"));
        srv.on("api/dipin/equity_info/myList", r -> myProps(company(r, false)));
        srv.on("api/dipin/equity_info/useRecord", r -> useRecords(company(r, false)));

        srv.on("api/dipin/moduleEquity/getBuyList", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement p : s.arr("props")) {
                JsonObject o = p.getAsJsonObject().deepCopy();
                o.remove("options");
                a.add(o);
            }
            return a;
        });
        srv.on("api/dipin/moduleEquity/getDetailList", r -> {
            JsonObject p = prop(r.str("moduleId"));
            return p.getAsJsonArray("options").deepCopy();
        });
        srv.on("api/dipin/moduleEquity/moduleDetail", r -> {
            JsonObject p = prop(r.str("id"));
            JsonObject o = new JsonObject();
            o.addProperty("moduleName", Store.str(p, "moduleName"));
            o.addProperty("detailExplain", Store.str(p, "detailExplain"));
            o.addProperty("detailImgUrl", Store.str(p, "icon"));
            // what the company holds of it, as its rows in my props: what is left of what it bought, under the bought option's rule
            JsonObject e = company(r, false);
            String rule = Store.str(p.getAsJsonArray("options").get(0).getAsJsonObject(), "rule");
            int number = 0;
            for (JsonElement x : myProps(e)) {
                if (!Store.str(p, "id").equals(Store.str(x.getAsJsonObject(), "moduleId"))) continue;
                rule = Store.str(x.getAsJsonObject(), "rule");
                number += (int) Store.num(x.getAsJsonObject(), "number");
            }
            o.addProperty("rule", rule);
            o.addProperty("number", number);
            o.addProperty("times", Math.max(0, number - used(e, Store.str(p, "equityType"))));
            return o;
        });
        srv.on("api/dipin/moduleEquity/myModuleEquity", r -> myProps(company(r, false)));
        srv.on("api/dipin/moduleEquity/jugeUserHasExpired", r -> {
            JsonObject u = member(r);
            String moduleId = r.str("moduleId");
            prop(moduleId);
            for (JsonObject o : s.payOrders.values()) {
                if ("PROP".equals(Store.str(o, "kind")) && "PAID".equals(Store.str(o, "status")) && uid(u).equals(Store.str(o, "userId"))
                        && moduleId.equals(Store.str(o, "moduleId")) && LocalDateTime.parse(Store.str(o, "endTime"), Store.TIME).isAfter(s.now())) {
                    return false;
                }
            }
            return true;
        });
        srv.on("api/dipin/moduleEquity/buyModuleEquity", this::buyProp);
        srv.on("api/dipin/moduleEquity/payRecord", r -> {
            JsonObject u = member(r);
            JsonArray a = new JsonArray();
            for (JsonObject o : s.payOrders.values()) {
                if (!"PROP".equals(Store.str(o, "kind")) || !uid(u).equals(Store.str(o, "userId")) || !"PAID".equals(Store.str(o, "status"))) continue;
                JsonObject x = new JsonObject();
                x.addProperty("account", Store.num(o, "amount"));
                x.addProperty("createTime", Store.str(o, "createTime"));
                x.addProperty("moduleName", Store.str(o, "title"));
                x.addProperty("payTime", Store.str(o, "payTime"));
                x.addProperty("payType", Store.str(o, "payWay"));
                x.addProperty("rule", Store.str(o, "rule"));
                x.addProperty("number", (int) Store.num(o, "number"));
                x.addProperty("days", (int) Store.num(o, "days"));
                a.add(x);
            }
            return a;
        });
        srv.on("api/dipin/moduleEquity/moduleComboRecord", r -> useRecords(company(r, false)));

        srv.on("api/pay/alipay/order", r -> payString(r, "ZFB"));
        srv.on("api/pay/alipay/payInfo", r -> payString(r, "ZFB"));
        srv.on("api/pay/wechat/order", r -> payString(r, "WECHAT"));
        srv.on("api/pay/wechat/payInfo", r -> payString(r, "WECHAT"));
        srv.on("api/pay/result", r -> {
            JsonObject o = myOrder(r, r.str("orderId"));
            if (!"PAID".equals(Store.str(o, "status"))) throw fail(UNPAID, "订单未支付");
            return null;
        });

        srv.on("api/dipin/integral/signIn", this::signIn);
        srv.on("api/dipin/integral/getSignInRecord", r -> {
            JsonObject u = member(r);
            JsonObject o = new JsonObject();
            boolean today = signedOn(uid(u), s.now().toLocalDate());
            o.addProperty("continuousSignIn", runDay(uid(u), s.now().toLocalDate()));
            o.addProperty("isSign", today);
            // each day's reward, the 7th with its bonus (the app shows seven - overSeven on the 7th day)
            String[] keys = {"one", "two", "three", "four", "five", "six", "seven"};
            for (int i = 0; i < keys.length; i++) o.addProperty(keys[i], reward(i + 1));
            o.addProperty("overSeven", s.arr("signInRewards").get(7).getAsInt());
            return o;
        });
        srv.on("api/dipin/integral/getRecords", r -> {
            JsonObject u = member(r);
            List<JsonObject> log = s.integralLog.getOrDefault(uid(u), new ArrayList<>());
            List<JsonElement> l = new ArrayList<>();
            for (int i = log.size() - 1; i >= 0; i--) l.add(log.get(i));
            return StubServer.page(l, r.num("pageNo", 1), r.num("pageSize", 20));
        });

        srv.on("api/integralGoods/list", r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement g : s.arr("goods")) {
                JsonObject o = g.getAsJsonObject().deepCopy();
                o.addProperty("inventoryNumber", s.goodsStock.get(Store.str(o, "id")));
                l.add(o);
            }
            return StubServer.page(l, r.num("pageNo", 1), r.num("pageSize", 20));
        });
        srv.on("api/integralGoods/info", r -> {
            JsonObject g = goods(r.str("id")).deepCopy();
            g.addProperty("inventoryNumber", s.goodsStock.get(Store.str(g, "id")));
            return g;
        });
        srv.on("api/integralGoods/exchange", this::exchange);
        srv.on("api/integralGoods/orderList", r -> {
            JsonObject u = member(r);
            int type = r.num("type", 0);
            String[] states = {null, "LOAD_SEND", "LOAD_RECEIVE", "FINISH"};
            List<JsonElement> l = new ArrayList<>();
            for (int i = s.mallOrders.size() - 1; i >= 0; i--) {
                JsonObject o = s.mallOrders.get(i);
                if (!uid(u).equals(Store.str(o, "$userId"))) continue;
                if (type > 0 && type < states.length && !states[type].equals(Store.str(o, "status"))) continue;
                l.add(Store.out(o));
            }
            return StubServer.page(l, r.num("pageNo", 1), r.num("pageSize", 10));
        });
        srv.on("api/integralGoods/orderInfo", r -> Store.out(mallOrder(r, r.str("id"))));
        srv.on("api/integralGoods/confirmGoods", r -> {
            JsonObject o = mallOrder(r, r.str("id"));
            if (!"LOAD_RECEIVE".equals(Store.str(o, "status"))) throw fail(1013, "订单尚未发货，不能确认收货");
            o.addProperty("status", "FINISH");
            return null;
        });

        srv.on("api/module/default/address/index", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : addresses(member(r))) a.add(x.deepCopy());
            return a;
        });
        srv.on("api/module/default/address/create", r -> saveAddress(r, true));
        srv.on("api/module/default/address/update", r -> saveAddress(r, false));
        srv.on("api/module/default/address/delete", r -> {
            List<JsonObject> l = addresses(member(r));
            JsonObject a = address(l, r.str("addressId"));
            l.remove(a);
            if (Store.num(a, "isTop") == 1 && !l.isEmpty()) l.get(0).addProperty("isTop", 1);
            return null;
        });
        srv.on("api/dipin/invite/list", r -> {
            JsonObject u = member(r);
            JsonObject b = r.body();
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject x : s.users.values()) {
                if (!uid(u).equals(Store.str(x, "$invitedBy"))) continue;
                boolean hasResume = s.resumes.containsKey(uid(x));
                if (b.has("hasResume") && !b.get("hasResume").isJsonNull() && b.get("hasResume").getAsInt() != (hasResume ? 1 : 0)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("phone", ResumeRoutes.mask(Store.str(x, "$phone")));
                o.addProperty("hasResume", hasResume ? 1 : 0);
                o.addProperty("createTime", Store.str(x, "$createTime"));
                l.add(o);
            }
            return StubServer.page(l, (int) Math.max(1, Store.num(b, "pageNo")), (int) Store.num(b, "pageSize"));
        });
    }

    // ---- membership ----

    private int rank(String grade) {
        JsonArray types = s.arr("memberTypes");
        for (int i = 0; i < types.size(); i++) if (grade.equals(Store.str(types.get(i).getAsJsonObject(), "memberGrade"))) return i + 1;
        return 0;
    }

    private JsonArray memberTypes(JsonObject u, boolean upgrade) {
        int current = rank(gradeOf(u));
        JsonArray out = new JsonArray();
        for (JsonElement t : s.arr("memberTypes")) {
            JsonObject o = t.getAsJsonObject().deepCopy();
            int rank = rank(Store.str(o, "memberGrade"));
            if (upgrade && rank <= current) continue;
            o.addProperty("disabled", !upgrade && current > 0 && rank < current);
            o.addProperty("isCheck", false);
            out.add(o);
        }
        return out;
    }

    private JsonObject memberType(String id) {
        for (JsonElement t : s.arr("memberTypes")) if (id != null && id.equals(Store.str(t.getAsJsonObject(), "id"))) return t.getAsJsonObject();
        throw fail(1404, "会员类型不存在");
    }

    /** A membership order (renew or upgrade); it is created unpaid and its id returned. */
    private Object memberOrder(StubServer.Req r, boolean upgrade) {
        JsonObject u = member(r);
        company(r, true);
        JsonObject t = memberType(r.str("id"));
        if (upgrade && rank(Store.str(t, "memberGrade")) <= rank(gradeOf(u))) throw fail(1001, "只能升级到更高等级");
        if (!upgrade && !"IRON".equals(gradeOf(u)) && rank(Store.str(t, "memberGrade")) < rank(gradeOf(u))) throw fail(1001, "续费等级不能低于当前等级");
        JsonObject o = order(u, "MEMBER", Store.str(t, "memberGrade") + (upgrade ? "升级" : "开通/续费"), Store.num(t, "amount"));
        o.addProperty("grade", Store.str(t, "memberGrade"));
        o.addProperty("typeId", Store.str(t, "id"));
        o.addProperty("days", (int) Store.num(t, "days"));
        return Store.str(o, "id");
    }

    private JsonObject order(JsonObject u, String kind, String title, double amount) {
        JsonObject o = new JsonObject();
        o.addProperty("id", "D" + s.id());
        o.addProperty("kind", kind);
        o.addProperty("userId", uid(u));
        o.addProperty("title", title);
        o.addProperty("amount", String.format(java.util.Locale.ROOT, "%.2f", amount));
        o.addProperty("status", "UNPAID");
        o.addProperty("createTime", s.time());
        s.payOrders.put(Store.str(o, "id"), o);
        return o;
    }

    private JsonObject myOrder(StubServer.Req r, String id) {
        JsonObject u = member(r);
        JsonObject o = id == null ? null : s.payOrders.get(id);
        if (o == null || !uid(u).equals(Store.str(o, "userId"))) throw fail(1404, "订单不存在");
        return o;
    }

    /** The payment gateway's order / pay-info strings for an unpaid order; a paid one is not paid twice. */
    private Object payString(StubServer.Req r, String way) {
        JsonObject o = myOrder(r, r.str("orderId"));
        if ("PAID".equals(Store.str(o, "status"))) throw fail(1001, "订单已支付");
        o.addProperty("payWay", way);
        if ("WECHAT".equals(way)) {
            JsonObject w = new JsonObject();
            w.addProperty("appid", Store.str(s.refObj("pay"), "wechatAppId"));
            w.addProperty("partnerid", Store.str(s.refObj("pay"), "wechatPartnerId"));
            // The prepay id is only "wx" plus the order id, and no call to WeChat Pay is made. The
            // real app-pay flow gets the prepay id from WeChat Pay's order API.
            w.addProperty("prepayid", "wx" + Store.str(o, "id"));
            w.addProperty("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
            w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // This sign is the hex of a Java string hash of the order id and amount. WeChat Pay's
            // sign is a digest or signature computed over the request parameters with the
            // merchant's key.
            w.addProperty("sign", Integer.toHexString((Store.str(o, "id") + Store.str(o, "amount")).hashCode()));
            return w.toString();
        }
        // This order string has only the app id, trade number, amount and subject, and no sign. An
        // Alipay app-pay order string also carries the method, charset and a signature over its
        // parameters.
        return "app_id=" + Store.str(s.refObj("pay"), "alipayAppId") + "&out_trade_no=" + Store.str(o, "id")
                + "&total_amount=" + Store.str(o, "amount") + "&subject=" + Store.str(o, "title");
    }

    private JsonObject agreement(StubServer.Req r, String typeId) {
        JsonObject u = member(r);
        JsonObject e = company(r, false);
        JsonObject t = memberType(typeId);
        JsonObject tpl = s.refObj("memberAgreement");
        JsonObject o = new JsonObject();
        o.addProperty("amount", Store.num(t, "amount"));
        o.addProperty("firstParty", Store.str(e, "name"));
        o.addProperty("secondParty", Store.str(tpl, "secondParty"));
        o.addProperty("effectTime", s.now().format(Store.DAY));
        o.addProperty("content", Store.str(tpl, "content"));
        o.addProperty("serviceContent", Store.str(t, "ruleDesc"));
        return o;
    }

    // ---- props ----

    /** Usage records of the company's equities (membership quotas and props): one row per use, with the count under the field of its type. */
    private JsonArray useRecords(JsonObject e) {
        JsonArray a = new JsonArray();
        int serial = 0;
        for (JsonObject log : s.equityLog) {
            if (!Store.str(e, "id").equals(Store.str(log, "eid"))) continue;
            JsonObject x = new JsonObject();
            x.addProperty("id", Store.str(log, "id"));
            x.addProperty("eid", Store.str(log, "eid"));
            x.addProperty("userId", Store.str(log, "userId"));
            x.addProperty("createTime", Store.str(log, "createTime"));
            x.addProperty("modifyTime", Store.str(log, "modifyTime"));
            x.addProperty("serialNumber", ++serial);
            String field = s.refObj("equityRecordFields").has(Store.str(log, "type"))
                    ? s.refObj("equityRecordFields").get(Store.str(log, "type")).getAsString() : null;
            if (field != null) x.addProperty(field, (int) Store.num(log, "number"));
            a.add(x);
        }
        return a;
    }

    private JsonObject prop(String moduleId) {
        for (JsonElement p : s.arr("props")) if (moduleId != null && moduleId.equals(Store.str(p.getAsJsonObject(), "id"))) return p.getAsJsonObject();
        throw fail(1404, "道具不存在");
    }

    private JsonObject propOfOption(String id) {
        for (JsonElement p : s.arr("props")) {
            for (JsonElement o : p.getAsJsonObject().getAsJsonArray("options")) {
                if (id != null && id.equals(Store.str(o.getAsJsonObject(), "id"))) return p.getAsJsonObject();
            }
        }
        return prop(id);
    }

    private Object buyProp(StubServer.Req r) {
        JsonObject u = member(r);
        company(r, true);
        // the buy screen sends the id of the option it shows (an option of the prop) as moduleId
        JsonObject p = propOfOption(r.str("moduleId"));
        JsonObject option = null;
        for (JsonElement x : p.getAsJsonArray("options")) {
            JsonObject o = x.getAsJsonObject();
            if (Store.num(o, "days") == r.num("days", -1) && Store.num(o, "times") == r.num("number", -1)) option = o;
        }
        if (option == null) throw fail(1001, "套餐不存在");
        if (Math.abs(Store.num(option, "account") - r.dbl("account", -1)) > 0.001) throw fail(1001, "价格已变化，请刷新后重试");
        JsonObject o = order(u, "PROP", Store.str(p, "moduleName"), Store.num(option, "account"));
        o.addProperty("moduleId", Store.str(p, "id"));
        o.addProperty("equityType", Store.str(p, "equityType"));
        o.addProperty("number", (int) Store.num(option, "times"));
        o.addProperty("days", (int) Store.num(option, "days"));
        o.addProperty("rule", Store.str(option, "rule"));
        return Store.str(o, "id");
    }

    private JsonArray myProps(JsonObject e) {
        JsonArray a = new JsonArray();
        for (JsonObject o : s.payOrders.values()) {
            if (!"PROP".equals(Store.str(o, "kind")) || !"PAID".equals(Store.str(o, "status")) || !Store.str(e, "$userId").equals(Store.str(o, "userId"))) continue;
            JsonObject p = prop(Store.str(o, "moduleId"));
            JsonObject x = new JsonObject();
            x.addProperty("id", Store.str(p, "id"));
            x.addProperty("moduleId", Store.str(p, "id"));
            x.addProperty("moduleName", Store.str(p, "moduleName"));
            x.addProperty("icon", Store.str(p, "icon"));
            x.addProperty("rule", Store.str(o, "rule"));
            x.addProperty("endTime", Store.str(o, "endTime"));
            x.addProperty("number", (int) Store.num(o, "number"));
            x.addProperty("times", Math.max(0, (int) Store.num(o, "number") - used(e, Store.str(p, "equityType"))));
            a.add(x);
        }
        return a;
    }

    // ---- points ----

    private boolean signedOn(String userId, LocalDate day) {
        return s.signIns.getOrDefault(userId, new ArrayList<>()).contains(day);
    }

    private int streak(String userId, LocalDate today) {
        LocalDate d = signedOn(userId, today) ? today : today.minusDays(1);
        int n = 0;
        while (signedOn(userId, d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** The day of the current run, 1 to 7 (it starts again after the 7th); 0 with no run. */
    private int runDay(String userId, LocalDate today) {
        int n = streak(userId, today);
        return n == 0 ? 0 : (n - 1) % 7 + 1;
    }

    /** A run day's reward; the 7th adds the bonus that follows the seven days in the list. */
    private int reward(int day) {
        JsonArray rewards = s.arr("signInRewards");
        return rewards.get(day - 1).getAsInt() + (day == 7 ? rewards.get(7).getAsInt() : 0);
    }

    /** Daily sign-in: once a day; the reward grows with the run of consecutive days, which starts again after the 7th (that day adds the bonus). */
    private Object signIn(StubServer.Req r) {
        JsonObject u = member(r);
        LocalDate today = s.now().toLocalDate();
        if (signedOn(uid(u), today)) throw fail(1006, "今天已经签到过了");
        s.signIns.computeIfAbsent(uid(u), k -> new ArrayList<>()).add(today);
        int day = runDay(uid(u), today);
        addPoints(u, reward(day), "每日签到（连续" + day + "天）");
        return null;
    }

    private void addPoints(JsonObject u, int points, String what) {
        u.addProperty("currentIntegral", (int) Store.num(u, "currentIntegral") + points);
        JsonObject log = new JsonObject();
        log.addProperty("id", s.id());
        log.addProperty("createTime", s.time());
        log.addProperty("functionName", what);
        log.addProperty("integral", String.valueOf(points));
        s.integralLog.computeIfAbsent(uid(u), k -> new ArrayList<>()).add(log);
    }

    // ---- mall ----

    private JsonObject goods(String id) {
        for (JsonElement g : s.arr("goods")) if (id != null && id.equals(Store.str(g.getAsJsonObject(), "id"))) return g.getAsJsonObject();
        throw fail(1404, "商品不存在");
    }

    private Object exchange(StubServer.Req r) {
        JsonObject u = member(r);
        JsonObject g = goods(r.str("productId"));
        int n = r.num("number", 1);
        if (n < 1) throw fail(1001, "兑换数量至少为1");
        JsonObject addr = address(addresses(u), r.str("addressId"));
        int stock = s.goodsStock.get(Store.str(g, "id"));
        if (stock < n) throw fail(1012, "库存不足");
        int cost = Integer.parseInt(Store.str(g, "integral")) * n;
        if (Store.num(u, "currentIntegral") < cost) throw fail(1012, "积分不足");
        s.goodsStock.put(Store.str(g, "id"), stock - n);
        addPoints(u, -cost, "兑换 " + Store.str(g, "title"));
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id());
        o.addProperty("$userId", uid(u));
        o.addProperty("createTime", s.time());
        o.addProperty("productId", Store.str(g, "id"));
        o.addProperty("productName", Store.str(g, "title"));
        o.addProperty("productImgUrl", Store.str(g, "coverUrl"));
        o.addProperty("productNumber", n);
        o.addProperty("integral", cost);
        o.addProperty("amount", n);
        o.addProperty("status", "LOAD_SEND");
        o.addProperty("receiverName", Store.str(addr, "name"));
        o.addProperty("receiverPhone", Store.str(addr, "tel"));
        o.addProperty("receiverAddress", Store.str(addr, "fullName"));
        s.mallOrders.add(o);
        return null;
    }

    private JsonObject mallOrder(StubServer.Req r, String id) {
        JsonObject u = member(r);
        for (JsonObject o : s.mallOrders) if (id != null && id.equals(Store.str(o, "id")) && uid(u).equals(Store.str(o, "$userId"))) return o;
        throw fail(1404, "订单不存在");
    }

    // ---- addresses ----

    private List<JsonObject> addresses(JsonObject u) {
        return s.addresses.computeIfAbsent(uid(u), k -> new ArrayList<>());
    }

    private JsonObject address(List<JsonObject> l, String id) {
        for (JsonObject a : l) if (id != null && id.equals(Store.str(a, "id"))) return a;
        throw fail(1404, "收货地址不存在");
    }

    /** Province, city and district names of the picked codes (the cities tree), which the full address begins with. */
    private String regionNames(String pid, String cid, String did) {
        StringBuilder b = new StringBuilder();
        for (JsonElement pe : s.arr("cities")) {
            JsonObject p = pe.getAsJsonObject();
            if (!Store.str(p, "id").equals(pid)) continue;
            b.append(Store.str(p, "name"));
            for (JsonElement ce : p.getAsJsonArray("c_list")) {
                JsonObject c = ce.getAsJsonObject();
                if (!Store.str(c, "id").equals(cid)) continue;
                b.append(Store.str(c, "name"));
                for (JsonElement de : c.getAsJsonArray("d_list")) if (Store.str(de.getAsJsonObject(), "id").equals(did)) b.append(Store.str(de.getAsJsonObject(), "name"));
            }
        }
        return b.toString();
    }

    private Object saveAddress(StubServer.Req r, boolean create) {
        List<JsonObject> l = addresses(member(r));
        JsonObject b = r.body();
        String name = Store.str(b, "name"), tel = Store.str(b, "tel"), detail = Store.str(b, "address");
        if (name == null || name.trim().isEmpty()) throw fail(1001, "请填写收货人");
        if (tel == null || !tel.matches("1\\d{10}")) throw fail(1001, "请填写正确的手机号");
        if (detail == null || detail.trim().isEmpty()) throw fail(1001, "请填写详细地址");
        JsonObject a = create ? new JsonObject() : address(l, Store.str(b, "id"));
        for (String f : new String[]{"name", "tel", "address", "pid", "cid", "did", "fullName", "postCode"}) {
            if (b.has(f)) a.add(f, b.get(f).deepCopy());
        }
        // the full address: region and detail (AddressEntity.getPCDStr takes the detail back off it)
        a.addProperty("fullName", regionNames(Store.str(a, "pid"), Store.str(a, "cid"), Store.str(a, "did")) + Store.str(a, "address"));
        if (create) {
            a.addProperty("id", s.id());
            l.add(a);
        }
        boolean top = (b.has("isTop") && !b.get("isTop").isJsonNull() && b.get("isTop").getAsInt() == 1) || l.size() == 1;
        if (top) for (JsonObject x : l) x.addProperty("isTop", x == a ? 1 : 0);
        else if (!a.has("isTop")) a.addProperty("isTop", 0);
        return a.deepCopy();
    }
}
