/*
 * Stand-in for the app's backend server: accounts and sign-in (image captcha, SMS code issued by the
 * server and accepted once, visitor tokens; one-tap number sign-in is not rebuilt and refuses), roles,
 * company certification, profile edits, uploads (kept and served back), feedback, reports, tracking.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Each handler bound in register reads a StubServer.Req, finds the caller through user, member or
 * company where needed, and reads or changes the shared Store (accounts, tokens, captchas, SMS
 * codes, companies, files). It answers with a JSON tree, null or Raw bytes, or throws what fail
 * builds. The calls must come in order: sendSmsCode spends a captcha from randomImage, and its
 * code is then consumed through checkSms by loginBySms, changePhone and cancelAccount, while
 * verification only checks it. Files saved by upload or by a PUT under oss/ are read back under
 * files/.
 */
final class AccountRoutes extends Routes {
    private final Random random = new Random();

    AccountRoutes(Store s) {
        super(s);
    }

    @Override
    void register(StubServer srv) {
        srv.onPrefix("member/user-api/randomImage", this::captcha);
        srv.on("_stub/captcha", r -> s.lastCaptcha);
        srv.on("_stub/sms", this::readSms);
        srv.on("member/user-api/sendSmsCode", this::sendSms);
        srv.on("member/user-api/loginBySms", this::loginBySms);
        srv.on("member/user-api/login", this::loginByPassword);
        srv.on("member/user-api/oneKeyLogin", r -> {
            throw fail(1003, "本机号码一键登录暂不可用，请使用验证码登录");
        });
        srv.on("member/user-api/visitorLogin", this::visitorLogin);
        srv.on("member/user-api/userInfo", r -> userOut(user(r), null));
        srv.on("member/user-api/scanCodeLogin", this::scanCodeLogin);
        srv.on("api/dipin/userExpand/setIdentity", this::setIdentity);
        srv.on("api/dipin/userExpand/transformRole", this::transformRole);
        srv.on("api/dipin/enterprise/authInfo", this::authInfo);
        srv.on("api/dipin/enterprise/auth", this::submitAuth);
        srv.on("api/aliResponse/getAuthPic", this::authPic);
        srv.on("api/dipin/userExpand/modifyUserBaseInfo", this::modifyBaseInfo);
        srv.on("api/dipin/userExpand/changePhone", this::changePhone);
        srv.on("api/dipin/userExpand/setResumeEmail", this::setResumeEmail);
        srv.on("api/dipin/userExpand/verification", r -> {
            JsonObject u = member(r);
            checkSms(Store.str(u, "$phone"), r.str("captcha"), false);
            return null;
        });
        srv.on("api/dipin/userExpand/cancelAccount", this::cancelAccount);
        srv.on("dpsch/dipin/userExpand/locateUpdate", this::locate);
        srv.on("api/dipin/userExpand/editIntroduce", this::editIntroduce);
        srv.on("api/file/upload", this::upload);
        srv.onPrefix("files/", this::serveFile);
        srv.onPrefix("oss/", this::putObject);
        srv.on("api/dipin/feedback/add", r -> {
            JsonObject u = member(r);
            String content = r.str("content");
            if (content == null || content.trim().isEmpty()) throw fail(1001, "请填写反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("id", s.id());
            f.addProperty("userId", uid(u));
            f.addProperty("content", content);
            f.add("icons", StubServer.GSON.toJsonTree(r.list("icons")));
            f.addProperty("createTime", s.time());
            s.feedback.add(f);
            return null;
        });
        srv.on("api/dipin/toReport/add", this::report);
        srv.on("api/dipin/tracking/logReg", r -> {
            JsonObject t = r.body().deepCopy();
            t.addProperty("time", s.time());
            s.tracking.add(t);
            return null;
        });
        srv.onPrefix("v/", this::version);
        // H5 bundle versions (RnVersionChecker): the server holds no H5 bundle, so none is newer than the app's
        srv.onPrefix("rn/", r -> null);
    }

    // ---- captcha and SMS ----

    private Object captcha(StubServer.Req r) throws Exception {
        String code = String.format("%04d", random.nextInt(10000));
        s.captchas.add(code);
        s.lastCaptcha = code;
        return new StubServer.Raw("image/png", digitsPng(code));
    }

    /** The "phone" of the stand-in: the last code the server sent to a number. */
    private Object readSms(StubServer.Req r) {
        JsonObject c = s.smsCodes.get(r.str("phone"));
        return c == null ? null : Store.str(c, "code");
    }

    private Object sendSms(StubServer.Req r) {
        String phone = r.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw fail(1001, "请输入正确的手机号");
        String image = r.str("imageCode");
        if (image == null || !s.captchas.remove(image)) throw fail(1001, "图形验证码错误");
        JsonObject prev = s.smsCodes.get(phone);
        if (prev != null && !Store.flag(prev, "used")
                && LocalDateTime.parse(Store.str(prev, "sent"), Store.TIME).plusSeconds(60).isAfter(s.now())) {
            throw fail(1001, "验证码发送过于频繁，请稍后再试");
        }
        JsonObject c = new JsonObject();
        c.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        c.addProperty("sent", s.time());
        c.addProperty("used", false);
        s.smsCodes.put(phone, c);
        return null;
    }

    /** Checks an SMS code sent to {@code phone}: right, unused and not older than 5 minutes. */
    void checkSms(String phone, String code, boolean consume) {
        JsonObject c = phone == null ? null : s.smsCodes.get(phone);
        if (c == null || code == null || !code.equals(Store.str(c, "code")) || Store.flag(c, "used")
                || LocalDateTime.parse(Store.str(c, "sent"), Store.TIME).plusMinutes(5).isBefore(s.now())) {
            throw fail(1001, "验证码错误或已失效");
        }
        if (consume) c.addProperty("used", true);
    }

    // ---- sign-in ----

    private Object loginBySms(StubServer.Req r) {
        String phone = r.str("phone");
        // LoginHome's visitor button signs in through this call with an empty phone and code
        if ((phone == null || phone.isEmpty()) && (r.str("code") == null || r.str("code").isEmpty())) return visitorLogin(r);
        checkSms(phone, r.str("code"), true);
        JsonObject u = s.userByPhone(phone);
        if (u == null) u = s.newUser(phone);
        return userOut(u, s.issueToken(u));
    }

    private Object loginByPassword(StubServer.Req r) {
        JsonObject u = s.userByPhone(r.str("phone"));
        String pw = r.str("password");
        if (u == null || pw == null || !pw.equals(Store.str(u, "$password"))) throw fail(1001, "手机号或密码错误");
        return userOut(u, s.issueToken(u));
    }

    private Object visitorLogin(StubServer.Req r) {
        JsonObject u = s.newUser(null);
        u.addProperty("isVisitor", true);
        u.addProperty("role", "worker");
        return userOut(u, s.issueToken(u));
    }

    /** The account in the UserInfoEntity shape (with a fresh token after sign-in). */
    JsonObject userOut(JsonObject u, String token) {
        JsonObject o = Store.out(u);
        if (token == null) {
            for (java.util.Map.Entry<String, String> t : s.tokens.entrySet()) {
                if (t.getValue().equals(uid(u))) token = t.getKey();
            }
        }
        o.addProperty("tokenName", "X-Access-Token");
        o.addProperty("token", token);
        JsonObject at = new JsonObject();
        at.addProperty("tokenName", "X-Access-Token");
        at.addProperty("token", token);
        o.add("accessToken", at);
        JsonObject e = s.enterpriseOf(u);
        if (e != null) {
            o.addProperty("enterpriseId", Store.str(e, "id"));
            o.addProperty("enterpriseName", Store.str(e, "name"));
            o.addProperty("enterpriseReviewStatus", Store.str(e, "reviewStatus"));
            o.addProperty("enterpriseCity", Store.str(e, "city"));
            o.addProperty("enterpriseAddress", Store.str(e, "address"));
            o.addProperty("introduce", Store.str(e, "introduce"));
            o.addProperty("fansNumber", fans(Store.str(e, "id")));
            o.addProperty("equityFlag", !"IRON".equals(gradeOf(u)));
        }
        o.addProperty("memberGrade", gradeOf(u));
        String end = Store.str(u, "equityEndTime");
        o.addProperty("expirationDate", end == null ? 0
                : Math.max(0, (int) java.time.Duration.between(s.now(), LocalDateTime.parse(end, Store.TIME)).toDays()));
        o.addProperty("focusNumber", Store.setOf(s.follows, uid(u)).size());
        int likes = 0;
        for (java.util.Set<String> l : s.likes.values()) if (l.contains(uid(u))) likes++;
        o.addProperty("likeNumber", likes);
        JsonObject resume = s.resumes.get(uid(u));
        o.addProperty("hasResume", resume != null);
        if (resume != null) o.addProperty("resumeId", Store.str(resume, "id"));
        return o;
    }

    private int fans(String enterpriseId) {
        int n = 0;
        for (java.util.Set<String> f : s.follows.values()) if (f.contains(enterpriseId)) n++;
        return n;
    }

    private Object scanCodeLogin(StubServer.Req r) {
        JsonObject u = member(r);
        JsonObject b = r.body();
        String session = Store.str(b, "sessionId");
        if (session == null || session.isEmpty()) throw fail(1001, "二维码无效");
        int status = b.has("status") ? b.get("status").getAsInt() : 1;
        JsonObject last = null;
        for (JsonObject x : s.scanLogins) if (session.equals(Store.str(x, "sessionId"))) last = x;
        if (status != 1 && (last == null || Store.num(last, "status") != 1)) throw fail(1001, "请重新扫码");
        if (last != null && Store.num(last, "status") != 1) throw fail(1001, "二维码已失效");
        JsonObject x = b.deepCopy();
        x.addProperty("userId", uid(u));
        x.addProperty("time", s.time());
        s.scanLogins.add(x);
        return null;
    }

    // ---- roles and certification ----

    private Object setIdentity(StubServer.Req r) {
        JsonObject u = member(r);
        int identity = r.num("identity", 0);
        u.addProperty("lastRoleName", Store.str(u, "role"));
        u.addProperty("role", identity == 1 ? "enterprise" : "worker");
        return true;
    }

    private Object transformRole(StubServer.Req r) {
        JsonObject u = member(r);
        String phone = Store.str(r.body(), "phone");
        String role = Store.str(r.body(), "roleName");
        if (phone != null && !phone.equals(Store.str(u, "$phone"))) throw fail(1001, "手机号与当前账号不一致");
        if (!"worker".equals(role) && !"enterprise".equals(role)) throw fail(1001, "角色无效");
        // no data: an account switching to worker that has neither preferences nor chosen the worker identity
        // (setIdentity), or one without a certified company, is sent to set them up first
        JsonObject e = s.enterpriseOf(u);
        if ("worker".equals(role) ? !Store.flag(u, "isSetPreference") && !"worker".equals(Store.str(u, "role")) : e == null || !"PASS".equals(Store.str(e, "reviewStatus"))) return null;
        u.addProperty("lastRoleName", Store.str(u, "role"));
        u.addProperty("role", role);
        String token = null;
        for (java.util.Map.Entry<String, String> t : s.tokens.entrySet()) if (t.getValue().equals(uid(u))) token = t.getKey();
        JsonObject o = new JsonObject();
        o.addProperty("imAccid", Store.str(u, "imAccid"));
        o.addProperty("imToken", Store.str(u, "imToken"));
        o.addProperty("token", token);
        o.addProperty("tokenName", "X-Access-Token");
        o.addProperty("videoKey", Store.str(u, "videoKey"));
        return o;
    }

    private Object authInfo(StubServer.Req r) {
        JsonObject e = s.enterpriseOf(member(r));
        return e == null ? null : Store.out(e);
    }

    /** Certification: the server reviews the submission at once; a complete one passes, else it is refused with the reasons. */
    private Object submitAuth(StubServer.Req r) {
        JsonObject u = member(r);
        JsonObject e = s.enterpriseOf(u);
        if (e == null) {
            e = new JsonObject();
            e.addProperty("id", s.id());
            e.addProperty("$userId", uid(u));
            s.enterprises.put(Store.str(e, "id"), e);
            u.addProperty("$enterpriseId", Store.str(e, "id"));
        }
        for (String f : new String[]{"name", "realname", "phone", "email", "address", "doorPlate", "industry",
                "licenseUrl", "idCardFace", "idCardEmblem", "avatar"}) {
            if (r.has(f)) e.addProperty(f, r.str(f));
        }
        List<String> missing = new ArrayList<>();
        String[][] need = {{"name", "企业名称"}, {"realname", "联系人"}, {"phone", "联系电话"}, {"address", "企业地址"},
                {"licenseUrl", "营业执照"}, {"idCardFace", "身份证人像面"}, {"idCardEmblem", "身份证国徽面"}};
        for (String[] n : need) {
            String v = Store.str(e, n[0]);
            if (v == null || v.trim().isEmpty()) missing.add(n[1]);
        }
        String phone = Store.str(e, "phone");
        if (phone != null && !phone.isEmpty() && !phone.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) missing.add("正确的联系电话");
        e.addProperty("reviewStatus", missing.isEmpty() ? "PASS" : "REFUSE");
        if (missing.isEmpty()) u.addProperty("role", "enterprise");
        e.addProperty("reviewNote", missing.isEmpty() ? "" : "请补充：" + String.join("、", missing));
        e.addProperty("secondReviewStatus", Store.str(e, "reviewStatus"));
        e.addProperty("reviewTime", s.time());
        s.notify(uid(u), "SYSTEM", "企业认证" + (missing.isEmpty() ? "已通过" : "未通过"),
                missing.isEmpty() ? "您的企业认证已通过审核" : Store.str(e, "reviewNote"), "", Store.str(e, "id"));
        return null;
    }

    private Object authPic(StubServer.Req r) {
        String url = r.str("url");
        if (url == null || url.isEmpty()) throw fail(1001, "图片地址为空");
        JsonObject o = new JsonObject();
        o.addProperty("absolutePath", url.startsWith("http") ? url : r.baseUrl + "files/" + url);
        return o;
    }

    // ---- profile ----

    private Object modifyBaseInfo(StubServer.Req r) {
        JsonObject u = member(r);
        JsonObject info = u.getAsJsonObject("userInfo");
        String avatar = r.str("avatar");
        String nick = r.str("nickname");
        if (avatar == null && nick == null) throw fail(1001, "没有要修改的内容");
        if (avatar != null) {
            info.addProperty("avatar", avatar);
            JsonObject e = s.enterpriseOf(u);
            if (e != null && "enterprise".equals(r.str("roleName"))) e.addProperty("avatar", avatar);
            JsonObject resume = s.resumes.get(uid(u));
            if (resume != null && !"enterprise".equals(r.str("roleName"))) resume.addProperty("avatar", avatar);
        }
        if (nick != null) {
            if (nick.trim().isEmpty() || nick.length() > 20) throw fail(1001, "昵称长度为1-20个字");
            info.addProperty("nickname", nick.trim());
        }
        return null;
    }

    private Object changePhone(StubServer.Req r) {
        JsonObject u = member(r);
        String phone = r.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw fail(1001, "请输入正确的手机号");
        JsonObject other = s.userByPhone(phone);
        if (other != null && other != u) throw fail(1001, "该手机号已绑定其他账号");
        checkSms(phone, r.str("captcha"), true);
        u.addProperty("$phone", phone);
        u.getAsJsonObject("userInfo").addProperty("phone", phone);
        return null;
    }

    private Object setResumeEmail(StubServer.Req r) {
        JsonObject u = member(r);
        String email = r.str("email");
        if (email == null || !email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw fail(1001, "请输入正确的邮箱");
        u.addProperty("$resumeEmail", email);
        return null;
    }

    private Object cancelAccount(StubServer.Req r) {
        JsonObject u = member(r);
        checkSms(Store.str(u, "$phone"), r.str("captcha"), true);
        s.tokens.values().removeIf(id -> id.equals(uid(u)));
        s.resumes.remove(uid(u));
        JsonObject e = s.enterpriseOf(u);
        if (e != null) {
            s.enterprises.remove(Store.str(e, "id"));
            s.releases.values().removeIf(x -> Store.str(e, "id").equals(Store.str(x, "enterpriseId")));
        }
        s.users.remove(uid(u));
        return null;
    }

    private Object locate(StubServer.Req r) {
        JsonObject u = user(r);
        JsonObject b = r.body();
        for (String f : new String[]{"province", "city", "area"}) u.addProperty("$" + f, Store.str(b, f));
        u.addProperty("$lat", Store.num(b, "lat"));
        u.addProperty("$lon", Store.num(b, "lon"));
        JsonObject resume = s.resumes.get(uid(u));
        if (resume != null) {
            resume.addProperty("lat", Store.num(b, "lat"));
            resume.addProperty("lon", Store.num(b, "lon"));
            resume.addProperty("recentProvince", Store.str(b, "province"));
            resume.addProperty("recentCity", Store.str(b, "city"));
            resume.addProperty("recentArea", Store.str(b, "area"));
        }
        return null;
    }

    private Object editIntroduce(StubServer.Req r) {
        JsonObject e = company(r, false);
        String text = r.str("introduce");
        if (text == null || text.trim().isEmpty()) throw fail(1001, "请填写企业介绍");
        if (text.length() > 500) throw fail(1001, "企业介绍不能超过500字");
        e.addProperty("introduce", text);
        return null;
    }

    // ---- uploads ----

    private Object upload(StubServer.Req r) {
        user(r);
        if (r.files.isEmpty()) throw fail(1001, "没有上传文件");
        String part = r.files.keySet().iterator().next();
        String name = r.fileNames.get(part);
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String key = s.id() + ext;
        s.files.put(key, r.files.get(part));
        s.fileTypes.put(key, ext.matches("(?i)\\.jpe?g") ? "image/jpeg" : ext.equalsIgnoreCase(".png") ? "image/png"
                : ext.equalsIgnoreCase(".mp4") ? "video/mp4" : "application/octet-stream");
        JsonObject o = new JsonObject();
        o.addProperty("url", r.baseUrl + "files/" + key);
        return o;
    }

    /** Object storage: PUT oss/<key> keeps the bytes, served back at files/<key> and at GET oss/<key>. */
    private Object putObject(StubServer.Req r) {
        String key = r.path.substring("oss/".length()).replace('/', '-');
        if ("GET".equals(r.method)) {
            byte[] b = s.files.get(key);
            if (b == null) throw fail(1404, "文件不存在");
            return new StubServer.Raw(s.fileTypes.getOrDefault(key, "application/octet-stream"), b);
        }
        if (key.isEmpty() || r.raw == null || r.raw.length == 0) throw fail(1001, "没有上传内容");
        s.files.put(key, r.raw);
        String type = r.header("content-type");
        s.fileTypes.put(key, type == null ? "application/octet-stream" : type);
        JsonObject o = new JsonObject();
        o.addProperty("url", r.baseUrl + "files/" + key);
        return o;
    }

    private Object serveFile(StubServer.Req r) {
        String key = r.path.substring("files/".length());
        byte[] b = s.files.get(key);
        if (b == null) throw fail(1404, "文件不存在");
        return new StubServer.Raw(s.fileTypes.getOrDefault(key, "application/octet-stream"), b);
    }

    private Object report(StubServer.Req r) {
        JsonObject u = member(r);
        JsonObject b = r.body();
        String reason = Store.str(b, "reason");
        if (reason == null || reason.isEmpty()) throw fail(1001, "请选择举报原因");
        if (Store.str(b, "releaseId") != null && !Store.str(b, "releaseId").isEmpty()) mustRelease(Store.str(b, "releaseId"));
        JsonObject x = b.deepCopy();
        x.addProperty("id", s.id());
        x.addProperty("reporter", uid(u));
        x.addProperty("createTime", s.time());
        s.reports.add(x);
        String rid = Store.str(b, "releaseId");
        if (rid != null && s.releases.containsKey(rid)) {
            JsonObject rel = s.releases.get(rid);
            rel.addProperty("reportNumber", (int) Store.num(rel, "reportNumber") + 1);
        }
        return null;
    }

    /** Version check: path v/<appId>-<version>-<channel>-<platform>; tells whether a newer version exists. */
    private Object version(StubServer.Req r) {
        String[] parts = r.path.substring(2).split("-");
        String current = parts.length > 1 ? parts[1] : "";
        JsonObject latest = s.refObj("appVersion").deepCopy();
        String newest = Store.str(latest, "version");
        boolean newer = compareVersions(newest, current) > 0;
        latest.addProperty("hasUpdate", newer);
        if (!newer) latest.addProperty("forceUpdate", 2); // 0 prompt, 1 forced, 2 no update (VersionChecker)
        JsonObject env = new JsonObject();
        env.addProperty("errcode", 0);
        env.addProperty("errmsg", "操作成功");
        env.add("data", latest);
        env.add("data2", latest);
        return new StubServer.Raw("application/json;charset=UTF-8", env.toString().getBytes(StandardCharsets.UTF_8));
    }

    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseInt(x[i]) : 0;
            int q = i < y.length ? parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A PNG of the captcha digits, drawn with a 3x5 pixel font. */
    static byte[] digitsPng(String code) throws java.io.IOException {
        String[] font = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
        int scale = 6;
        BufferedImage img = new BufferedImage((code.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, 0xF2F2F2);
        for (int i = 0; i < code.length(); i++) {
            String g = font[code.charAt(i) - '0'];
            for (int py = 0; py < 5; py++) {
                for (int px = 0; px < 3; px++) {
                    if (g.charAt(py * 3 + px) != '1') continue;
                    for (int dx = 0; dx < scale; dx++) for (int dy = 0; dy < scale; dy++) {
                        img.setRGB((1 + i * 4 + px) * scale + dx, (1 + py) * scale + dy, 0x1A4D8F);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static List<JsonElement> noList() {
        return new ArrayList<>();
    }
}
