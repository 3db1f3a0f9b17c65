/*
 * Stand-in for the app's backend server (the recruitment platform's HTTP API), which can't be had here.
 * A small HTTP server on loopback (the JDK's com.sun.net.httpserver) that answers the endpoints the app's
 * Retrofit interfaces call, in the app's envelope {errcode, errmsg, sonCode, data}, computing every answer
 * from its own in-memory state (Store) and the request. Reference data comes from stubs/server-data.json.
 * Start: StubServer.start() (ephemeral port) or `java stubserver.StubServer [port]`; pointTheAppAtIt()
 * sets the system property direcruit.server that the app's Retrofit client reads.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final String SERVER_PROPERTY = "direcruit.server";

    /** Answer of an endpoint: the envelope, or raw bytes (images, files). */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An endpoint refusing the request: errcode and message go into the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Raw answer (not the JSON envelope). */
    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        new AccountRoutes(store).register(this);
        new ReleaseRoutes(store).register(this);
        new ResumeRoutes(store).register(this);
        new MessageRoutes(store).register(this);
        new MemberRoutes(store).register(this);
        http.start();
    }

    /** Starts on an ephemeral loopback port (or the port in -Ddirecruit.stub.port). */
    public static StubServer start() {
        return start(Integer.getInteger("direcruit.stub.port", 0));
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port, new Store(Store.loadReference()));
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /** Sets direcruit.server to this server, so the app's Retrofit client talks to it. */
    public StubServer pointTheAppAtIt() {
        System.setProperty(SERVER_PROPERTY, url());
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        if (url().equals(System.getProperty(SERVER_PROPERTY))) {
            System.clearProperty(SERVER_PROPERTY);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("direcruit.stub.port", 8765));
        System.out.println("stub server listening on " + server.url());
        Thread.currentThread().join();
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    void onPrefix(String prefix, Handler h) {
        prefixRoutes.put(prefix, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        Req req = null;
        try {
            req = new Req(ex, this);
            Handler h = routes.get(req.path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                    if (req.path.startsWith(e.getKey())) {
                        h = e.getValue();
                        break;
                    }
                }
            }
            if (h == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            synchronized (store) {
                out = h.handle(req);
            }
            if (!(out instanceof Raw)) {
                out = envelope(0, "操作成功", out);
            }
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            out = envelope(500, "服务器错误: " + e, null);
        }
        byte[] body;
        String type;
        if (out instanceof Raw) {
            body = ((Raw) out).body;
            type = ((Raw) out).type;
        } else {
            body = GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        o.addProperty("sonCode", code);
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }

    /** A list page in the app's PageEntity shape. */
    static JsonObject page(List<? extends JsonElement> all, int pageNo, int pageSize) {
        if (pageSize <= 0) pageSize = 10;
        if (pageNo <= 0) pageNo = 1;
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        JsonArray list = new JsonArray();
        for (JsonElement e : all.subList(from, to)) list.add(e);
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("total_pages", (all.size() + pageSize - 1) / pageSize);
        p.addProperty("pages", pageNo);
        p.addProperty("size", pageSize);
        p.addProperty("count", all.size());
        p.addProperty("maxLimit", all.size());
        return p;
    }

    /** One request: path without leading slash, query, form fields, JSON body, multipart parts. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        JsonElement json;
        byte[] raw;
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        final String baseUrl;

        Req(HttpExchange ex, StubServer server) throws IOException {
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath();
            path = URLDecoder.decode(p.startsWith("/") ? p.substring(1) : p, "UTF-8");
            baseUrl = server.url();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            raw = body;
            String ct = headers.getOrDefault("content-type", "");
            if (body.length > 0) {
                if (ct.startsWith("application/x-www-form-urlencoded")) {
                    parseQuery(new String(body, StandardCharsets.UTF_8));
                } else if (ct.startsWith("multipart/form-data")) {
                    parseMultipart(body, ct.substring(ct.indexOf("boundary=") + 9));
                } else {
                    String s = new String(body, StandardCharsets.UTF_8).trim();
                    if (s.startsWith("{") || s.startsWith("[")) json = JsonParser.parseString(s);
                }
            }
        }

        private void parseQuery(String q) throws IOException {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep);
                String content = part.substring(sep + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (f.find()) {
                    files.put(n.group(1), bytes);
                    fileNames.put(n.group(1), f.group(1));
                } else {
                    params.computeIfAbsent(n.group(1), x -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        }

        /** A parameter from query, form (also "name-int"/"name-boolean" forms) or the JSON body. */
        String str(String name) {
            for (String k : new String[]{name, name + "-int", name + "-boolean", name + "-double"}) {
                List<String> v = params.get(k);
                if (v != null && !v.isEmpty()) return v.get(0);
            }
            if (json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        String str(String name, String def) {
            String s = str(name);
            return s == null || s.isEmpty() ? def : s;
        }

        int num(String name, int def) {
            String s = str(name);
            try {
                return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double dbl(String name, double def) {
            String s = str(name);
            try {
                return s == null || s.isEmpty() ? def : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean bool(String name) {
            String s = str(name);
            return "true".equalsIgnoreCase(s) || "1".equals(s);
        }

        boolean has(String name) {
            String s = str(name);
            return s != null && !s.isEmpty() && !"null".equals(s);
        }

        /** A list parameter: name[] / repeated name in forms, a JSON array, or a comma-separated value. */
        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            List<String> v = params.get(name + "[]");
            if (v == null) v = params.get(name);
            if (v != null) {
                for (String s : v) if (!s.isEmpty()) out.add(s);
                if (out.size() == 1 && out.get(0).contains(",")) {
                    String one = out.remove(0);
                    for (String s : one.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
                }
                return out;
            }
            if (json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(name);
                if (e != null && e.isJsonArray()) {
                    for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
                } else if (e != null && e.isJsonPrimitive()) {
                    for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
                }
            }
            return out;
        }

        JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    static List<JsonElement> asList(Iterable<? extends JsonElement> items) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : items) out.add(e);
        return out;
    }

    static List<JsonElement> none() {
        return Collections.emptyList();
    }
}
