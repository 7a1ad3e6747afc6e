// Stands in for the farm app's backend in tests: the REST API, the weather host, the camera cloud's
// OpenAPI and the IoT rpc hosts, as one in-memory HTTP server on a free loopback port.
package com.dorsavio.agriculture.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class FakeServer {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    static class Upload {
        String filename;
        byte[] bytes;
    }

    /** One request: form/query fields, path parts, uploads, the JSON body and the signed-in user. */
    static class Req {
        String method, path;
        final Map<String, String> q = new HashMap<>(), v = new HashMap<>();
        final List<Upload> files = new ArrayList<>();
        Map<String, Object> json = new HashMap<>();
        Map<String, Object> user;

        String p(String key) {
            String s = q.get(key);
            return s == null ? "" : s;
        }

        String v(String key) {
            return v.get(key);
        }

        long uid() {
            return n(user.get("id"));
        }
    }

    private static class Route {
        String method;
        String[] parts;
        Handler handler;
        int literals;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final List<String> OPEN = Arrays.asList("api/send_sms", "api/signup", "api/signin",
            "api/code/signin", "api/reset_passwd", "api/default/config", "weather/", "openapi/");

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, String> passwords = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();
    private long nextId = 1;
    private HttpServer http;
    private ExecutorService executor;

    public static FakeServer start() {
        FakeServer s = new FakeServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        AccountRoutes.install(s);
        FarmRoutes.install(s);
        DeviceRoutes.install(s);
        MessageRoutes.install(s);
        TaskRoutes.install(s);
        SourceRoutes.install(s);
        CameraRoutes.install(s);
        s.executor = Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "fake-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- test helpers ----

    /** The last SMS code made for this phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone + "|last");
    }

    /** Registers a user with a default farm, as signup does. */
    public synchronized Map<String, Object> seedUser(String phone, String password) {
        return AccountRoutes.createUser(this, phone, password);
    }

    /** A fresh login token for a registered phone. */
    public synchronized String signIn(String phone) {
        return AccountRoutes.issueToken(this, AccountRoutes.userByPhone(this, phone));
    }

    /** The live rows of a table, e.g. "users", "homes", "rooms", "devices", "workers", "orders". */
    public synchronized List<Map<String, Object>> table(String name) {
        return t(name);
    }

    public synchronized Map<String, Object> row(String table, Object id) {
        return find(table, id);
    }

    /** A device sends readings (type → value): kept as telemetry, checked against thresholds and scenes. */
    public synchronized void report(String uuid, Map<String, Object> values) {
        DeviceRoutes.report(this, DeviceRoutes.device(this, uuid), values, now());
    }

    // ---- routing ----

    void on(String method, String pattern, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.parts = pattern.split("/");
        r.handler = handler;
        for (String part : r.parts) {
            if (!part.startsWith("{")) r.literals++;
        }
        routes.add(r);
    }

    private void serve(HttpExchange ex) {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) form(query, r.q);
            byte[] body = read(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/form-data")) {
                multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) r.json = map(parse(text));
                else if (!text.isEmpty()) form(text, r.q);
            }
            if (r.method.equals("GET") && r.path.startsWith("images/")) {
                synchronized (this) {
                    out = files.get(r.path.substring(7));
                }
                if (out == null) {
                    status = 404;
                    out = new byte[0];
                }
                type = "application/octet-stream";
            } else {
                String token = ex.getRequestHeaders().getFirst("X-REQUEST-TOKEN");
                out = handle(r, token).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = json(o("err", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (java.io.IOException ignored) {
        } finally {
            ex.close();
        }
    }

    private synchronized String handle(Req r, String token) throws Exception {
        Route found = null;
        String[] parts = r.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.parts.length != parts.length) continue;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                ok = route.parts[i].startsWith("{") || route.parts[i].equals(parts[i]);
            }
            if (ok && (found == null || route.literals > found.literals)) found = route;
        }
        if (found == null) return json(o("err", "no such endpoint: " + r.method + " " + r.path));
        for (int i = 0; i < parts.length; i++) {
            String part = found.parts[i];
            if (part.startsWith("{")) r.v.put(part.substring(1, part.length() - 1), parts[i]);
        }
        Long uid = token == null ? null : tokens.get(token);
        r.user = uid == null ? null : find("users", uid);
        boolean open = false;
        for (String prefix : OPEN) open |= r.path.startsWith(prefix);
        if (r.user == null && !open) return json(o("err", "请先登录"));
        try {
            Object reply = found.handler.handle(r);
            return json(reply == null ? o() : reply);
        } catch (Fail f) {
            return json(o("err", f.getMessage()));
        }
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    private static void form(String s, Map<String, String> into) throws Exception {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                Upload u = new Upload();
                u.filename = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                u.bytes = bytes;
                r.files.add(u);
            } else {
                r.q.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- state ----

    List<Map<String, Object>> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Map<String, Object> add(String table, Map<String, Object> doc) {
        doc.putIfAbsent("id", nextId++);
        doc.putIfAbsent("created_at", now());
        t(table).add(doc);
        return doc;
    }

    Map<String, Object> find(String table, Object id) {
        for (Map<String, Object> doc : t(table)) {
            if (String.valueOf(doc.get("id")).equals(String.valueOf(id))) return doc;
        }
        return null;
    }

    /** The rows of a table that keep accepts, in table order. */
    List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> doc : t(table)) if (keep.test(doc)) found.add(doc);
        return found;
    }

    /** The user's own row, or 数据不存在 for anyone else's. */
    Map<String, Object> own(Req r, String table, Object id) {
        Map<String, Object> row = get(table, id);
        if (n(row.get("user_id")) != r.uid()) throw new Fail("数据不存在");
        return row;
    }

    Map<String, Object> get(String table, Object id) {
        Map<String, Object> doc = find(table, id);
        if (doc == null) throw new Fail("数据不存在");
        return doc;
    }

    long id() {
        return nextId++;
    }

    String issueCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + type, code);
        codes.put(phone + "|last", code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    void checkCode(String phone, String type, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone + "|" + type))) throw new Fail("验证码错误");
        codes.remove(phone + "|" + type);
    }

    String saveFile(String folder, Upload u) {
        String key = folder + "/" + id() + "_" + u.filename.replaceAll("[^\\w.]", "");
        files.put(key, u.bytes);
        return key;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- JSON ----

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String json(Object o) {
        return GSON.toJson(o);
    }

    static Object parse(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        try {
            return GSON.fromJson(s, Object.class);
        } catch (RuntimeException e) {
            return s;
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static List<Object> arr(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Moves item to the place of sort value to and renumbers the sort field 1..n. */
    static void move(List<Map<String, Object>> rows, Map<String, Object> item, long to) {
        rows.sort((a, b) -> Long.compare(n(a.get("sort")), n(b.get("sort"))));
        boolean down = n(item.get("sort")) < to;
        rows.remove(item);
        int at = 0;
        while (at < rows.size() && (down ? n(rows.get(at).get("sort")) <= to : n(rows.get(at).get("sort")) < to)) at++;
        rows.add(at, item);
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("sort", i + 1);
    }

    /** The map under key, made when absent. */
    static Map<String, Object> sub(Map<String, Object> m, String key) {
        Object o = m.get(key);
        if (!(o instanceof Map)) {
            o = new LinkedHashMap<String, Object>();
            m.put(key, o);
        }
        return map(o);
    }

    static String s(Map<String, Object> m, String key) {
        Object o = m == null ? null : m.get(key);
        return o == null ? "" : o instanceof Double && (Double) o % 1 == 0 ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
    }

    static long n(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return o == null ? 0 : (long) Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean eq(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** Whether value matches the request's key, or the request leaves key out. */
    static boolean opt(Req r, String key, Object value) {
        return r.p(key).isEmpty() || eq(value, r.p(key));
    }

    /** Whether t lies within the request's start_time and end_time, each optional. */
    static boolean inTime(Req r, long t) {
        return (r.p("start_time").isEmpty() || t >= n(r.p("start_time"))) && (r.p("end_time").isEmpty() || t <= n(r.p("end_time")));
    }

    /** A page of a list by the request's from/size. */
    static <T> List<T> page(List<T> all, Req r) {
        int from = (int) Math.min(all.size(), Math.max(0, n(r.p("from"))));
        int size = r.p("size").isEmpty() ? all.size() : (int) n(r.p("size"));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(0, size))));
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
