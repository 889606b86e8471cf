/*
 * Stand-in for the app's own REST server (http://203.0.113.10:3000/ in the code), for the video
 * player's config host and for the card-payment gateway's pages. The app reaches it through
 * com.syremex.network.ServerAddress (system property "syremex.server"). State lives in memory; the
 * catalogue (age groups, activities and their checklists, banners, workshops, coupon) is seeded from
 * seed.json beside this file. The payment pages take no payment: every order comes back cancelled.
 * Tests: String url = new Backend(0).start(); main() serves on port 3000 (or the first argument).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

public class Backend {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final String[] SKILLS = {"Congnitive", "Language", "Physical", "Social", "Musical", "Naturalistic"};
    private static final Map<Integer, String> POPULAR = Map.of(0, "socialSkills", 1, "decisionMakingAndSelfManagement",
            2, "GrowthMindset", 3, "HumanValuesMannersAndEtiquette", 15, "bathPreBathTime", 12, "mealTimeSnackTime",
            11, "anytimePlayTime", 16, "sleepPreSleepTime", 13, "dressingTimeDiaperChangeTime", 14, "travelTimeOutdoors");
    private static final int[] PLANS = {1999, 3499, 4999};
    private static final Set<String> DIRS = Set.of("profile", "activities", "banners", "workshop", "printable");
    private static final String[] TEXT = {"video", "srt_file", "youtube_url", "activity_task_type", "see_what_your_child_is_learning",
            "brainfood", "howoften", "note_to_caregiver", "variations", "materials_required"};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final JsonObject seed;
    private final Instant boot = Instant.now();
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, JsonObject> activities = new LinkedHashMap<>();
    private final List<JsonObject> users = new ArrayList<>(), children = new ArrayList<>(), links = new ArrayList<>(),
            rows = new ArrayList<>(), answers = new ArrayList<>(), favs = new ArrayList<>(), notes = new ArrayList<>(),
            txs = new ArrayList<>(), subs = new ArrayList<>(), uses = new ArrayList<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>(), placeholders = new ConcurrentHashMap<>();
    private final Set<String> seedFiles = new HashSet<>();
    private int seq;

    /** A failed request: HTTP 200 with this code and message in the envelope. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: merged query, form, multipart text and JSON object fields; a JSON array body; file parts. */
    record Req(JsonObject b, JsonArray arr, Map<String, Map.Entry<String, byte[]>> files, String me) {
    }

    public Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        seed = JsonParser.parseReader(new InputStreamReader(Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement a : seed.getAsJsonArray("activities")) activities.put(s(a.getAsJsonObject(), "_id"), a.getAsJsonObject());
        collectFiles(seed);
        for (JsonElement o : seed.getAsJsonArray("onboarding")) if (!s(o.getAsJsonObject(), "videoId").isEmpty()) seedFiles.add(s(o.getAsJsonObject(), "videoId") + ".mp4");
    }

    /** Starts serving; returns the base URL (http://127.0.0.1:PORT/). */
    public String start() {
        http.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
        System.out.println("Backend stand-in serving at " + new Backend(port).start());
        Thread.currentThread().join();
    }

    /** What a successful gateway payment does (the stand-in gateway never does it; only test code may). */
    public synchronized void settle(String transactionId) {
        succeed(tx(transactionId));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            String top = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
            String name = path.substring(path.lastIndexOf('/') + 1);
            Req r = request(ex);
            if (ex.getRequestMethod().equals("GET") && (DIRS.contains(top) && !path.equals("activities/onboardingBanners") || path.startsWith("files/show/"))) {
                byte[] data = file(top.equals("files") ? "profile" : top, name);
                String type = URLConnection.guessContentTypeFromName(name);
                send(ex, data == null ? 404 : 200, type == null ? "application/octet-stream" : type, data == null ? new byte[0] : data);
            } else if (top.equals("video")) {
                vimeo(ex, path);
            } else if (top.equals("testccavenue")) {
                payment(ex, name, r);
            } else if (r.me() == null && !auth(ex).isEmpty()) {
                send(ex, 200, "application/json", gson.toJson(envelope(401, "Session expired, please log in again", null)).getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject env;
                synchronized (this) {
                    try {
                        env = envelope(200, "Success", api(path, r));
                    } catch (Fail f) {
                        env = envelope(f.code, f.getMessage(), null);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        env = envelope(500, "Something went wrong: " + e, null);
                    }
                }
                send(ex, 200, "application/json", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static String auth(HttpExchange ex) {
        String a = Objects.toString(ex.getRequestHeaders().getFirst("Authorization"), "").trim();
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
    }

    private Req request(HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String ct = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        JsonObject b = new JsonObject();
        JsonArray arr = null;
        Map<String, Map.Entry<String, byte[]>> files = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), b);
        if (ct.startsWith("multipart/")) {
            String body = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : body.split(Pattern.quote("--" + ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
                int cut = part.indexOf("\r\n\r\n");
                if (cut < 0) continue;
                String head = part.substring(0, cut), data = part.substring(cut + 4);
                if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
                String field = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    if (!data.isEmpty()) files.put(field, Map.entry(head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), data.getBytes(StandardCharsets.ISO_8859_1)));
                } else {
                    b.addProperty(field, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            form(new String(raw, StandardCharsets.UTF_8), b);
        } else if (raw.length > 0) {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonArray()) arr = e.getAsJsonArray();
            else if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> b.add(en.getKey(), en.getValue()));
        }
        return new Req(b, arr, files, tokens.get(auth(ex)));
    }

    private static void form(String q, JsonObject into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) into.addProperty(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }

    private static JsonObject envelope(int code, String message, JsonObject response) {
        return obj("code", code, "status", code, "message", message, "response", response == null ? new JsonObject() : response);
    }

    // ---------------------------------------------------------------- files, video config, payment pages

    private byte[] file(String dir, String name) {
        byte[] up = uploads.get(dir + "/" + name);
        if (up != null || !seedFiles.contains(name) || dir.equals("profile")) return up;
        if (!name.matches("(?i).*\\.(jpe?g|png|gif)")) return ("placeholder " + name + "\n").getBytes(StandardCharsets.UTF_8);
        return placeholders.computeIfAbsent(dir, d -> {
            int rgb = Map.of("activities", 0x4f86c6, "banners", 0xf2994a, "workshop", 0x27ae60, "printable", 0x9b9b9b).get(d);
            BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) im.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(im, "png", out);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return out.toByteArray();
        });
    }

    private void collectFiles(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> collectFiles(en.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(this::collectFiles);
        else if (e.isJsonPrimitive() && e.getAsString().matches("[^/]+\\.(jpg|png|mp4|srt|pdf)")) seedFiles.add(e.getAsString());
    }

    /** GET video/ID/config: the player config shape (request.files.progressive[]) with files on this host. */
    private void vimeo(HttpExchange ex, String path) throws IOException {
        String id = path.replaceFirst("video/([^/]+)/config", "$1");
        if (!seedFiles.contains(id + ".mp4")) {
            send(ex, 404, "application/json", "{\"message\":\"Video not found\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/activities/" + id + ".mp4";
        JsonArray progressive = new JsonArray();
        for (int h : new int[]{240, 360}) progressive.add(obj("quality", h + "p", "url", base, "height", h, "width", h * 16 / 9, "mime", "video/mp4"));
        JsonObject conf = obj("request", obj("files", obj("progressive", progressive)), "video", obj("id", id));
        send(ex, 200, "application/json", gson.toJson(conf).getBytes(StandardCharsets.UTF_8));
    }

    /** The gateway's request page cancels every order; the response page prints the order's stored outcome. */
    private void payment(HttpExchange ex, String page, Req r) throws IOException {
        String order = s(r.b(), "order_id");
        JsonObject tx;
        synchronized (this) {
            tx = find(txs, t -> s(t, "transaction_id").equals(order) || s(t, "_id").equals(order));
            if (page.equals("ccavRequestHandler.php")) {
                if (tx != null && s(tx, "status").equals("Pending")) {
                    set(tx, "status", "Aborted", "status_message", "Cancelled", "failure_message", "Card payments are not available here", "modified_at", now());
                }
                String back = s(r.b(), "cancel_url").isEmpty() ? url() + "testccavenue/ccavResponseHandler.php" : s(r.b(), "cancel_url");
                ex.getResponseHeaders().set("Location", back + (back.contains("?") ? "&" : "?") + "order_id=" + URLEncoder.encode(order, StandardCharsets.UTF_8));
                send(ex, 303, "text/html", "<html><body>Payment cancelled</body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        String st = tx == null ? "" : s(tx, "status");
        String word = st.equals("Success") ? "Success" : st.equals("Aborted") ? "Aborted" : "Failure";
        send(ex, 200, "text/html", ("<html><body><h3>Order " + order.replaceAll("[^\\w-]", "") + ": " + word + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- API

    private JsonObject api(String path, Req r) {
        JsonObject b = r.b();
        switch (path) {
            // accounts
            case "users/register": {
                String email = s(b, "email").trim().toLowerCase();
                int type = Math.max(0, i(b, "reg_type"));
                if (email.isEmpty() || s(b, "name").isBlank()) throw fail("Name and email are required");
                if (find(users, u -> s(u, "email").equals(email)) != null) throw fail("Email already exists");
                if (type == 0 && s(b, "password").isEmpty()) throw fail("Password is required");
                return session(newUser(s(b, "name").trim(), email, s(b, "mobile"), s(b, "password"), type));
            }
            case "users/login": {
                String email = s(b, "email").trim().toLowerCase();
                int type = i(b, b.has("type") ? "type" : "reg_type");
                JsonObject u = find(users, x -> s(x, "email").equals(email));
                if ((type == 1 || type == 2) && !email.isEmpty()) {
                    if (u == null) u = newUser(s(b, "name"), email, "", "", type);
                } else if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(s(b, "password"))) {
                    throw fail("Invalid email or password");
                }
                return session(u);
            }
            case "users/update-token": {
                JsonObject u = user(uid(r, "id"));
                set(u, "token", s(b, "token"), "device_type", Math.max(0, i(b, b.has("type") ? "type" : "device_type")));
                return users(u);
            }
            case "users/forgot-password": {
                JsonObject u = byEmail(b);
                if (i(u, "reg_type") == 1 || i(u, "reg_type") == 2) throw fail("This account signs in with Facebook or Google");
                String temp = code(8, "abcdefghjkmnpqrstuvwxyz23456789");
                set(u, "password", temp, "is_temp_passw", 1, "forgot_password_token", code(32, "0123456789abcdef"));
                System.out.println("[backend] mail to " + s(u, "email") + ": your temporary password is " + temp);
                return new JsonObject();
            }
            case "users/default-pin": {
                JsonObject u = byEmail(b);
                String pin = code(4, "0123456789");
                set(u, "pin", pin);
                System.out.println("[backend] mail to " + s(u, "email") + ": your PIN has been reset to " + pin);
                return new JsonObject();
            }
            case "users/change-password": {
                JsonObject u = user(uid(r, "id"));
                if (i(u, "reg_type") == 1 || i(u, "reg_type") == 2) throw fail("Password can't be changed for Facebook or Google sign-in");
                if (!s(u, "password").equals(s(b, "old_password"))) throw fail("Old password is incorrect");
                if (s(b, "password").isEmpty()) throw fail("Password is required");
                set(u, "password", s(b, "password"), "is_temp_passw", 0);
                return users(u);
            }
            case "users/update-pin": {
                JsonObject u = user(uid(r, "id"));
                String pin = s(b, "pin").trim();
                if (!pin.matches("\\d{4,}")) throw fail("The PIN needs at least 4 digits");
                if (b.has("old_pin") && !s(u, "pin").equals(s(b, "old_pin").trim())) throw fail("Old pin does not match");
                set(u, "pin", pin);
                return users(u);
            }
            case "users/verify-pin": {
                JsonObject u = user(uid(r, "id"));
                if (s(u, "pin").isEmpty() || !s(u, "pin").equals(s(b, "pin").trim())) throw fail("Invalid pin");
                return users(u);
            }
            case "users/update-profile": {
                JsonObject u = user(uid(r, "id"));
                String email = s(b, "email").trim().toLowerCase();
                if (!email.isEmpty() && find(users, x -> x != u && s(x, "email").equals(email)) != null) throw fail("Email already exists");
                if (!email.isEmpty()) set(u, "email", email);
                if (!s(b, "name").isBlank()) set(u, "name", s(b, "name").trim());
                if (b.has("mobile")) set(u, "mobile", s(b, "mobile"));
                if (r.files().containsKey("profile")) set(u, "profile", upload(r));
                return obj("user", pub(u));
            }
            case "users/upload-profile": {
                JsonObject u = user(uid(r, "id"));
                if (!r.files().containsKey("profile")) throw fail("No image received");
                set(u, "profile", upload(r));
                return obj("profile", obj("image", s(u, "profile")), "user", pub(u));
            }
            // children and caregivers
            case "childs/register": {
                JsonObject u = user(uid(r, "added_by"));
                int age = i(b, "age_group_id");
                if (s(b, "first_name").isBlank()) throw fail("First name is required");
                if (age < 0 || age > 10) throw fail("This age group is not supported");
                String unique = uniqueId();
                JsonObject c = obj("_id", id("c"), "unique_id", unique, "first_name", s(b, "first_name").trim(), "last_name", s(b, "last_name"),
                        "gender", s(b, "gender"), "dob", dob(s(b, "dob")), "age_group_id", age, "profile", upload(r), "added_by", s(u, "_id"),
                        "referral_code", s(b, "referral_code"), "isDeleted", 0, "created_at", now());
                children.add(c);
                link(s(u, "_id"), c, b, 0);
                notify(c, null, 0, "Welcome " + s(c, "first_name"), "Share the unique id " + unique + " so that other caregivers can join.");
                return obj("childs", childView(c, s(u, "_id")));
            }
            case "childs/update-profile": {
                JsonObject c = child(s(b, "id"));
                for (String k : new String[]{"first_name", "last_name", "gender"}) if (b.has(k)) set(c, k, s(b, k).trim());
                if (!s(b, "dob").isEmpty()) set(c, "dob", dob(s(b, "dob")));
                if (!s(b, "age_group_id").isEmpty()) {
                    int age = i(b, "age_group_id");
                    if (age < 0 || age > 10) throw fail("This age group is not supported");
                    set(c, "age_group_id", age);
                }
                String viewer = r.me() != null ? r.me() : s(c, "added_by");
                JsonObject l = linkOf(viewer, c);
                if (l != null && !s(b, "relation_id").isEmpty()) l.add("relation_id", relation(b));
                if (r.files().containsKey("profile")) set(c, "profile", upload(r));
                return obj("childs", childView(c, viewer));
            }
            case "childs/list": {
                String me = uid(r, "user_id");
                JsonArray out = new JsonArray();
                for (JsonObject l : all(links, l -> s(l, "user_id").equals(me) && i(l, "isDeleted") == 0)) {
                    JsonObject c = find(children, x -> s(x, "_id").equals(s(l, "child_id")) && i(x, "isDeleted") == 0);
                    if (c != null) out.add(obj("_id", s(l, "_id"), "user_id", me, "child_id", s(c, "_id"), "relation_id", l.get("relation_id"), "child", arr(List.of(childView(c, me)))));
                }
                return obj("user_child", out);
            }
            case "childs/addExistingChild": {
                String code = s(b, "child_id").trim(), me = s(user(uid(r, "user_id")), "_id");
                JsonObject c = find(children, x -> s(x, "unique_id").equalsIgnoreCase(code) || s(x, "_id").equals(code));
                if (c == null) throw fail("Invalid child id");
                if (i(c, "isDeleted") == 1) throw fail("This Unique Id has been deactivated");
                if (linkOf(me, c) != null) throw fail("Child already added");
                link(me, c, new JsonObject(), Math.max(0, i(b, "via_share")));
                notify(c, null, 0, "New caregiver", s(user(me), "name") + " now follows " + s(c, "first_name") + ".");
                return obj("child", childView(c, me));
            }
            case "childs/remove": {
                JsonObject c = child(s(b, "id"));
                String me = uid(r, "user_id");
                JsonObject l = linkOf(me, c);
                if (l == null) throw fail("This child is not linked to you");
                if (me.equals(s(c, "added_by"))) {
                    set(c, "isDeleted", 1, "deleted_at", now());
                    links.stream().filter(x -> s(x, "child_id").equals(s(c, "_id"))).forEach(x -> set(x, "isDeleted", 1));
                } else {
                    set(l, "isDeleted", 1);
                }
                return obj("child", obj("_id", s(c, "_id")));
            }
            case "childs/remove-caregiver": {
                JsonObject c = child(s(b, "id"));
                String cg = s(b, "user_id");
                if (r.me() != null && !r.me().equals(s(c, "added_by"))) throw fail("Only the primary guardian can remove caregivers");
                if (cg.equals(s(c, "added_by"))) throw fail("The primary guardian can't be removed");
                JsonObject l = linkOf(cg, c);
                if (l == null) throw fail("Caregiver not found");
                set(l, "isDeleted", 1);
                return obj("caregiver", obj("_id", cg));
            }
            case "childs/get-age-groups": {
                JsonObject c = child(s(b, "id"));
                JsonArray groups = new JsonArray();
                for (int a = 0; a <= i(c, "age_group_id"); a++) groups.add(obj("agegroup_id", a, "agegroup", seed.getAsJsonArray("ageGroups").get(a).getAsString()));
                return obj("agegroups", groups);
            }
            // activities and progress
            case "activities/list": {
                JsonObject c = optChild(s(b, "child_id"));
                int age = age(b, c);
                return obj("activities", views(catalogue(age, a -> !b.has("category_id") || i(a, "category_id") == i(b, "category_id")
                        && (!b.has("subcategory_id") || i(a, "subcategory_id") == i(b, "subcategory_id"))), c, age));
            }
            case "activities/activityDetailsById": {
                JsonObject a = activity(s(b, "activity_id")), c = optChild(s(b, "child_id"));
                int age = s(b, "age_group_id").isEmpty() && c == null ? a.getAsJsonArray("ages").get(0).getAsInt() : age(b, c);
                return obj("activities", arr(List.of(view(a, c, age))));
            }
            case "activities/similarActivities": {
                String other = s(b, "child_id");
                JsonObject c = optChild(other);
                int age = age(b, c);
                return obj("activities", views(catalogue(age, a -> !s(a, "_id").equals(other) && i(a, "category_id") == i(b, "category_id")
                        && i(a, "subcategory_id") == i(b, "subcategory_id")), c, age));
            }
            case "activities/popularActivities": {
                JsonObject c = child(s(b, "child_id")), out = new JsonObject();
                POPULAR.values().forEach(k -> out.add(k, new JsonArray()));
                for (JsonObject a : catalogue(i(c, "age_group_id"), a -> i(a, "isPopular") == 1 && POPULAR.containsKey(i(a, "category_id"))))
                    out.getAsJsonArray(POPULAR.get(i(a, "category_id"))).add(view(a, c, i(c, "age_group_id")));
                return out;
            }
            case "activities/recommendedActivities": {
                JsonObject c = child(s(b, "child_id"));
                int age = age(b, c);
                double[][] radar = radar(c, age);
                Comparator<JsonObject> need = Comparator.comparingDouble(a -> -checks(a).stream().mapToDouble(k ->
                        i(k, "marks") * (1 - (radar[1][i(k, "skill_id")] == 0 ? 0 : radar[0][i(k, "skill_id")] / radar[1][i(k, "skill_id")]))).sum());
                List<JsonObject> list = catalogue(age, a -> status(c, a) != 2 && !locked(a, c));
                list.sort(need);
                return obj("activities", views(list.subList(0, Math.min(5, list.size())), c, age));
            }
            case "activities/homeBanners": {
                int age = i(b, "age_group_id");
                JsonArray out = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("homeBanners"))
                    if (age < 0 || inAges(e.getAsJsonObject(), age)) out.add(obj("banner_image", s(e.getAsJsonObject(), "banner_image"), "link", s(e.getAsJsonObject(), "link")));
                return obj("banners", out);
            }
            case "activities/onboardingBanners":
                return obj("banners", seed.getAsJsonArray("onboarding").deepCopy());
            case "childs/assignChildActivity": {
                JsonObject c = child(s(b, "child_id")), a = activity(s(b, "activity_id"));
                int st = i(b, "activity_status"), ps = i(b, "activity_perform_status");
                if (st < 1 || st > 6) throw fail("Invalid activity status");
                if (locked(a, c)) throw fail("Subscribe to unlock this activity");
                if (ps <= 0) ps = st == 2 ? 1 : st == 3 ? 3 : 2;
                JsonObject row = row(c, a);
                if (row == null) rows.add(row = obj("_id", id("ca"), "child_id", s(c, "_id"), "activity_id", s(a, "_id"), "created_at", now(), "history", new JsonArray()));
                set(row, "activity_status", st, "activity_perform_status", ps, "pin_verified", Math.max(0, i(b, "pin_verified")),
                        "age_group_id", i(c, "age_group_id"), "modified_at", now());
                for (String k : new String[]{"date", "time", "start_time", "end_time", "local_time"}) if (b.has(k)) set(row, k, s(b, k));
                if (st == 2) set(row, "completed_at", now());
                row.getAsJsonArray("history").add(obj("activity_status", st, "activity_perform_status", ps, "at", now()));
                if (st == 3) notify(c, a, 3, "Activity scheduled", s(a, "name") + " is scheduled on " + s(b, "date") + " at " + s(b, "time") + " (UTC).");
                if (st == 1) notify(c, a, 1, "Approval pending", "Confirm with your PIN that " + s(c, "first_name") + " did " + s(a, "name") + ".");
                if (st == 2) notify(c, a, 2, "Activity completed", s(c, "first_name") + " completed " + s(a, "name") + ".");
                JsonObject out = row.deepCopy();
                out.remove("history");
                return obj("child", out);
            }
            case "childs/addChecklist": {
                if (r.arr() == null) throw fail("A list of checklist items is expected");
                JsonArray out = new JsonArray();
                for (JsonElement e : r.arr()) {
                    JsonObject in = e.getAsJsonObject(), c = child(s(in, "child_id")), a = activity(s(in, "activity_id"));
                    JsonObject k = find(checks(a), x -> s(x, "_id").equals(s(in, "checklist_id")));
                    if (k == null) throw fail("Unknown checklist item " + s(in, "checklist_id"));
                    JsonObject ans = find(answers, x -> s(x, "child_id").equals(s(c, "_id")) && s(x, "checklist_id").equals(s(k, "_id")));
                    if (ans == null) answers.add(ans = obj("_id", id("cl"), "child_id", s(c, "_id"), "activity_id", s(a, "_id"), "checklist_id", s(k, "_id"), "created_at", now()));
                    set(ans, "user_id", s(in, "user_id"), "marks", i(k, "marks"), "skill_id", (double) i(k, "skill_id"),
                            "checklist_status", i(in, "checklist_status") == 1 ? "1" : "0", "age_group_id", i(c, "age_group_id"), "modified_at", now());
                    out.add(ans.deepCopy());
                }
                return obj("child", out);
            }
            case "childs/activityByActivityStatus": {
                JsonObject c = child(s(b, "child_id"));
                int st = i(b, "activity_status");
                List<JsonObject> list = all(rows, x -> s(x, "child_id").equals(s(c, "_id")) && i(x, "activity_status") == st)
                        .stream().map(x -> activities.get(s(x, "activity_id"))).collect(Collectors.toList());
                JsonArray v = views(list, c, i(c, "age_group_id"));
                return obj("child", v, "activities", v.deepCopy());
            }
            case "childs/not-performed-activities": {
                JsonObject c = child(s(b, "child_id"));
                List<JsonObject> list = catalogue(i(c, "age_group_id"), a -> status(c, a) != 2);
                list.sort(Comparator.comparing((JsonObject a) -> locked(a, c)));
                return obj("activities", views(list.subList(0, Math.min(10, list.size())), c, i(c, "age_group_id")));
            }
            case "dashboard/child-dashboard-activity": {
                JsonObject c = child(s(b, "child_id"));
                int age = s(b, "age_group").isEmpty() ? i(c, "age_group_id") : i(b, "age_group");
                List<JsonObject> done = all(rows, x -> s(x, "child_id").equals(s(c, "_id")) && i(x, "age_group_id") == age);
                double[][] radar = radar(c, age);
                if (done.isEmpty() && radar[2][6] == 0) throw new Fail(400, "No record found");
                JsonObject d = new JsonObject();
                for (int k = 0; k < 6; k++) set(d, SKILLS[k], radar[2][k], SKILLS[k] + "Per", radar[0][k], "total" + SKILLS[k] + "Per", radar[1][k]);
                set(d, "performedActivities", done.stream().filter(x -> i(x, "activity_status") == 2).count(), "totalActivites", catalogue(age, a -> true).size(),
                        "pendingActivities", done.stream().filter(x -> i(x, "activity_status") == 1).count());
                return obj("dashboard", d);
            }
            // favourites
            case "favactivities/add": {
                JsonObject c = child(s(b, "child_id")), a = activity(s(b, "activity_id"));
                JsonObject f = find(favs, x -> s(x, "child_id").equals(s(c, "_id")) && s(x, "activity_id").equals(s(a, "_id")));
                if (f == null) favs.add(f = obj("_id", id("f"), "child_id", s(c, "_id"), "activity_id", s(a, "_id"), "isDeleted", 1, "created_at", now()));
                set(f, "user_id", uid(r, "user_id"), "isDeleted", 1 - i(f, "isDeleted"), "modified_at", now());
                return obj("fav", obj("_id", s(f, "_id"), "activity_id", s(a, "_id"), "user_id", s(f, "user_id"), "child_id", s(c, "_id"), "favourite_status", 1 - i(f, "isDeleted")));
            }
            case "favactivities/list": {
                JsonObject c = child(s(b, "child_id"));
                JsonArray out = new JsonArray();
                for (JsonObject f : all(favs, x -> s(x, "child_id").equals(s(c, "_id")) && i(x, "isDeleted") == 0)) {
                    JsonObject v = f.deepCopy();
                    v.add("activities", view(activities.get(s(f, "activity_id")), c, i(c, "age_group_id")));
                    out.add(v);
                }
                return obj("favactivities", out);
            }
            // notifications
            case "notifications/list": {
                String me = uid(r, "user_id"), cid = s(b, "child_id");
                List<JsonObject> list = all(notes, n -> s(n, "user_id").equals(me) && (cid.isEmpty() || s(n, "child_id").equals(cid)) && i(n, "isDeleted") == 0);
                Map<String, Long> perDay = list.stream().collect(Collectors.groupingBy(n -> s(n, "created_at").substring(0, 10), Collectors.counting()));
                JsonArray out = new JsonArray();
                for (int k = list.size() - 1; k >= 0; k--) {
                    JsonObject n = list.get(k).deepCopy(), c = optChild(s(n, "child_id")), a = activities.get(s(n, "activity_id"));
                    n.addProperty("date_cnt", perDay.get(s(n, "created_at").substring(0, 10)));
                    n.add("activities", a == null || c == null ? new JsonArray() : arr(List.of(view(a, c, i(c, "age_group_id")))));
                    out.add(n);
                }
                return obj("notifications", out);
            }
            case "notifications/singleReadNotificationById":
            case "notifications/deleteNotificationById": {
                JsonObject n = find(notes, x -> s(x, "_id").equals(s(b, "id")) && i(x, "isDeleted") == 0);
                if (n == null) throw fail("Notification not found");
                set(n, path.contains("delete") ? "isDeleted" : "is_read", 1);
                return new JsonObject();
            }
            case "notifications/readAllNotificationByUserIdChildId": {
                String me = uid(r, "user_id"), cid = s(b, "child_id");
                notes.stream().filter(n -> s(n, "user_id").equals(me) && (cid.isEmpty() || s(n, "child_id").equals(cid))).forEach(n -> set(n, "is_read", 1));
                return new JsonObject();
            }
            // workshops
            case "workshops/banners": {
                JsonArray out = new JsonArray();
                for (JsonObject w : workshops(i(b, "age_group_id"))) if (phase(w) > 0 && i(w, "isBanner") == 1) out.add(workshop(w, ""));
                return obj("upcomingWorkshopBanners", out);
            }
            case "workshops/list": {
                JsonObject out = obj("liveWorkshops", new JsonArray(), "upcomingWorkshops", new JsonArray(), "completedWorkshops", new JsonArray());
                String[] keys = {"completedWorkshops", "liveWorkshops", "upcomingWorkshops"};
                for (JsonObject w : workshops(i(b, "age_group_id"))) out.getAsJsonArray(keys[phase(w) + 1]).add(workshop(w, s(b, "child_id")));
                return out;
            }
            case "workshops/details": {
                JsonObject w = find(workshops(-1), x -> s(x, "_id").equals(s(b, "workshop_id")));
                if (w == null) throw fail("Workshop not found");
                return workshop(w, s(b, "child_id"));
            }
            // payments
            case "transactions/add": {
                String me = s(user(uid(r, "user_id")), "_id");
                boolean ws = s(b, "trans_type").equalsIgnoreCase("Workshop");
                List<JsonObject> kids = kids(s(b, "child_id"));
                int amount = i(b, "amount");
                JsonObject w = ws ? find(workshops(-1), x -> s(x, "_id").equals(s(b, "prod_id"))) : null;
                if (ws && w == null) throw fail("Workshop not found");
                if (ws ? amount != i(w, "fees") : !planAmount(amount, kids.size())) throw fail("The amount does not match the price");
                JsonObject t = obj("_id", id("t"), "transaction_id", "ORD" + (100000 + seq) + code(3, "0123456789"), "user_id", me,
                        "trans_type", ws ? "Workshop" : "Subscription", "prod_id", ws ? s(w, "_id") : "", "prod_name", ws ? s(w, "name") : "",
                        "age_group_id", s(b, "age_group_id"), "amount", amount, "discount_amount", 0, "coupon_id", "", "coupon_name", "",
                        "status", "Pending", "status_code", "", "status_message", "", "failure_message", "", "payment_mode", "", "card_name", "",
                        "bank_ref_no", "", "tracking_id", "", "trans_date", "", "created_at", now(), "modified_at", now());
                setKids(t, kids);
                txs.add(t);
                return obj("transaction", t.deepCopy());
            }
            case "transactions/update": {
                JsonObject t = tx(s(b, "transaction_id"));
                if (!s(t, "status").equals("Pending")) throw fail("This transaction is already " + s(t, "status"));
                if (b.has("child_id") || b.has("amount")) {
                    List<JsonObject> kids = b.has("child_id") ? kids(s(b, "child_id")) : kids(s(t, "child_id"));
                    int amount = b.has("amount") ? i(b, "amount") : i(t, "amount");
                    if (s(t, "trans_type").equals("Subscription") && !planAmount(amount, kids.size())) throw fail("The amount does not match the price");
                    setKids(t, kids);
                    set(t, "amount", amount);
                }
                if (b.has("coupon_id") || b.has("coupon_name") || b.has("discount_amount")) {
                    JsonObject cp = coupon(s(b, "coupon_id").isEmpty() ? s(b, "coupon_name") : s(b, "coupon_id"), s(t, "user_id"));
                    double disc = d(b, "discount_amount"), amount = d(t, "amount"), of = d(cp, "discount_of");
                    double max = s(t, "trans_type").equals("Workshop") ? 0 : switch (s(cp, "discount_type")) {
                        case "Percentage Discount" -> amount * of / 100;
                        case "Flat Discount" -> Math.min(of, amount);
                        default -> kids(s(t, "child_id")).size() <= i(cp, "use_for_no_of_childs") ? amount : 0;
                    };
                    if (!(disc >= 0 && disc <= max + 0.01)) throw fail("This coupon does not give that discount");
                    set(t, "discount_amount", disc == Math.rint(disc) ? (Number) (long) disc : disc, "coupon_id", s(cp, "_id"), "coupon_name", s(cp, "discount_code"));
                    uses.removeIf(u -> s(u, "transaction_id").equals(s(t, "transaction_id")));
                    uses.add(obj("user_id", s(t, "user_id"), "coupon_id", s(cp, "_id"), "transaction_id", s(t, "transaction_id"), "created_at", now()));
                }
                if (b.has("status")) {
                    boolean paid = s(b, "status").equals("Success");
                    if (paid && d(t, "amount") - d(t, "discount_amount") > 0.001) throw fail("This order has to be paid");
                    for (String k : new String[]{"status_message", "failure_message", "trans_date"}) if (b.has(k)) set(t, k, s(b, k));
                    if (paid) succeed(t);
                    else set(t, "status", s(b, "status"));
                }
                set(t, "modified_at", now());
                return obj("transaction", t.deepCopy());
            }
            case "transactions/details":
                return obj("transaction", arr(List.of(tx(s(b, "transaction_id")).deepCopy())));
            case "transactions/list": {
                String me = uid(r, "user_id");
                return obj("transactions", arr(all(txs, t -> s(t, "user_id").equals(me))));
            }
            case "subscriptions/list": {
                String me = uid(r, "user_id");
                JsonArray out = new JsonArray();
                for (JsonObject x : all(subs, x -> s(x, "user_id").equals(me))) out.add(subscription(x));
                return obj("subscriptions", out);
            }
            case "subscriptions/updateSub": {
                JsonObject x = find(subs, y -> s(y, "subscription_id").equals(s(b, "subscription_id")) || s(y, "_id").equals(s(b, "subscription_id")));
                if (x == null) throw fail("Subscription not found");
                if (s(x, "to_date").compareTo(now()) < 0) throw fail("This subscription has expired");
                boolean on = !s(x, "status").equals("Subscribed");
                set(x, "status", on ? "Subscribed" : "Unsubscribed", "is_active", on ? 1 : 0, "modified_at", now());
                return obj("subscriptions", subscription(x));
            }
            case "subscriptions/add": {
                JsonObject t = tx(s(b, "trans_id"));
                if (!s(t, "status").equals("Success") || !s(t, "trans_type").equals("Subscription")) throw fail("No payment received for this transaction");
                JsonArray out = new JsonArray();
                for (JsonObject c : kids(s(b, "child_id")))
                    out.add(obj("child_id", s(c, "_id"), "message", find(subs, x -> s(x, "trans_id").equals(s(t, "transaction_id")) && s(x, "child_id").equals(s(c, "_id"))) != null
                            ? "Subscribed" : "Not part of this transaction"));
                return obj("subscriptions", out);
            }
            case "coupons/details": {
                String code = s(b, "discount_code") + s(b, "coupon_code") + s(b, "code");
                return obj("coupon", coupon(code, uid(r, "user_id")).deepCopy());
            }
            default:
                throw new Fail(404, "Unknown endpoint " + path);
        }
    }

    // ---------------------------------------------------------------- model helpers

    private JsonObject newUser(String name, String email, String mobile, String password, int type) {
        JsonObject u = obj("_id", id("u"), "name", name, "email", email, "mobile", mobile, "profile", "", "reg_type", type, "pin", "",
                "is_subscriptions", 0, "is_temp_passw", 0, "forgot_password_token", "", "status", 1, "isDeleted", 0, "password", password,
                "created_at", now(), "token", "", "device_type", 0);
        users.add(u);
        return u;
    }

    private JsonObject session(JsonObject u) {
        String t = code(32, "0123456789abcdef");
        tokens.put(t, s(u, "_id"));
        JsonObject out = users(u);
        out.addProperty("token", t);
        return out;
    }

    private static JsonObject pub(JsonObject u) {
        JsonObject p = u.deepCopy();
        set(p, "password", "", "pin", "", "forgot_password_token", "");
        return p;
    }

    private static JsonObject users(JsonObject u) {
        return obj("users", arr(List.of(pub(u))));
    }

    private JsonObject user(String id) {
        JsonObject u = find(users, x -> s(x, "_id").equals(id));
        if (u == null) throw fail("User not found");
        return u;
    }

    private JsonObject byEmail(JsonObject b) {
        JsonObject u = find(users, x -> s(x, "email").equals(s(b, "email").trim().toLowerCase()));
        if (u == null) throw fail("Email not registered");
        return u;
    }

    /** The user a request acts for: the body's field, else the token's user. */
    private static String uid(Req r, String key) {
        String v = s(r.b(), key);
        return v.isEmpty() && r.me() != null ? r.me() : v;
    }

    private String uniqueId() {
        String id = code(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        return find(children, c -> s(c, "unique_id").equals(id)) == null ? id : uniqueId();
    }

    private String upload(Req r) {
        Map.Entry<String, byte[]> p = r.files().get("profile");
        if (p == null) return "";
        String name = System.currentTimeMillis() + "_" + (p.getKey().isEmpty() ? "photo.jpg" : p.getKey().replaceAll("[^\\w.-]", "_"));
        uploads.put("profile/" + name, p.getValue());
        return name;
    }

    private JsonObject child(String id) {
        JsonObject c = optChild(id);
        if (c == null || i(c, "isDeleted") == 1) throw fail("Child not found");
        return c;
    }

    private JsonObject optChild(String id) {
        return find(children, c -> s(c, "_id").equals(id));
    }

    private List<JsonObject> kids(String csv) {
        List<JsonObject> kids = new ArrayList<>();
        for (String id : csv.split(",")) if (!id.isBlank()) kids.add(child(id.trim()));
        if (kids.isEmpty()) throw fail("Select at least one child");
        return kids;
    }

    private static void setKids(JsonObject t, List<JsonObject> kids) {
        JsonArray childs = new JsonArray();
        kids.forEach(c -> childs.add(obj("_id", s(c, "_id"), "first_name", s(c, "first_name"), "last_name", s(c, "last_name"))));
        set(t, "child_id", kids.stream().map(c -> s(c, "_id")).collect(Collectors.joining(",")), "childs", childs);
    }

    private void link(String user, JsonObject c, JsonObject b, int viaShare) {
        links.add(obj("_id", id("l"), "user_id", user, "child_id", s(c, "_id"), "relation_id", relation(b), "via_share", viaShare,
                "is_primary", user.equals(s(c, "added_by")) ? 1 : 0, "isDeleted", 0, "created_at", now()));
    }

    private static JsonElement relation(JsonObject b) {
        int rel = i(b, "relation_id");
        return rel < 0 ? null : new JsonPrimitive(rel);
    }

    private JsonObject linkOf(String user, JsonObject c) {
        return find(links, l -> s(l, "user_id").equals(user) && s(l, "child_id").equals(s(c, "_id")) && i(l, "isDeleted") == 0);
    }

    private JsonObject childView(JsonObject c, String viewer) {
        JsonObject v = c.deepCopy();
        JsonArray caregivers = new JsonArray();
        for (JsonObject l : all(links, l -> s(l, "child_id").equals(s(c, "_id")) && i(l, "isDeleted") == 0)) {
            JsonObject u = user(s(l, "user_id"));
            caregivers.add(obj("_id", s(u, "_id"), "name", s(u, "name"), "profile", s(u, "profile")));
            if (s(u, "_id").equals(viewer)) v.add("relation_id", l.get("relation_id"));
        }
        v.add("caregiver", caregivers);
        v.addProperty("is_subscribed", subscribed(c) ? 1.0 : 0.0);
        return v;
    }

    private boolean subscribed(JsonObject c) {
        return find(subs, x -> s(x, "child_id").equals(s(c, "_id")) && s(x, "status").equals("Subscribed") && i(x, "is_active") == 1
                && s(x, "to_date").compareTo(now()) > 0) != null;
    }

    private JsonObject activity(String id) {
        JsonObject a = activities.get(id);
        if (a == null) throw fail("Activity not found");
        return a;
    }

    private static boolean inAges(JsonObject o, int age) {
        JsonArray ages = o.getAsJsonArray("ages");
        return age >= ages.get(0).getAsInt() && age <= ages.get(1).getAsInt();
    }

    private List<JsonObject> catalogue(int age, Predicate<JsonObject> filter) {
        return activities.values().stream().filter(a -> inAges(a, age) && filter.test(a)).collect(Collectors.toList());
    }

    private static int age(JsonObject b, JsonObject c) {
        int age = !s(b, "age_group_id").isEmpty() ? i(b, "age_group_id") : c != null ? i(c, "age_group_id") : -1;
        if (age < 0) throw fail("age_group_id or child_id is required");
        return age;
    }

    private static List<JsonObject> checks(JsonObject a) {
        JsonArray k = a.getAsJsonArray("checks");
        return IntStream.range(0, k.size()).mapToObj(j -> obj("_id", s(a, "_id") + "-" + (j + 1), "activity_id", s(a, "_id"),
                "title", k.get(j).getAsJsonArray().get(0).getAsString(), "skill_id", k.get(j).getAsJsonArray().get(1).getAsDouble(),
                "marks", k.get(j).getAsJsonArray().get(2).getAsInt(), "status", 1, "isDeleted", 0)).collect(Collectors.toList());
    }

    private JsonObject row(JsonObject c, JsonObject a) {
        return find(rows, x -> s(x, "child_id").equals(s(c, "_id")) && s(x, "activity_id").equals(s(a, "_id")));
    }

    private int status(JsonObject c, JsonObject a) {
        JsonObject row = row(c, a);
        return row == null ? 0 : i(row, "activity_status");
    }

    private boolean locked(JsonObject a, JsonObject c) {
        return i(a, "premium") == 1 && (c == null || !subscribed(c));
    }

    /** An activity as the app reads it, with the child's status, favourite and lock. */
    private JsonObject view(JsonObject a, JsonObject c, int age) {
        JsonObject v = a.deepCopy(), row = c == null ? null : row(c, a);
        for (String k : new String[]{"ages", "premium", "checks"}) v.remove(k);
        for (String k : TEXT) if (!v.has(k)) v.addProperty(k, "");
        if (!v.has("printable")) v.add("printable", new JsonArray());
        int st = row == null ? 0 : i(row, "activity_status");
        boolean fav = c != null && find(favs, f -> s(f, "child_id").equals(s(c, "_id")) && s(f, "activity_id").equals(s(a, "_id")) && i(f, "isDeleted") == 0) != null;
        set(v, "age_group_id", age, "checklists", arr(checks(a)), "activity_status", st, "activity_perform_status", row == null ? 0 : i(row, "activity_perform_status"),
                "child_activity", obj("activity_status", st), "fav", obj("like", fav ? 1 : 0), "isLocked", locked(a, c) ? 1.0 : 0.0,
                "status", 1, "isDeleted", 0, "created_at", ISO.format(boot));
        return v;
    }

    private JsonArray views(List<JsonObject> list, JsonObject c, int age) {
        JsonArray out = new JsonArray();
        list.forEach(a -> out.add(view(a, c, age)));
        return out;
    }

    /** [0] marks earned per skill, [1] marks available per skill, [2] ticked items per skill; [2][6] all ticked items. */
    private double[][] radar(JsonObject c, int age) {
        double[][] r = new double[3][7];
        for (JsonObject a : catalogue(age, a -> true)) for (JsonObject k : checks(a)) r[1][i(k, "skill_id")] += i(k, "marks");
        for (JsonObject x : all(answers, x -> s(x, "child_id").equals(s(c, "_id")) && i(x, "age_group_id") == age && i(x, "checklist_status") == 1)) {
            r[0][i(x, "skill_id")] += i(x, "marks");
            r[2][i(x, "skill_id")]++;
            r[2][6]++;
        }
        return r;
    }

    /** Notifications are the server's own: one per guardian of the child. */
    private void notify(JsonObject c, JsonObject a, int type, String title, String text) {
        for (JsonObject l : all(links, l -> s(l, "child_id").equals(s(c, "_id")) && i(l, "isDeleted") == 0))
            notes.add(obj("_id", id("n"), "user_id", s(l, "user_id"), "child_id", s(c, "_id"), "activity_id", a == null ? "" : s(a, "_id"),
                    "title", title, "description", text, "type", type, "is_read", 0, "isDeleted", 0, "status", 1, "created_at", now()));
    }

    private List<JsonObject> workshops(int age) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("workshops")) if (age < 0 || inAges(e.getAsJsonObject(), age)) out.add(e.getAsJsonObject());
        return out;
    }

    /** -1 completed, 0 live, 1 upcoming; the seed's times are relative to the server's start. */
    private int phase(JsonObject w) {
        Instant start = boot.plusSeconds(i(w, "start_hours") * 3600L), now = Instant.now();
        return now.isBefore(start) ? 1 : now.isBefore(start.plusSeconds(i(w, "minutes") * 60L)) ? 0 : -1;
    }

    private JsonObject workshop(JsonObject w, String child) {
        JsonObject v = w.deepCopy();
        for (String k : new String[]{"ages", "start_hours", "minutes"}) v.remove(k);
        boolean booked = !child.isEmpty() && find(txs, t -> s(t, "trans_type").equals("Workshop") && s(t, "status").equals("Success")
                && s(t, "prod_id").equals(s(w, "_id")) && List.of(s(t, "child_id").split(",")).contains(child)) != null;
        set(v, "amount", s(w, "fees"), "when", ISO.format(boot.plusSeconds(i(w, "start_hours") * 3600L)).substring(0, 16),
                "duration", i(w, "minutes") + " mins", "isRegistered", booked ? 1 : 0, "created_at", ISO.format(boot));
        return v;
    }

    private static boolean planAmount(int amount, int kids) {
        for (int p : PLANS) if (amount == p * kids) return true;
        return false;
    }

    private JsonObject tx(String id) {
        JsonObject t = find(txs, x -> s(x, "transaction_id").equals(id) || s(x, "_id").equals(id));
        if (t == null) throw fail("Transaction not found");
        return t;
    }

    private JsonObject coupon(String code, String user) {
        JsonObject cp = null;
        for (JsonElement e : seed.getAsJsonArray("coupons"))
            if (s(e.getAsJsonObject(), "discount_code").equalsIgnoreCase(code.trim()) || s(e.getAsJsonObject(), "_id").equals(code)) cp = e.getAsJsonObject();
        if (cp == null || !s(cp, "status").equals("1")) throw fail("Invalid coupon");
        if (now().compareTo(s(cp, "valid_from")) < 0 || now().compareTo(s(cp, "valid_to")) > 0) throw fail("Coupon expired");
        String id = s(cp, "_id");
        if (all(uses, u -> s(u, "user_id").equals(user) && s(u, "coupon_id").equals(id) && s(tx(s(u, "transaction_id")), "status").equals("Success")).size()
                >= i(cp, "use_no_of_times_by_user")) throw fail("You have already used this coupon");
        return cp;
    }

    /** A paid transaction: subscriptions for its children (12 months) or the workshop booking. */
    private void succeed(JsonObject t) {
        String now = now();
        set(t, "status", "Success", "status_code", "0", "modified_at", now);
        if (s(t, "trans_date").isEmpty()) set(t, "trans_date", now);
        for (JsonObject c : kids(s(t, "child_id"))) {
            if (s(t, "trans_type").equals("Workshop")) {
                notify(c, null, 8, "Workshop booked", s(c, "first_name") + " is registered for " + s(t, "prod_name") + ".");
                continue;
            }
            String to = ISO.format(ZonedDateTime.now(ZoneOffset.UTC).plusMonths(12));
            subs.add(obj("_id", id("s"), "subscription_id", "SUB" + (100000 + seq), "user_id", s(t, "user_id"), "child_id", s(c, "_id"),
                    "trans_id", s(t, "transaction_id"), "from_date", now, "to_date", to, "sub_date", now, "is_active", 1, "status", "Subscribed",
                    "created_at", now, "modified_at", now));
            notify(c, null, 7, "Subscription active", "Every activity is unlocked for " + s(c, "first_name") + " until " + to.substring(0, 10) + ".");
        }
    }

    private JsonObject subscription(JsonObject x) {
        JsonObject v = x.deepCopy();
        JsonObject c = optChild(s(x, "child_id"));
        v.addProperty("child_name", c == null ? "" : (s(c, "first_name") + " " + s(c, "last_name")).trim());
        return v;
    }

    // ---------------------------------------------------------------- JSON helpers

    private String id(String prefix) {
        return prefix + String.format("%06d", ++seq);
    }

    private String now() {
        return ISO.format(Instant.now());
    }

    private String code(int n, String alphabet) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < n; k++) sb.append(alphabet.charAt(rnd.nextInt(alphabet.length())));
        return sb.toString();
    }

    private static String dob(String d) {
        return d.matches("\\d{4}-\\d{2}-\\d{2}") ? d + "T00:00:00.000Z" : d;
    }

    private static Fail fail(String message) {
        return new Fail(400, message);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static void set(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) {
            String key = (String) kv[k];
            Object v = kv[k + 1];
            if (v instanceof JsonElement) o.add(key, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(key, (Number) v);
            else o.addProperty(key, (String) v);
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        set(o, kv);
        return o;
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    static JsonObject find(List<JsonObject> list, Predicate<JsonObject> p) {
        for (JsonObject o : list) if (p.test(o)) return o;
        return null;
    }

    static List<JsonObject> all(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }
}
