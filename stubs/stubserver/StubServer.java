// Stand-in for the e-book backend, which cannot be had: the ApiService endpoints and the websocket channel, state in memory.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public final class StubServer {

    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg, Object data) {
            super(msg, null, false, false);
            this.code = code;
            this.data = data;
        }

        Fail(int code, String msg) {
            this(code, msg, null);
        }
    }

    static final class Req {
        String method, path, token, agent;
        final Map<String, String> p = new HashMap<>();
        JSONObject body;
    }

    static final class User {
        int id, source;
        String email, mobile, password, platform, openId;
        long createdAt, noteKey, bmKey;
        final Map<Integer, Long> purchased = new LinkedHashMap<>();
        final Set<Integer> cart = new LinkedHashSet<>();
        final Map<Integer, Long> shelf = new LinkedHashMap<>();
        final Map<Integer, long[]> reads = new LinkedHashMap<>();
        final Map<Long, JSONObject> notes = new LinkedHashMap<>();
        final Map<Long, JSONObject> bookmarks = new LinkedHashMap<>();
        final Map<Integer, long[]> deliveries = new LinkedHashMap<>();
    }

    static final class Session {
        int id;
        String token, deviceId, deviceName;
        User user;
        long created, updated;
    }

    static final class Order {
        String id, channel;
        User user;
        List<Integer> books;
        boolean paid;
        float amount;
        long created, paidAt;
        JSONObject submitted;
    }

    private static final Object NOT_FOUND = new Object();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final Set<String> PLATFORMS = Set.of("qq", "weixin", "facebook", "google");

    private final SecureRandom rnd = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final WsHub ws;
    private final int pageSize;
    private final long startedAt = System.currentTimeMillis() / 1000;
    private final JSONObject settings;
    private final Map<Integer, JSONObject> categories = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> seedBooks = new LinkedHashMap<>();
    private final Map<Integer, String> md5s = new HashMap<>();
    private final Map<Integer, byte[]> pdfs = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<Integer> storeOrder = new ArrayList<>();
    private final List<Integer> storeCategories = new ArrayList<>();
    private final List<JSONObject> announcements = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, String> captchas = new LinkedHashMap<>();
    private final Map<String, Integer> downloadKeys = new HashMap<>();
    private final List<String> crashes = new ArrayList<>();
    private final Map<Integer, Integer> fileGets = new HashMap<>();
    private final Map<String, Long> delays = new java.util.concurrent.ConcurrentHashMap<>();
    private final List<JSONObject> speedReports = new ArrayList<>();
    private int seq = 1000;

    private StubServer(int port, JSONObject seed) throws Exception {
        System.setProperty("java.awt.headless", "true");
        pageSize = seed.containsKey("page_size") ? seed.getIntValue("page_size") : 20;
        settings = seed.getJSONObject("settings");
        for (Object o : seed.getJSONArray("categories")) {
            JSONObject c = (JSONObject) o;
            categories.put(c.getIntValue("id"), c);
        }
        for (Object o : seed.getJSONArray("books")) {
            JSONObject b = (JSONObject) o;
            int id = b.getIntValue("id");
            b.putIfAbsent("status", 1);
            b.putIfAbsent("pages", 3);
            seedBooks.put(id, b);
            byte[] pdf = Media.pdf(b.getString("name"), b.getString("author"), b.getString("introduction"), b.getIntValue("pages"));
            pdfs.put(id, pdf);
            md5s.put(id, hex(MessageDigest.getInstance("MD5").digest(pdf)));
        }
        JSONObject store = seed.getJSONObject("store");
        storeOrder.addAll(store.getJSONArray("book_ids").toJavaList(Integer.class));
        storeCategories.addAll(store.getJSONArray("categories").toJavaList(Integer.class));
        for (Object o : seed.getJSONArray("announcements")) {
            announcements.add((JSONObject) o);
        }
        ws = new WsHub(this::userOfToken);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port, loadSeed());
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.println(s.wsUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + ws.port() + "/ws";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        ws.stop();
    }

    private static JSONObject loadSeed() throws IOException {
        String prop = System.getProperty("stub.seed");
        if (prop != null) {
            return JSON.parseObject(Files.readString(Path.of(prop)));
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in != null) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return JSON.parseObject(Files.readString(Path.of("stubs/stubserver/seed.json")));
    }

    // ---------------------------------------------------------------- http plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = parse(ex);
            int status = 200;
            JSONObject env = new JSONObject();
            Object out;
            Thread.sleep(delays.getOrDefault(r.path, 0L));   // a slow network for the path (POST /stub/delay)
            synchronized (this) {
                try {
                    out = route(r);
                    env.fluentPut("succ", true).fluentPut("msg", "ok").fluentPut("code", 0).fluentPut("data", out);
                } catch (Fail f) {
                    out = null;
                    env.fluentPut("succ", false).fluentPut("msg", f.getMessage()).fluentPut("code", f.code).fluentPut("data", f.data);
                } catch (RuntimeException e) {
                    out = null;
                    env.fluentPut("succ", false).fluentPut("msg", "bad request: " + e.getMessage()).fluentPut("code", 100002);
                }
            }
            env.put("time", System.currentTimeMillis() / 1000);
            String type = "application/json; charset=utf-8";
            byte[] bytes;
            if (out instanceof byte[]) {
                bytes = (byte[]) out;
                type = r.path.endsWith(".pdf") ? "application/pdf" : "image/png";
            } else {
                if (out == NOT_FOUND) {
                    status = 404;
                    env.fluentPut("succ", false).fluentPut("msg", "not found").fluentPut("code", 404).fluentPut("data", null);
                }
                bytes = JSON.toJSONString(env).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (Exception e) {
            byte[] msg = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, msg.length);
            ex.getResponseBody().write(msg);
        } finally {
            ex.close();
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.agent = ex.getRequestHeaders().getFirst("User-Agent");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            r.token = auth.substring(7).trim();
        }
        form(r.p, ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            r.body = JSON.parseObject(body);
            for (Map.Entry<String, Object> e : r.body.entrySet()) {
                Object v = e.getValue();
                if (v != null && !(v instanceof Map) && !(v instanceof List)) {
                    r.p.put(e.getKey(), String.valueOf(v));
                }
            }
        } else {
            form(r.p, body);
        }
        return r;
    }

    private static void form(Map<String, String> into, String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String need(Req r, String key) {
        String v = r.p.get(key);
        if (v == null || v.isBlank()) {
            throw new Fail(100002, key + " is required");
        }
        return v.trim();
    }

    private static int num(Req r, String key, int def) {
        String v = r.p.get(key);
        return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
    }

    private static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        if (csv != null) {
            for (String s : csv.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                if (!s.isEmpty()) {
                    out.add(Integer.parseInt(s));
                }
            }
        }
        return out;
    }

    private <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private String hex(byte[] b) {
        return HexFormat.of().formatHex(b);
    }

    private String random(int n) {
        byte[] b = new byte[n];
        rnd.nextBytes(b);
        return hex(b);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    // ---------------------------------------------------------------- routing

    private Object route(Req r) throws Exception {
        String p = r.path;
        switch (r.method + " " + p) {
            case "GET /stub/captchas": return stubCaptchas(need(r, "to").toLowerCase());
            case "GET /stub/crashes": return obj("crashes", crashes);
            case "POST /stub/delay": delays.put(need(r, "path"), Long.parseLong(need(r, "ms"))); return null;
            case "GET /stub/files": return obj("gets", fileGets.getOrDefault(Integer.parseInt(need(r, "book_id")), 0));
            case "POST /stub/pay": return stubPay(need(r, "order_id"));
            case "GET /stub/order": return stubOrder(need(r, "order_id"));
            case "POST /stub/announce": return stubAnnounce(r);
            case "POST /stub/settings": return stubSettings(r);
            case "POST /stub/book": return stubBook(r);
            case "GET /v1/setting/initial": return obj("wsUrl", wsUrl(), "payments", settings.get("payments"));
            case "GET /v1/setting/client": return obj("auto_logout_minutes", settings.getString("auto_logout_minutes"));
            case "POST /v1/setting/crash": crashes.add(need(r, "content")); return obj("id", crashes.size());
            case "GET /v1/account/mobile/prefix": return settings.getJSONArray("country_codes").getJSONObject(0);
            case "GET /v1/fileservers/alive": return obj("servers", List.of(obj("id", "1", "url", baseUrl() + "files/")));
            case "POST /v1/download-speed-reports": return speedReport(r);
            case "GET /v1/captcha/register": return sendCaptcha("register", email(need(r, "send_to")), false);
            case "GET /v1/captcha/register/mobile": return sendCaptcha("register", need(r, "number"), false);
            case "GET /v1/captcha/reset-password": return sendCaptcha("reset", email(need(r, "send_to")), true);
            case "GET /v1/captcha/reset-password/mobile": return sendCaptcha("reset", need(r, "number"), true);
            case "GET /v1/captcha/bind": return bindCaptcha(r);
            case "GET /v1/captcha/device-remove": return deviceCaptcha(r);
            case "POST /v1/account/register": return register(r, email(need(r, "username")), false);
            case "POST /v1/account/register/mobile": return register(r, need(r, "username"), true);
            case "POST /v1/account/login": return loginPassword(r, findEmail(need(r, "username")));
            case "POST /v1/account/login/mobile": return loginPassword(r, findMobile(need(r, "username")));
            case "POST /v1/account/logout": return logout(r);
            case "POST /v1/account/password": return changePassword(r, findEmail(need(r, "username")));
            case "POST /v1/account/password/mobile": return changePassword(r, findMobile(need(r, "username")));
            case "GET /v1/account/bind/status": return bindStatus(r);
            case "GET /v1/device/list": return devices(r);
            case "POST /v1/device/remove": return removeDevice(r);
            case "GET /v1/books/store": return store(r);
            case "GET /v1/books/category": return category(r);
            case "GET /v1/books/search": return search(r);
            case "GET /v1/books/check": return checkBooks(r);
            case "POST /v1/books/check-updates": return checkUpdates(r);
            case "POST /v1/cart/add": return cartChange(r, true);
            case "POST /v1/cart/remove": return cartChange(r, false);
            case "GET /v1/cart/list": return cartList(r);
            case "GET /v1/cart/check": return cartCheck(r);
            case "GET /v2/order/submit":
            case "POST /v2/order/submit": return submitOrder(r);
            case "GET /v2/order/check": return confirm(r, need(r, "order_id"));
            case "GET /v2/order/check-duplicate": return duplicates(r);
            case "GET /v1/order/list": return purchasedBooks(r);
            case "GET /v1/order/delete": return deleteOrders(r);
            case "GET /v1/order/purchased-ids": return purchasedIds(r);
            case "POST /v1/order/notify/stripe": need(r, "source_id"); return confirm(r, need(r, "order_id"));
            case "POST /v1/order/paypalverify": need(r, "payment_id"); confirm(r, need(r, "out_order_no")); return loginView(user(r), r.token);
            case "POST /v1/bookshelf/add": return shelfAdd(r, List.of(num(r, "book_id", 0)));
            case "POST /v1/bookshelf/addbatch": return shelfAdd(r, ids(need(r, "book_ids")));
            case "GET /v1/bookshelf/list": return shelfList(r);
            case "GET /v1/bookshelf/ids": return shelfIds(r);
            case "POST /v2/markup/bulk/push": return markupPush(r);
            case "POST /v2/markup/bulk/pull": return markupPull(r);
            case "GET /v3/books/page/get": return readStates(r);
            case "POST /v3/books/page/update": return updatePages(r);
            case "GET /v1/announcement/public-list": return publicAnnouncements(r);
            case "GET /v1/announcement/unread": return unread(r);
            case "POST /v1/announcement/read": return markRead(r, List.of(num(r, "delivery_id", 0)));
            case "POST /v1/announcement/read-batch": return markRead(r, ids(need(r, "delivery_ids")));
            default: break;
        }
        String tail = p.substring(p.lastIndexOf('/') + 1);
        boolean get = r.method.equals("GET");
        if (get && p.startsWith("/v1/books/detail/")) {
            return view(book(Integer.parseInt(tail)), optUser(r));
        } else if (get && p.startsWith("/v1/books/download/")) {
            return download(r, Integer.parseInt(tail));
        } else if (get && p.startsWith("/v1/order/check/")) {
            return confirm(r, tail);
        } else if (!get && p.startsWith("/v1/bookshelf/remove/")) {
            return shelfRemove(r, Integer.parseInt(tail));
        } else if (!get && p.startsWith("/v1/account/bind/")) {
            return bindEmail(r);
        } else if (!get && p.startsWith("/v1/account/") && PLATFORMS.contains(tail)) {
            return loginPlatform(r, tail);
        } else if (get && p.matches("/covers/\\d+\\.png")) {
            JSONObject b = book(Integer.parseInt(tail.replace(".png", "")));
            return image("b" + b.getIntValue("id"), b.getString("color"), b.getString("name"), b.getString("author"));
        } else if (get && p.matches("/icons/\\d+\\.png")) {
            JSONObject c = categories.get(Integer.parseInt(tail.replace(".png", "")));
            return c == null ? NOT_FOUND : image("c" + c.getIntValue("id"), c.getString("color"), c.getString("abbr"), null);
        } else if (get && p.matches("/files/\\d+\\.pdf")) {
            Integer id = downloadKeys.get(r.p.get("k"));
            fileGets.merge(id == null ? 0 : id, 1, Integer::sum);
            return id != null && tail.equals(id + ".pdf") ? pdfs.get(id) : NOT_FOUND;
        }
        return NOT_FOUND;
    }

    private byte[] image(String key, String color, String title, String sub) throws IOException {
        byte[] b = images.get(key);
        if (b == null) {
            b = Media.png(color, title, sub);
            images.put(key, b);
        }
        return b;
    }

    // ---------------------------------------------------------------- stub-only

    private Object stubCaptchas(String to) {
        JSONObject out = obj("to", to);
        for (Map.Entry<String, String> e : captchas.entrySet()) {
            if (e.getKey().endsWith("|" + to)) {
                out.put(e.getKey().substring(0, e.getKey().indexOf('|')), e.getValue());
            }
        }
        return out;
    }

    private Object stubPay(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            throw new Fail(100009, "order not found");
        }
        if (!o.paid) {
            o.paid = true;
            o.paidAt = now();
            User u = o.user;
            List<String> fromCart = new ArrayList<>();
            for (int id : o.books) {
                u.purchased.putIfAbsent(id, o.paidAt);
                if (u.cart.remove(id)) {
                    fromCart.add(String.valueOf(id));
                }
            }
            if (!fromCart.isEmpty()) {
                ws.sendToUser(u.id, WsHub.message("cart", "remove", obj("book_ids", fromCart)));
            }
            ws.sendToUser(u.id, WsHub.message("global", "update", obj("book_ids", strings(o.books))));
        }
        return orderView(o);
    }

    private Object stubOrder(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) {
            throw new Fail(100009, "order not found");
        }
        return o.submitted;
    }

    private Object stubAnnounce(Req r) {
        String delete = r.p.get("delete");
        if (delete != null) {
            int aid = Integer.parseInt(delete);
            if (!announcements.removeIf(a -> a.getIntValue("id") == aid)) {
                throw new Fail(100002, "no such announcement");
            }
            users.forEach(u -> u.deliveries.remove(aid));
            ws.broadcast(WsHub.message("announcement", "delete", obj("announcement_id", aid)));
            return obj("announcement_id", aid);
        }
        int aid = announcements.stream().mapToInt(a -> a.getIntValue("id")).max().orElse(0) + 1;
        JSONObject a = obj("id", aid, "title", need(r, "title"), "content", need(r, "content"),
                "priority", num(r, "priority", 1), "sent_at", now());
        announcements.add(a);
        for (User u : users) {
            deliver(u);
            ws.sendToUser(u.id, WsHub.message("announcement", "new", announcementView(a, u)));
        }
        return announcementView(a, null);
    }

    private Object stubBook(Req r) throws Exception {
        int id = num(r, "book_id", 0);
        JSONObject b = book(id);
        List<String> ids = List.of(String.valueOf(id));
        if (r.p.containsKey("withdraw")) {
            seedBooks.remove(id);
            storeOrder.remove(Integer.valueOf(id));
            users.forEach(u -> { u.shelf.remove(id); u.cart.remove(id); });
            ws.broadcast(WsHub.message("global", "delete", obj("book_ids", ids)));
            return obj("book_id", id, "withdrawn", true);
        }
        b.put("pages", num(r, "pages", b.getIntValue("pages") + 1));
        byte[] pdf = Media.pdf(b.getString("name"), b.getString("author"), b.getString("introduction"), b.getIntValue("pages"));
        pdfs.put(id, pdf);
        md5s.put(id, hex(MessageDigest.getInstance("MD5").digest(pdf)));
        JSONObject push = WsHub.message("global", "update", obj("book_ids", ids));
        push.getJSONObject("data").fluentPut("file_updated", true).fluentPut("new_pdf_md5", md5s.get(id)).fluentPut("category", b.getIntValue("category"));
        ws.broadcast(push);
        return obj("book_id", id, "md5", md5s.get(id), "pages", b.getIntValue("pages"));
    }

    private Object stubSettings(Req r) {
        settings.put("auto_logout_minutes", String.valueOf(num(r, "auto_logout_minutes", 14400)));
        ws.broadcast(WsHub.message("settings", "client_config_update", null));
        return settings;
    }

    // ---------------------------------------------------------------- accounts

    private Integer userOfToken(String token) {
        synchronized (this) {
            Session s = sessions.get(token);
            return s == null ? null : s.user.id;
        }
    }

    private Session session(Req r) {
        if (r.token == null || r.token.isEmpty()) {
            throw new Fail(100001, "login required");
        }
        Session s = sessions.get(r.token);
        if (s == null) {
            throw new Fail(100008, "device not registered");
        }
        s.updated = now();
        return s;
    }

    private User user(Req r) {
        return session(r).user;
    }

    private User optUser(Req r) {
        Session s = r.token == null ? null : sessions.get(r.token);
        return s == null ? null : s.user;
    }

    private static String email(String s) {
        if (!s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(100002, "invalid email");
        }
        return s.toLowerCase();
    }

    private User findEmail(String email) {
        return users.stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    private User findMobile(String number) {
        return users.stream().filter(u -> number.equals(u.mobile)).findFirst().orElse(null);
    }

    private User existing(User u) {
        if (u == null) {
            throw new Fail(200010, "account not found");
        }
        return u;
    }

    private Object sendCaptcha(String kind, String target, boolean mustExist) {
        boolean exists = (target.contains("@") ? findEmail(target) : findMobile(target)) != null;
        if (exists != mustExist) {
            throw mustExist ? new Fail(200010, "account not found") : new Fail(200011, "account already exists");
        }
        return issue(kind, target);
    }

    private Object issue(String kind, String target) {
        captchas.put(kind + "|" + target, String.format("%06d", rnd.nextInt(1_000_000)));
        return obj("send_to", target, "expires_in", 600);
    }

    private void useCaptcha(String kind, String target, String code) {
        String want = captchas.get(kind + "|" + target);
        if (want == null || !want.equals(code)) {
            throw new Fail(100007, "captcha is wrong or expired");
        }
        captchas.remove(kind + "|" + target);
    }

    private static void checkPassword(String password, String repeat) {
        if (password.length() < 6) {
            throw new Fail(200014, "password must have at least 6 characters");
        }
        if (repeat != null && !repeat.equals(password)) {
            throw new Fail(200013, "passwords do not match");
        }
    }

    private Object register(Req r, String name, boolean mobile) {
        String password = need(r, "password");
        checkPassword(password, null);
        if ((mobile ? findMobile(name) : findEmail(name)) != null) {
            throw new Fail(200011, "account already exists");
        }
        useCaptcha("register", name, need(r, "captcha"));
        User u = newUser(mobile ? 5 : 0);
        u.password = password;
        if (mobile) {
            u.mobile = name;
        } else {
            u.email = name;
        }
        return obj("id", u.id, "username", name);
    }

    private User newUser(int source) {
        User u = new User();
        u.id = ++seq;
        u.source = source;
        u.createdAt = now();
        users.add(u);
        deliver(u);
        return u;
    }

    private Object loginPassword(Req r, User u) {
        String password = need(r, "password");
        existing(u);
        if (!password.equals(u.password)) {
            throw new Fail(200012, "wrong account or password");
        }
        return login(u, r);
    }

    private Object loginPlatform(Req r, String platform) {
        String openId = r.p.get("open_id");
        if (openId == null || openId.isBlank()) {
            String info = r.p.get("user_info");
            JSONObject o = info != null && info.trim().startsWith("{") ? JSON.parseObject(info) : null;
            openId = o != null && o.getString("id") != null ? o.getString("id") : need(r, "access_token");
        }
        String id = openId;
        User u = users.stream().filter(x -> platform.equals(x.platform) && id.equals(x.openId)).findFirst().orElse(null);
        if (u == null) {
            u = newUser(switch (platform) {
                case "qq" -> 1;
                case "weixin" -> 2;
                case "facebook" -> 3;
                default -> 4;
            });
            u.platform = platform;
            u.openId = openId;
        }
        return login(u, r);
    }

    private Object login(User u, Req r) {
        Session s = new Session();
        s.id = ++seq;
        s.token = random(16);
        s.deviceId = "dev-" + s.id;
        s.deviceName = r.agent == null ? "unknown device" : r.agent;
        s.user = u;
        s.created = s.updated = now();
        sessions.put(s.token, s);
        return loginView(u, s.token);
    }

    private static JSONObject loginView(User u, String token) {
        String name = u.email != null && u.source == 0 ? u.email : u.mobile != null ? u.mobile : u.platform + "-" + u.id;
        return obj("id", u.id, "source", u.source, "avatar", null, "username", name, "email", u.email, "token", token);
    }

    private Object logout(Req r) {
        Session s = session(r);
        sessions.remove(s.token);
        ws.revoke(s.token, null);
        return obj("device_id", s.deviceId);
    }

    private Object changePassword(Req r, User u) {
        String password = need(r, "password");
        checkPassword(password, need(r, "repeat_password"));
        existing(u);
        useCaptcha("reset", need(r, "username").toLowerCase(), need(r, "captcha"));
        u.password = password;
        return obj("id", u.id);
    }

    private Object bindCaptcha(Req r) {
        User u = user(r);
        String email = email(need(r, "send_to"));
        User other = findEmail(email);
        if (other != null && other != u) {
            throw new Fail(200011, "email already in use");
        }
        return issue("bind", email);
    }

    private Object bindEmail(Req r) {
        Session s = session(r);
        String email = email(need(r, "bonding_email"));
        User other = findEmail(email);
        if (other != null && other != s.user) {
            throw new Fail(200011, "email already in use");
        }
        useCaptcha("bind", email, need(r, "captcha"));
        s.user.email = email;
        return loginView(s.user, s.token);
    }

    private Object bindStatus(Req r) {
        User u = user(r);
        JSONObject b = obj("main_user_id", u.id);
        if (u.email != null) {
            b.fluentPut("email_user_id", u.id).fluentPut("email", u.email);
        }
        if (u.mobile != null) {
            b.fluentPut("mobile_user_id", u.id).fluentPut("mobile", u.mobile).fluentPut("mobile_bind_at", u.createdAt * 1000);
        }
        if ("google".equals(u.platform) || "facebook".equals(u.platform)) {
            b.fluentPut(u.platform + "_user_id", u.id).fluentPut(u.platform + "_source_id", u.openId)
                    .fluentPut(u.platform + "_bind_at", u.createdAt * 1000);
            if (u.email == null) {
                throw new Fail(200018, "email not bound", b);
            }
        }
        if (u.mobile != null && u.email == null) {
            throw new Fail(200018, "email not bound", b);
        }
        return b;
    }

    // ---------------------------------------------------------------- devices

    private Object devices(Req r) {
        Session me = session(r);
        List<JSONObject> out = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.user == me.user) {
                out.add(obj("id", s.id, "device_id", s.deviceId, "device_name", s.deviceName,
                        "created_at", TIME.format(Instant.ofEpochSecond(s.created)),
                        "updated_at", TIME.format(Instant.ofEpochSecond(s.updated)), "is_current", s == me));
            }
        }
        return out;
    }

    private String captchaTarget(User u) {
        if (u.email == null && u.mobile == null) {
            throw new Fail(200018, "no email or mobile bound");
        }
        return u.email != null ? u.email : u.mobile;
    }

    private Object deviceCaptcha(Req r) {
        String target = captchaTarget(user(r));
        issue("device", target);
        return obj("target", target, "type", target.contains("@") ? "email" : "mobile");
    }

    private Object removeDevice(Req r) {
        User u = user(r);
        String deviceId = need(r, "device_id");
        Session victim = sessions.values().stream().filter(s -> s.user == u && s.deviceId.equals(deviceId)).findFirst().orElse(null);
        if (victim == null) {
            throw new Fail(100002, "no such device");
        }
        useCaptcha("device", captchaTarget(u), need(r, "captcha"));
        sessions.remove(victim.token);
        ws.revoke(victim.token, WsHub.message("account", "force_logout", null));
        return obj("device_id", deviceId);
    }

    // ---------------------------------------------------------------- books

    private JSONObject book(int id) {
        JSONObject b = seedBooks.get(id);
        if (b == null) {
            throw new Fail(100002, "no such book: " + id);
        }
        return b;
    }

    private JSONObject view(JSONObject b, User u) {
        int id = b.getIntValue("id");
        Long bought = u == null ? null : u.purchased.get(id);
        JSONObject c = categories.get(b.getIntValue("category"));
        return obj("id", id, "name", b.getString("name"), "sub_name", b.getString("sub_name"), "author", b.getString("author"),
                "publisher", b.getString("publisher"), "publish_time", b.getString("publish_time"), "isbn", "978000000" + id,
                "introduction", b.getString("introduction"), "cover", baseUrl() + "covers/" + id + ".png",
                "category", b.getIntValue("category"), "category_name", c == null ? null : c.getString("name"),
                "language", String.valueOf(b.getIntValue("language")), "type", 0, "status", b.getIntValue("status"),
                "sync_status", b.getIntValue("status") == 1 ? 1 : 0, "operation_time", 0, "rank", b.getIntValue("rank"), "pdf_md5", md5s.get(id), "number", "B" + id,
                "currency", settings.getIntValue("currency"), "price", b.getFloatValue("price"), "created_at", startedAt,
                "purchased_at", bought, "updated_at", TIME.format(Instant.ofEpochSecond(startedAt)), "deleted_at", null,
                "is_purchased", bought != null, "is_in_cart", u != null && u.cart.contains(id));
    }

    private List<JSONObject> views(List<Integer> ids, User u) {
        List<JSONObject> out = new ArrayList<>();
        for (int id : ids) {
            out.add(view(book(id), u));
        }
        return out;
    }

    private Object store(Req r) {
        List<JSONObject> links = new ArrayList<>();
        for (int cid : storeCategories) {
            JSONObject c = categories.get(cid);
            links.add(obj("abbr", c.getString("abbr"), "id", cid, "icon", baseUrl() + "icons/" + cid + ".png", "name", c.getString("name")));
        }
        return obj("list", views(page(storeOrder, num(r, "page", 1)), optUser(r)), "categories", links);
    }

    private Object category(Req r) {
        int cid = num(r, "cate_id", 0);
        if (!categories.containsKey(cid)) {
            throw new Fail(100002, "no such category");
        }
        List<Integer> ids = new ArrayList<>();
        seedBooks.values().stream().filter(b -> b.getIntValue("category") == cid).forEach(b -> ids.add(b.getIntValue("id")));
        return views(page(ids, num(r, "page", 1)), optUser(r));
    }

    private Object search(Req r) {
        String kw = r.p.getOrDefault("keyword", "").trim().toLowerCase();
        int cid = num(r, "category", 0);
        List<Integer> ids = new ArrayList<>();
        for (JSONObject b : seedBooks.values()) {
            String text = (b.getString("name") + " " + b.getString("author") + " " + b.getString("publisher") + " "
                    + b.getString("introduction")).toLowerCase();
            if ((cid == 0 || b.getIntValue("category") == cid) && text.contains(kw)) {
                ids.add(b.getIntValue("id"));
            }
        }
        return views(page(ids, num(r, "page", 1)), optUser(r));
    }

    private Object checkBooks(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (int id : ids(need(r, "book_ids"))) {
            JSONObject b = seedBooks.get(id);
            if (b != null) {
                out.add(obj("id", id, "name", b.getString("name")));
            }
        }
        return out;
    }

    private Object checkUpdates(Req r) {
        Object raw = r.body == null ? null : r.body.get("book_ids");
        List<Integer> wanted = raw instanceof List ? ids(JSON.toJSONString(raw)) : ids(need(r, "book_ids"));
        wanted.removeIf(id -> !seedBooks.containsKey(id));
        return views(wanted, optUser(r));
    }

    private Object download(Req r, int id) {
        JSONObject b = book(id);
        if (b.getFloatValue("price") > 0 && !user(r).purchased.containsKey(id)) {
            throw new Fail(100006, "book not purchased");
        }
        if (b.getIntValue("status") != 1) {
            return obj("is_encrypt", false, "server_id", "1", "sync_status", 0);
        }
        String key = random(12);
        downloadKeys.put(key, id);
        return obj("is_encrypt", false, "url", baseUrl() + "files/" + id + ".pdf?k=" + key, "md5", md5s.get(id),
                "server_id", "1", "sync_status", 1);
    }

    private Object speedReport(Req r) {
        if (r.body == null) {
            throw new Fail(100002, "json body required");
        }
        speedReports.add(r.body);
        return obj("report_uuid", r.body.getString("report_uuid"), "received", speedReports.size());
    }

    // ---------------------------------------------------------------- cart & orders

    private static List<String> strings(List<Integer> ids) {
        List<String> out = new ArrayList<>();
        ids.forEach(i -> out.add(String.valueOf(i)));
        return out;
    }

    private Object cartChange(Req r, boolean add) {
        User u = user(r);
        List<Integer> changed = new ArrayList<>();
        for (int id : ids(need(r, "book_ids"))) {
            book(id);
            if (add ? !u.purchased.containsKey(id) && u.cart.add(id) : u.cart.remove(id)) {
                changed.add(id);
            }
        }
        if (!changed.isEmpty()) {
            ws.sendToUser(u.id, WsHub.message("cart", add ? "add" : "remove", obj("book_ids", strings(changed))));
        }
        return obj("changed", changed, "cart", u.cart);
    }

    private Object cartList(Req r) {
        String given = r.p.get("book_ids");
        User u = given == null || given.isBlank() ? user(r) : optUser(r);
        return views(given == null || given.isBlank() ? new ArrayList<>(u.cart) : ids(given), u);
    }

    private Object cartCheck(Req r) {
        String given = r.p.get("book_ids");
        User u = given == null || given.isBlank() ? user(r) : optUser(r);
        List<JSONObject> out = new ArrayList<>();
        for (int id : given == null || given.isBlank() ? new ArrayList<>(u.cart) : ids(given)) {
            out.add(obj("book_id", String.valueOf(id), "is_purchased", u != null && u.purchased.containsKey(id),
                    "price", book(id).getFloatValue("price")));
        }
        return out;
    }

    private Object submitOrder(Req r) throws Exception {
        User u = user(r);
        List<Integer> ids = ids(need(r, "book_ids"));
        if (ids.isEmpty()) {
            throw new Fail(100002, "book_ids is required");
        }
        float amount = 0;
        for (int id : ids) {
            JSONObject b = book(id);
            if (b.getIntValue("status") != 1) {
                throw new Fail(100003, "the file is still syncing on the server");
            }
            amount += b.getFloatValue("price");
        }
        List<Integer> owned = new ArrayList<>(ids);
        owned.retainAll(u.purchased.keySet());
        if (!owned.isEmpty()) {
            throw new Fail(100004, "already purchased", owned);
        }
        Order o = new Order();
        o.id = "SO" + (++seq);
        o.user = u;
        o.books = ids;
        o.channel = r.p.getOrDefault("payment_channel", "");
        o.amount = amount;
        o.created = now();
        o.submitted = r.body != null ? r.body : new JSONObject(new HashMap<>(r.p));
        orders.put(o.id, o);
        String sign = hex(MessageDigest.getInstance("SHA-256").digest((o.id + "|" + amount + "|" + u.id).getBytes(StandardCharsets.UTF_8)));
        sign = "5".equals(o.channel) ? "pi_" + o.id + "_secret_" + sign : sign;   // Stripe's channel signs with a payment intent's client secret
        return obj("sign", sign, "payment_channel", o.channel, "order_id", o.id);
    }

    private static JSONObject orderView(Order o) {
        return obj("order_id", o.id, "status", o.paid ? "paid" : "unpaid", "amount", o.amount, "book_ids", o.books,
                "payment_channel", o.channel, "created_at", o.created, "paid_at", o.paid ? o.paidAt : null);
    }

    private Object confirm(Req r, String orderId) {
        User u = user(r);
        Order o = orders.get(orderId);
        if (o == null || o.user != u) {
            throw new Fail(100009, "order not found");
        }
        if (!o.paid) {
            throw new Fail(100005, "order not paid", orderView(o));
        }
        return orderView(o);
    }

    private Object duplicates(Req r) {
        User u = user(r);
        List<Integer> out = ids(need(r, "book_ids"));
        out.retainAll(u.purchased.keySet());
        return out;
    }

    private Object purchasedBooks(Req r) {
        User u = user(r);
        String kw = r.p.getOrDefault("keyword", "").trim().toLowerCase();
        List<JSONObject> all = new ArrayList<>();
        for (int id : u.purchased.keySet()) {
            JSONObject v = view(book(id), u);
            if ((v.getString("name") + " " + v.getString("author")).toLowerCase().contains(kw)) {
                all.add(v);
            }
        }
        String by = r.p.getOrDefault("sort_by", "purchased_at");
        Comparator<JSONObject> cmp = switch (by) {
            case "name", "author" -> Comparator.comparing((JSONObject v) -> v.getString(by));
            case "price" -> Comparator.comparingDouble((JSONObject v) -> v.getFloatValue("price"));
            default -> Comparator.comparingLong((JSONObject v) -> v.getLongValue("purchased_at"));
        };
        all.sort("asc".equalsIgnoreCase(r.p.get("order")) ? cmp : cmp.reversed());
        return page(all, num(r, "page", 1));
    }

    private Object deleteOrders(Req r) {
        User u = user(r);
        int before = orders.size();
        orders.values().removeIf(o -> o.user == u && !o.paid);
        return obj("deleted", before - orders.size());
    }

    private Object purchasedIds(Req r) {
        User u = user(r);
        List<JSONObject> out = new ArrayList<>();
        u.purchased.forEach((id, at) -> {
            JSONObject b = book(id);
            out.add(obj("book_id", id, "purchased_at", at, "number", "B" + id, "author", b.getString("author"),
                    "language", b.getIntValue("language"), "price", String.valueOf(b.getFloatValue("price"))));
        });
        return out;
    }

    // ---------------------------------------------------------------- shelf & reading

    private Object shelfAdd(Req r, List<Integer> ids) {
        User u = user(r);
        for (int id : ids) {
            if (book(id).getFloatValue("price") > 0 && !u.purchased.containsKey(id)) {
                throw new Fail(100006, "book not purchased: " + id);
            }
        }
        ids.forEach(id -> u.shelf.putIfAbsent(id, now()));
        // a free book put on the shelf is owned from then on (the shelf lists it as purchased)
        ids.stream().filter(id -> book(id).getFloatValue("price") == 0).forEach(id -> u.purchased.putIfAbsent(id, now()));
        return obj("shelf", u.shelf.keySet());
    }

    private Object shelfRemove(Req r, int id) {
        User u = user(r);
        if (u.shelf.remove(id) == null) {
            throw new Fail(100002, "book not on shelf");
        }
        return obj("shelf", u.shelf.keySet());
    }

    private List<Integer> shelfOrder(User u) {
        List<Integer> ids = new ArrayList<>(u.shelf.keySet());
        ids.sort(Comparator.comparingLong((Integer id) -> Math.max(u.shelf.get(id), u.reads.getOrDefault(id, new long[2])[1])).reversed());
        return ids;
    }

    private Object shelfList(Req r) {
        User u = user(r);
        List<JSONObject> out = views(page(shelfOrder(u), num(r, "page", 1)), u);
        out.forEach(v -> v.put("uri", null));
        return out;
    }

    private Object shelfIds(Req r) {
        User u = user(r);
        List<JSONObject> out = new ArrayList<>();
        for (int id : shelfOrder(u)) {
            JSONObject b = book(id);
            long[] read = u.reads.get(id);
            out.add(obj("book_id", id, "number", "B" + id, "language", b.getIntValue("language"), "author", b.getString("author"),
                    "price", String.valueOf(b.getFloatValue("price")), "deleted_at", null, "purchased_at", u.purchased.get(id),
                    "last_read_time", read == null ? null : read[1], "sync_status", b.getIntValue("status") == 1 ? 1 : 0));
        }
        return out;
    }

    private Object readStates(Req r) {
        User u = user(r);
        List<JSONObject> out = new ArrayList<>();
        u.reads.forEach((id, s) -> out.add(obj("id", id, "lastReadTime", s[1], "lastReadPage", (int) s[0],
                "pendingUpload", 0, "pendingReadEvent", 0)));
        return out;
    }

    private Object updatePages(Req r) {
        User u = user(r);
        JSONArray items = JSON.parseArray(need(r, "data"));
        List<JSONObject> out = new ArrayList<>();
        for (Object o : items) {
            JSONObject it = (JSONObject) o;
            int id = it.getIntValue("id");
            boolean applied = seedBooks.containsKey(id);
            long[] s = u.reads.get(id);
            if (applied) {
                if (s == null) {
                    s = new long[2];
                    u.reads.put(id, s);
                }
                s[0] = it.getIntValue("lastReadPage");
                if (it.getBooleanValue("readEvent") || s[1] == 0) {
                    s[1] = now();
                }
            }
            out.add(obj("id", id, "lastReadTime", s == null ? null : s[1], "applied", applied));
        }
        return out;
    }

    // ---------------------------------------------------------------- markups

    private Object markupPush(Req r) {
        User u = user(r);
        if (r.body == null || r.body.getJSONArray("ops") == null) {
            throw new Fail(100002, "ops is required");
        }
        List<JSONObject> results = new ArrayList<>();
        for (Object item : r.body.getJSONArray("ops")) {
            JSONObject op = (JSONObject) item;
            boolean note = "note".equals(op.getString("type"));
            JSONObject res = obj("ok", false, "skipped", false, "client_ref", op.getString("client_ref"));
            results.add(res);
            if (!note && !"bookmark".equals(op.getString("type"))) {
                res.fluentPut("skipped", true).fluentPut("skip_reason", "unknown type");
                continue;
            }
            if (!seedBooks.containsKey(op.getIntValue("book_id"))) {
                res.fluentPut("skipped", true).fluentPut("skip_reason", "unknown book");
                continue;
            }
            Map<Long, JSONObject> store = note ? u.notes : u.bookmarks;
            long t = now();
            boolean add = "add".equals(op.getString("op"));
            JSONObject m = add ? obj("id", (long) ++seq, "book_id", op.getIntValue("book_id"), "created_at", t, "deleted_at", 0L)
                    : store.get(op.getLongValue(note ? "book_note_id" : "book_mark_id"));
            if (m == null || m.getLongValue("deleted_at") != 0) {
                res.fluentPut("skipped", true).fluentPut("skip_reason", "not found");
                continue;
            }
            if (add) {
                store.put(m.getLongValue("id"), m);
                res.put("new_id", m.getLongValue("id"));
            }
            long key = note ? ++u.noteKey : ++u.bmKey;
            if ("delete".equals(op.getString("op"))) {
                m.put("deleted_at", t);
            } else {
                m.fluentPut("page", op.getIntValue("page")).fluentPut("content", op.getString("content")).fluentPut("position", op.getString("position"));
            }
            m.fluentPut("updated_at", t).fluentPut("key", key);
            res.fluentPut("ok", true).fluentPut("latest_key", key);
        }
        return obj("batch", "b" + (++seq), "error", null, "results", results);
    }

    private Object markupPull(Req r) {
        User u = user(r);
        int limit = r.body != null && r.body.getInteger("limit") != null ? r.body.getIntValue("limit") : 100;
        long noteKey = r.body == null ? 0 : r.body.getLongValue("note_key");
        long bmKey = r.body == null ? 0 : r.body.getLongValue("bm_key");
        return obj("notes", markupPage(u.notes, noteKey, limit), "bookmarks", markupPage(u.bookmarks, bmKey, limit));
    }

    private static JSONObject markupPage(Map<Long, JSONObject> store, long after, int limit) {
        List<JSONObject> changed = new ArrayList<>();
        store.values().stream().filter(m -> m.getLongValue("key") > after)
                .sorted(Comparator.comparingLong(m -> m.getLongValue("key"))).forEach(changed::add);
        List<JSONObject> list = new ArrayList<>();
        long latest = after;
        for (JSONObject m : changed.subList(0, Math.min(limit, changed.size()))) {
            latest = m.getLongValue("key");
            JSONObject copy = new JSONObject(new LinkedHashMap<>(m));
            copy.remove("key");
            list.add(copy);
        }
        return obj("latest_key", latest, "has_more", changed.size() > limit, "list", list);
    }

    // ---------------------------------------------------------------- announcements

    private void deliver(User u) {
        for (JSONObject a : announcements) {
            u.deliveries.computeIfAbsent(a.getIntValue("id"), k -> new long[] {++seq, 0});
        }
    }

    private static JSONObject announcementView(JSONObject a, User u) {
        long[] d = u == null ? null : u.deliveries.get(a.getIntValue("id"));
        return obj("delivery_id", d == null ? 0 : (int) d[0], "announcement_id", a.getIntValue("id"), "title", a.getString("title"),
                "content", a.getString("content"), "priority", a.getIntValue("priority"), "sent_at", a.getLongValue("sent_at"),
                "is_read", d != null && d[1] != 0, "read_at", d == null ? 0 : d[1]);
    }

    private Object publicAnnouncements(Req r) {
        User u = optUser(r);
        List<JSONObject> out = new ArrayList<>();
        announcements.forEach(a -> out.add(announcementView(a, u)));
        return out;
    }

    private Object unread(Req r) {
        User u = user(r);
        deliver(u);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : announcements) {
            if (u.deliveries.get(a.getIntValue("id"))[1] == 0) {
                out.add(announcementView(a, u));
            }
        }
        return out;
    }

    private Object markRead(Req r, List<Integer> deliveryIds) {
        User u = user(r);
        List<Integer> done = new ArrayList<>();
        for (int id : deliveryIds) {
            for (long[] d : u.deliveries.values()) {
                if (d[0] == id) {
                    d[1] = d[1] == 0 ? now() : d[1];
                    done.add(id);
                }
            }
        }
        if (done.isEmpty()) {
            throw new Fail(100002, "no such delivery");
        }
        return obj("read", done);
    }
}
