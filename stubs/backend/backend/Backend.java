/*
 * Stand-in for the app's own REST server (http://203.0.113.10:3000/ in the code), for the video
 * player's config host and for the card-payment gateway's pages. The app reaches it through
 * com.syremex.network.ServerAddress (system property "syremex.server"). State lives in memory; the
 * catalogue (age groups, activities and their checklists, banners, workshops, coupon) is seeded from
 * seed.json beside this file. The payment pages take no payment: every order comes back cancelled.
 * Tests: String url = new Backend(0).start(); main() serves on port 3000 (or the first argument).
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.*;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final String[] SKILLS = {"Congnitive", "Language", "Physical", "Social", "Musical", "Naturalistic"};
    private static final Map<Integer, String> POPULAR = Map.of(0, "socialSkills", 1, "decisionMakingAndSelfManagement",
            2, "GrowthMindset", 3, "HumanValuesMannersAndEtiquette", 15, "bathPreBathTime", 12, "mealTimeSnackTime",
            11, "anytimePlayTime", 16, "sleepPreSleepTime", 13, "dressingTimeDiaperChangeTime", 14, "travelTimeOutdoors");
    private static final Map<String, Integer> COLOURS = Map.of("activities", 0x4f86c6, "banners", 0xf2994a, "workshop", 0x27ae60, "printable", 0x9b9b9b);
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

    /** One request: query, form, multipart text and JSON object fields merged; a JSON array body; file parts; the token's user. */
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
        seed = JsonParser.parseReader(new InputStreamReader(Backend.class.getResourceAsStream("seed.json"), UTF_8)).getAsJsonObject();
        for (JsonElement a : seed.getAsJsonArray("activities")) activities.put(oid(a.getAsJsonObject()), a.getAsJsonObject());
        collectFiles(seed);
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
        System.out.println("Backend stand-in serving at " + new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 3000).start());
        Thread.currentThread().join();
    }

    /** What a successful gateway payment does. The stand-in gateway never does it; only test code may call this. */
    public synchronized void settle(String transactionId) {
        succeed(tx(transactionId));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            String top = path.replaceFirst("/.*", ""), name = path.substring(path.lastIndexOf('/') + 1);
            Req r;
            try {
                r = request(ex);
            } catch (JsonParseException e) {
                json(ex, 200, envelope(400, "Malformed request body", null));
                return;
            }
            if (ex.getRequestMethod().equals("GET") && (COLOURS.containsKey(top) || top.equals("profile") || path.startsWith("files/show/"))
                    && !path.equals("activities/onboardingBanners")) {
                byte[] data = file(top.equals("files") ? "profile" : top, name);
                String type = URLConnection.guessContentTypeFromName(name);
                send(ex, data == null ? 404 : 200, type == null ? "application/octet-stream" : type, data == null ? new byte[0] : data);
            } else if (top.equals("video")) {
                vimeo(ex, path);
            } else if (top.equals("testccavenue")) {
                payment(ex, name, r);
            } else if (r.me() == null && !auth(ex).isEmpty()) {
                json(ex, 200, envelope(401, "Session expired, please log in again", null));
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
                json(ex, 200, env);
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
            for (String part : new String(raw, ISO_8859_1).split(Pattern.quote("--" + ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
                int cut = part.indexOf("\r\n\r\n");
                if (cut < 0) continue;
                String head = part.substring(0, cut), data = part.substring(cut + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
                String field = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                if (!head.contains("filename=")) b.addProperty(field, new String(data.getBytes(ISO_8859_1), UTF_8));
                else if (!data.isEmpty()) files.put(field, Map.entry(head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), data.getBytes(ISO_8859_1)));
            }
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            form(new String(raw, UTF_8), b);
        } else if (raw.length > 0) {
            JsonElement e = JsonParser.parseString(new String(raw, UTF_8));
            if (e.isJsonArray()) arr = e.getAsJsonArray();
            else if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> b.add(en.getKey(), en.getValue()));
        }
        return new Req(b, arr, files, tokens.get(auth(ex)));
    }

    private static void form(String q, JsonObject into) {
        for (String kv : q == null ? new String[0] : q.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) into.addProperty(URLDecoder.decode(kv.substring(0, eq), UTF_8), URLDecoder.decode(kv.substring(eq + 1), UTF_8));
        }
    }

    private void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json", gson.toJson(body).getBytes(UTF_8));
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

    /** Uploaded photos; for the seed's file names a plain placeholder (a solid PNG per folder for images). */
    private byte[] file(String dir, String name) {
        byte[] up = uploads.get(dir + "/" + name);
        if (up != null || !seedFiles.contains(name) || !COLOURS.containsKey(dir)) return up;
        if (!name.matches("(?i).*\\.(jpe?g|png)")) return ("placeholder " + name + "\n").getBytes(UTF_8);
        return placeholders.computeIfAbsent(dir, d -> {
            BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64 * 64; x++) im.setRGB(x % 64, x / 64, COLOURS.get(d));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(im, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    /** The file names the seed mentions, and a video file for each video id. */
    private void collectFiles(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> collectFiles(en.getValue()));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(this::collectFiles);
        else if (e.getAsString().matches("[^/]+\\.(jpg|png|mp4|srt|pdf)")) seedFiles.add(e.getAsString());
        else if (e.getAsString().matches("\\d{6,}")) seedFiles.add(e.getAsString() + ".mp4");
    }

    /** GET video/ID/config: the player config shape (request.files.progressive[]) with the file on this host. */
    private void vimeo(HttpExchange ex, String path) throws IOException {
        String id = path.replaceFirst("video/([^/]+)/config", "$1");
        if (!seedFiles.contains(id + ".mp4")) {
            json(ex, 404, obj("message", "Video not found"));
            return;
        }
        String url = "http://" + ex.getRequestHeaders().getFirst("Host") + "/activities/" + id + ".mp4";
        JsonArray progressive = new JsonArray();
        // Both qualities point at the same file on this host, whereas the real video host's config
        // lists a separate file for each quality.
        for (int h : new int[]{240, 360}) progressive.add(obj("quality", h + "p", "url", url));
        json(ex, 200, obj("request", obj("files", obj("progressive", progressive)), "video", obj("id", id)));
    }

    /** The gateway's request page cancels the order and redirects; the response page prints the order's stored outcome. */
    private void payment(HttpExchange ex, String page, Req r) throws IOException {
        String order = s(r.b(), "order_id");
        JsonObject t;
        synchronized (this) {
            t = find(txs, x -> s(x, "transaction_id").equals(order) || oid(x).equals(order));
            if (page.equals("ccavRequestHandler.php")) {
                if (t != null && s(t, "status").equals("Pending"))
                    set(t, "status", "Aborted", "status_message", "Cancelled", "failure_message", "Card payments are not available here", "modified_at", now());
                // The card gateway would show its payment form here; this stub marks a pending
                // order Aborted and sends the browser straight to cancel_url, or to this host's
                // response page, with order_id appended.
                String back = s(r.b(), "cancel_url").isEmpty() ? url() + "testccavenue/ccavResponseHandler.php" : s(r.b(), "cancel_url");
                ex.getResponseHeaders().set("Location", back + (back.contains("?") ? "&" : "?") + "order_id=" + URLEncoder.encode(order, UTF_8));
                send(ex, 303, "text/html", "<html><body>Payment cancelled</body></html>".getBytes(UTF_8));
                return;
            }
        }
        String st = t == null ? "" : s(t, "status"), word = st.equals("Success") || st.equals("Aborted") ? st : "Failure";
        send(ex, 200, "text/html", ("<html><body><h3>Order " + order.replaceAll("[^\\w-]", "") + ": " + word + "</h3></body></html>").getBytes(UTF_8));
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
                if (find(users, is("email", email)) != null) throw fail("Email already exists");
                if (type == 0 && s(b, "password").isEmpty()) throw fail("Password is required");
                return session(newUser(s(b, "name").trim(), email, s(b, "mobile"), s(b, "password"), type));
            }
            case "users/login": {
                String email = s(b, "email").trim().toLowerCase();
                int type = i(b, b.has("type") ? "type" : "reg_type");
                JsonObject u = find(users, is("email", email));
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
                String temp = code(8, "abcdefghjkmnpqrstuvwxyz23456789");
                set(u, "password", temp, "is_temp_passw", 1, "forgot_password_token", code(32, "0123456789abcdef"));
                System.out.println("[backend] mail to " + s(u, "email") + ": your temporary password is " + temp);
                return new JsonObject();
            }
            case "users/default-pin": {
                JsonObject u = byEmail(b);
                set(u, "pin", code(4, "0123456789"));
                System.out.println("[backend] mail to " + s(u, "email") + ": your PIN has been reset to " + s(u, "pin"));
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
                if (!s(b, "pin").trim().matches("\\d{4,}")) throw fail("The PIN needs at least 4 digits");
                if (b.has("old_pin") && !s(u, "pin").equals(s(b, "old_pin").trim())) throw fail("Old pin does not match");
                set(u, "pin", s(b, "pin").trim());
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
                if (find(users, x -> x != u && !email.isEmpty() && s(x, "email").equals(email)) != null) throw fail("Email already exists");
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
                JsonObject c = obj("_id", id("c"), "unique_id", uniqueId(), "first_name", s(b, "first_name").trim(), "last_name", s(b, "last_name"),
                        "gender", s(b, "gender"), "dob", dob(s(b, "dob")), "age_group_id", age, "profile", upload(r), "added_by", oid(u),
                        "referral_code", s(b, "referral_code"), "isDeleted", 0, "created_at", now());
                children.add(c);
                link(oid(u), c, b, 0);
                notify(c, null, 0, "Welcome " + s(c, "first_name"), "Share the unique id " + s(c, "unique_id") + " so that other caregivers can join.");
                return obj("childs", childView(c, oid(u)));
            }
            case "childs/update-profile": {
                JsonObject c = child(s(b, "id"));
                for (String k : new String[]{"first_name", "last_name", "gender"}) if (b.has(k)) set(c, k, s(b, k).trim());
                if (!s(b, "dob").isEmpty()) set(c, "dob", dob(s(b, "dob")));
                if (!s(b, "age_group_id").isEmpty()) {
                    if (i(b, "age_group_id") < 0 || i(b, "age_group_id") > 10) throw fail("This age group is not supported");
                    set(c, "age_group_id", i(b, "age_group_id"));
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
                for (JsonObject l : all(links, is("user_id", me).and(is("isDeleted", "0")))) {
                    JsonObject c = find(children, is("_id", s(l, "child_id")).and(is("isDeleted", "0")));
                    if (c != null) out.add(obj("_id", oid(l), "user_id", me, "child_id", oid(c), "relation_id", l.get("relation_id"), "child", arr(List.of(childView(c, me)))));
                }
                return obj("user_child", out);
            }
            case "childs/addExistingChild": {
                String code = s(b, "child_id").trim(), me = oid(user(uid(r, "user_id")));
                JsonObject c = find(children, x -> s(x, "unique_id").equalsIgnoreCase(code) || oid(x).equals(code));
                if (c == null) throw fail("Invalid child id");
                if (i(c, "isDeleted") == 1) throw fail("This Unique Id has been deactivated");
                if (linkOf(me, c) != null) throw fail("Child already added");
                link(me, c, new JsonObject(), Math.max(0, i(b, "via_share")));
                notify(c, null, 0, "New caregiver", s(user(me), "name") + " now follows " + s(c, "first_name") + ".");
                return obj("child", childView(c, me));
            }
            case "childs/remove": {
                JsonObject c = child(s(b, "id")), l = linkOf(uid(r, "user_id"), c);
                if (l == null) throw fail("This child is not linked to you");
                if (s(l, "user_id").equals(s(c, "added_by"))) {
                    set(c, "isDeleted", 1, "deleted_at", now());
                    all(links, is("child_id", oid(c))).forEach(x -> set(x, "isDeleted", 1));
                }
                set(l, "isDeleted", 1);
                return obj("child", obj("_id", oid(c)));
            }
            case "childs/remove-caregiver": {
                JsonObject c = child(s(b, "id")), l = linkOf(s(b, "user_id"), c);
                if (r.me() != null && !r.me().equals(s(c, "added_by"))) throw fail("Only the primary guardian can remove caregivers");
                if (l == null || s(b, "user_id").equals(s(c, "added_by"))) throw fail("Caregiver not found");
                set(l, "isDeleted", 1);
                return obj("caregiver", obj("_id", s(b, "user_id")));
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
                return obj("activities", views(List.of(a), c, age));
            }
            case "activities/similarActivities": {
                String other = s(b, "child_id");  // the app sends the current activity's id here
                JsonObject c = optChild(other);
                int age = age(b, c);
                return obj("activities", views(catalogue(age, a -> !oid(a).equals(other) && i(a, "category_id") == i(b, "category_id")
                        && i(a, "subcategory_id") == i(b, "subcategory_id")), c, age));
            }
            case "activities/popularActivities": {
                JsonObject c = child(s(b, "child_id")), out = new JsonObject();
                POPULAR.values().forEach(k -> out.add(k, new JsonArray()));
                for (JsonObject a : catalogue(i(c, "age_group_id"), a -> i(a, "isPopular") == 1 && POPULAR.containsKey(i(a, "category_id"))))
                    out.getAsJsonArray(POPULAR.get(i(a, "category_id"))).add(view(a, c, i(c, "age_group_id")));
                return out;
            }
            case "activities/recommendedActivities": {  // open activities that train the child's weakest skills most
                JsonObject c = child(s(b, "child_id"));
                int age = age(b, c);
                double[][] radar = radar(c, age);
                List<JsonObject> list = catalogue(age, a -> status(c, a) != 2 && !locked(a, c));
                list.sort(Comparator.comparingDouble((JsonObject a) -> -checks(a).stream().mapToDouble(k -> i(k, "marks")
                        * (1 - radar[0][i(k, "skill_id")] / Math.max(1, radar[1][i(k, "skill_id")]))).sum()));
                return obj("activities", views(list.subList(0, Math.min(5, list.size())), c, age));
            }
            case "activities/homeBanners": {
                JsonArray out = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("homeBanners")) {
                    JsonObject h = e.getAsJsonObject();
                    if (i(b, "age_group_id") < 0 || inAges(h, i(b, "age_group_id"))) out.add(obj("banner_image", s(h, "banner_image"), "link", s(h, "link")));
                }
                return obj("banners", out);
            }
            case "activities/onboardingBanners":
                return obj("banners", seed.getAsJsonArray("onboarding").deepCopy());
            case "childs/assignChildActivity": {
                JsonObject c = child(s(b, "child_id")), a = activity(s(b, "activity_id")), row = row(c, a);
                int st = i(b, "activity_status"), ps = i(b, "activity_perform_status");
                if (st < 1 || st > 6) throw fail("Invalid activity status");
                if (locked(a, c)) throw fail("Subscribe to unlock this activity");
                if (ps <= 0) ps = st == 2 ? 1 : st == 3 ? 3 : 2;  // the app sends 0 when it means "follows from the status"
                if (row == null) rows.add(row = obj("_id", id("ca"), "child_id", oid(c), "activity_id", oid(a), "created_at", now()));
                set(row, "activity_status", st, "activity_perform_status", ps, "pin_verified", Math.max(0, i(b, "pin_verified")),
                        "age_group_id", i(c, "age_group_id"), "modified_at", now());
                for (String k : new String[]{"date", "time", "start_time", "end_time", "local_time"}) if (b.has(k)) set(row, k, s(b, k));
                if (st == 2) set(row, "completed_at", now());
                if (st == 3) notify(c, a, 3, "Activity scheduled", s(a, "name") + " is scheduled on " + s(b, "date") + " at " + s(b, "time") + " (UTC).");
                if (st == 1) notify(c, a, 1, "Approval pending", "Confirm with your PIN that " + s(c, "first_name") + " did " + s(a, "name") + ".");
                if (st == 2) notify(c, a, 2, "Activity completed", s(c, "first_name") + " completed " + s(a, "name") + ".");
                return obj("child", row.deepCopy());
            }
            case "childs/addChecklist": {  // marks and skills come from the catalogue, not from the request
                if (r.arr() == null) throw fail("A list of checklist items is expected");
                JsonArray out = new JsonArray();
                for (JsonElement e : r.arr()) {
                    JsonObject in = e.getAsJsonObject(), c = child(s(in, "child_id")), a = activity(s(in, "activity_id"));
                    JsonObject k = find(checks(a), is("_id", s(in, "checklist_id")));
                    if (k == null) throw fail("Unknown checklist item " + s(in, "checklist_id"));
                    JsonObject ans = find(answers, is("child_id", oid(c)).and(is("checklist_id", oid(k))));
                    if (ans == null) answers.add(ans = obj("_id", id("cl"), "child_id", oid(c), "activity_id", oid(a), "checklist_id", oid(k), "created_at", now()));
                    set(ans, "user_id", s(in, "user_id"), "marks", i(k, "marks"), "skill_id", d(k, "skill_id"),
                            "checklist_status", i(in, "checklist_status") == 1 ? "1" : "0", "age_group_id", i(c, "age_group_id"), "modified_at", now());
                    out.add(ans.deepCopy());
                }
                return obj("child", out);
            }
            case "childs/activityByActivityStatus": {
                JsonObject c = child(s(b, "child_id"));
                JsonArray v = views(all(rows, is("child_id", oid(c)).and(is("activity_status", s(b, "activity_status").replaceFirst("\\.0$", ""))))
                        .stream().map(x -> activities.get(s(x, "activity_id"))).collect(Collectors.toList()), c, i(c, "age_group_id"));
                return obj("child", v, "activities", v.deepCopy());
            }
            case "childs/not-performed-activities": {
                JsonObject c = child(s(b, "child_id"));
                List<JsonObject> list = catalogue(i(c, "age_group_id"), a -> status(c, a) != 2);
                list.sort(Comparator.comparing((JsonObject a) -> locked(a, c)));
                return obj("activities", views(list.subList(0, Math.min(10, list.size())), c, i(c, "age_group_id")));
            }
            case "dashboard/child-dashboard-activity": {
                JsonObject c = child(s(b, "child_id")), d = new JsonObject();
                int age = s(b, "age_group").isEmpty() ? i(c, "age_group_id") : i(b, "age_group");
                List<JsonObject> done = all(rows, is("child_id", oid(c)).and(is("age_group_id", "" + age)));
                double[][] radar = radar(c, age);
                if (done.isEmpty() && radar[2][6] == 0) throw new Fail(400, "No record found");
                for (int k = 0; k < 6; k++) set(d, SKILLS[k], radar[2][k], SKILLS[k] + "Per", radar[0][k], "total" + SKILLS[k] + "Per", radar[1][k]);
                set(d, "performedActivities", all(done, is("activity_status", "2")).size(), "totalActivites", catalogue(age, a -> true).size(),
                        "pendingActivities", all(done, is("activity_status", "1")).size());
                return obj("dashboard", d);
            }
            // favourites
            case "favactivities/add": {
                JsonObject c = child(s(b, "child_id")), a = activity(s(b, "activity_id"));
                JsonObject f = find(favs, is("child_id", oid(c)).and(is("activity_id", oid(a))));
                if (f == null) favs.add(f = obj("_id", id("f"), "child_id", oid(c), "activity_id", oid(a), "isDeleted", 1, "created_at", now()));
                set(f, "user_id", uid(r, "user_id"), "isDeleted", 1 - i(f, "isDeleted"), "modified_at", now());
                return obj("fav", obj("_id", oid(f), "activity_id", oid(a), "user_id", s(f, "user_id"), "child_id", oid(c), "favourite_status", 1 - i(f, "isDeleted")));
            }
            case "favactivities/list": {
                JsonObject c = child(s(b, "child_id"));
                JsonArray out = new JsonArray();
                for (JsonObject f : all(favs, is("child_id", oid(c)).and(is("isDeleted", "0")))) {
                    JsonObject v = f.deepCopy();
                    v.add("activities", view(activities.get(s(f, "activity_id")), c, i(c, "age_group_id")));
                    out.add(v);
                }
                return obj("favactivities", out);
            }
            // notifications
            case "notifications/list": {
                String cid = s(b, "child_id");
                List<JsonObject> list = all(notes, is("user_id", uid(r, "user_id")).and(x -> cid.isEmpty() || s(x, "child_id").equals(cid)).and(is("isDeleted", "0")));
                Map<String, Long> perDay = list.stream().collect(Collectors.groupingBy(n -> s(n, "created_at").substring(0, 10), Collectors.counting()));
                JsonArray out = new JsonArray();
                for (int k = list.size() - 1; k >= 0; k--) {
                    JsonObject n = list.get(k).deepCopy(), c = optChild(s(n, "child_id")), a = activities.get(s(n, "activity_id"));
                    n.addProperty("date_cnt", perDay.get(s(n, "created_at").substring(0, 10)));
                    n.add("activities", views(a == null || c == null ? List.of() : List.of(a), c, c == null ? 0 : i(c, "age_group_id")));
                    out.add(n);
                }
                return obj("notifications", out);
            }
            case "notifications/singleReadNotificationById":
            case "notifications/deleteNotificationById": {
                JsonObject n = find(notes, is("_id", s(b, "id")).and(is("isDeleted", "0")));
                if (n == null) throw fail("Notification not found");
                set(n, path.contains("delete") ? "isDeleted" : "is_read", 1);
                return new JsonObject();
            }
            case "notifications/readAllNotificationByUserIdChildId": {
                String cid = s(b, "child_id");
                all(notes, is("user_id", uid(r, "user_id")).and(x -> cid.isEmpty() || s(x, "child_id").equals(cid))).forEach(n -> set(n, "is_read", 1));
                return new JsonObject();
            }
            // workshops
            case "workshops/banners": {
                JsonArray out = new JsonArray();
                for (JsonObject w : workshops(i(b, "age_group_id"))) if (phase(w) == 2 && i(w, "isBanner") == 1) out.add(workshop(w, ""));
                return obj("upcomingWorkshopBanners", out);
            }
            case "workshops/list": {
                String[] keys = {"completedWorkshops", "liveWorkshops", "upcomingWorkshops"};
                JsonObject out = obj(keys[0], new JsonArray(), keys[1], new JsonArray(), keys[2], new JsonArray());
                for (JsonObject w : workshops(i(b, "age_group_id"))) out.getAsJsonArray(keys[phase(w)]).add(workshop(w, s(b, "child_id")));
                return out;
            }
            case "workshops/details":
                return workshop(workshopById(s(b, "workshop_id")), s(b, "child_id"));
            // payments
            case "transactions/add": {
                String me = oid(user(uid(r, "user_id")));
                boolean ws = s(b, "trans_type").equalsIgnoreCase("Workshop");
                List<JsonObject> kids = kids(s(b, "child_id"));
                JsonObject w = ws ? workshopById(s(b, "prod_id")) : null;
                if (ws ? i(b, "amount") != i(w, "fees") : !planAmount(i(b, "amount"), kids.size())) throw fail("The amount does not match the price");
                JsonObject t = obj("_id", id("t"), "transaction_id", "ORD" + (100000 + seq) + code(3, "0123456789"), "user_id", me,
                        "trans_type", ws ? "Workshop" : "Subscription", "prod_id", ws ? oid(w) : "", "prod_name", ws ? s(w, "name") : "",
                        "age_group_id", s(b, "age_group_id"), "amount", i(b, "amount"), "discount_amount", 0, "status", "Pending",
                        "trans_date", "", "created_at", now(), "modified_at", now());
                for (String k : new String[]{"coupon_id", "coupon_name", "status_code", "status_message", "failure_message", "payment_mode",
                        "card_name", "bank_ref_no", "tracking_id"}) set(t, k, "");
                setKids(t, kids);
                txs.add(t);
                return obj("transaction", t.deepCopy());
            }
            case "transactions/update": {
                JsonObject t = tx(s(b, "transaction_id"));
                if (!s(t, "status").equals("Pending")) throw fail("This transaction is already " + s(t, "status"));
                if (b.has("child_id") || b.has("amount")) {
                    List<JsonObject> kids = kids(b.has("child_id") ? s(b, "child_id") : s(t, "child_id"));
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
                    set(t, "discount_amount", disc == Math.rint(disc) ? (Number) (long) disc : disc, "coupon_id", oid(cp), "coupon_name", s(cp, "discount_code"));
                    uses.removeIf(is("transaction_id", s(t, "transaction_id")));
                    uses.add(obj("user_id", s(t, "user_id"), "coupon_id", oid(cp), "transaction_id", s(t, "transaction_id"), "created_at", now()));
                }
                if (b.has("status")) {  // the app's free path: "Success" only when nothing is left to pay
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
            case "transactions/list":
                return obj("transactions", arr(all(txs, is("user_id", uid(r, "user_id")))));
            case "subscriptions/list": {
                JsonArray out = new JsonArray();
                for (JsonObject x : all(subs, is("user_id", uid(r, "user_id")))) out.add(subscription(x));
                return obj("subscriptions", out);
            }
            case "subscriptions/updateSub": {  // toggles Subscribed / Unsubscribed
                JsonObject x = find(subs, is("subscription_id", s(b, "subscription_id")).or(is("_id", s(b, "subscription_id"))));
                if (x == null) throw fail("Subscription not found");
                if (s(x, "to_date").compareTo(now()) < 0) throw fail("This subscription has expired");
                boolean on = !s(x, "status").equals("Subscribed");
                set(x, "status", on ? "Subscribed" : "Unsubscribed", "is_active", on ? 1 : 0, "modified_at", now());
                return obj("subscriptions", subscription(x));
            }
            case "subscriptions/add": {  // subscriptions come only from paid transactions: this reports them
                JsonArray out = new JsonArray();
                for (JsonObject x : all(subs, is("trans_id", s(tx(s(b, "trans_id")), "transaction_id")))) out.add(obj("child_id", s(x, "child_id"), "message", "Subscribed"));
                return obj("subscriptions", out);
            }
            case "coupons/details":
                return obj("coupon", coupon(s(b, "discount_code") + s(b, "coupon_code") + s(b, "code"), uid(r, "user_id")).deepCopy());
            default:
                throw new Fail(404, "Unknown endpoint " + path);
        }
    }

    // ---------------------------------------------------------------- accounts and children

    private JsonObject newUser(String name, String email, String mobile, String password, int type) {
        JsonObject u = obj("_id", id("u"), "name", name, "email", email, "mobile", mobile, "profile", "", "reg_type", type, "pin", "",
                "is_subscriptions", 0, "is_temp_passw", 0, "forgot_password_token", "", "status", 1, "isDeleted", 0, "password", password,
                "created_at", now(), "token", "", "device_type", 0);
        users.add(u);
        return u;
    }

    private JsonObject session(JsonObject u) {
        String t = code(32, "0123456789abcdef");
        tokens.put(t, oid(u));
        return set(users(u), "token", t);
    }

    private static JsonObject users(JsonObject u) {
        return obj("users", arr(List.of(pub(u))));
    }

    private static JsonObject pub(JsonObject u) {
        return set(u.deepCopy(), "password", "", "pin", "", "forgot_password_token", "");
    }

    private JsonObject user(String id) {
        return found(find(users, is("_id", id)), "User not found");
    }

    private JsonObject byEmail(JsonObject b) {
        return found(find(users, is("email", s(b, "email").trim().toLowerCase())), "Email not registered");
    }

    /** The user a request acts for: the body's field, else the token's user (the app may send no token). */
    private static String uid(Req r, String key) {
        return s(r.b(), key).isEmpty() && r.me() != null ? r.me() : s(r.b(), key);
    }

    private String upload(Req r) {
        Map.Entry<String, byte[]> p = r.files().get("profile");
        if (p == null) return "";
        String name = id("p") + "_" + (p.getKey().isEmpty() ? "photo.jpg" : p.getKey().replaceAll("[^\\w.-]", "_"));
        uploads.put("profile/" + name, p.getValue());
        return name;
    }

    private String uniqueId() {
        String id = code(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        return find(children, is("unique_id", id)) == null ? id : uniqueId();
    }

    private JsonObject child(String id) {
        return found(find(children, is("_id", id).and(is("isDeleted", "0"))), "Child not found");
    }

    private JsonObject optChild(String id) {
        return find(children, is("_id", id));
    }

    private List<JsonObject> kids(String csv) {
        List<JsonObject> kids = Arrays.stream(csv.split(",")).filter(id -> !id.isBlank()).map(id -> child(id.trim())).collect(Collectors.toList());
        if (kids.isEmpty()) throw fail("Select at least one child");
        return kids;
    }

    private static void setKids(JsonObject t, List<JsonObject> kids) {
        JsonArray childs = new JsonArray();
        kids.forEach(c -> childs.add(obj("_id", oid(c), "first_name", s(c, "first_name"), "last_name", s(c, "last_name"))));
        set(t, "child_id", kids.stream().map(Backend::oid).collect(Collectors.joining(",")), "childs", childs);
    }

    private void link(String user, JsonObject c, JsonObject b, int viaShare) {
        links.add(obj("_id", id("l"), "user_id", user, "child_id", oid(c), "relation_id", relation(b), "via_share", viaShare,
                "is_primary", user.equals(s(c, "added_by")) ? 1 : 0, "isDeleted", 0, "created_at", now()));
    }

    private static JsonElement relation(JsonObject b) {
        return i(b, "relation_id") < 0 ? JsonNull.INSTANCE : new JsonPrimitive(i(b, "relation_id"));
    }

    private JsonObject linkOf(String user, JsonObject c) {
        return find(links, is("user_id", user).and(is("child_id", oid(c))).and(is("isDeleted", "0")));
    }

    /** A child as the viewer sees it: caregivers, the viewer's relation, the subscription flag ("1.0" / "0.0" in the app's String). */
    private JsonObject childView(JsonObject c, String viewer) {
        JsonObject v = c.deepCopy();
        JsonArray caregivers = new JsonArray();
        for (JsonObject l : all(links, is("child_id", oid(c)).and(is("isDeleted", "0")))) {
            JsonObject u = user(s(l, "user_id"));
            caregivers.add(obj("_id", oid(u), "name", s(u, "name"), "profile", s(u, "profile")));
            if (oid(u).equals(viewer)) v.add("relation_id", l.get("relation_id"));
        }
        return set(v, "caregiver", caregivers, "is_subscribed", subscribed(c) ? 1.0 : 0.0);
    }

    private boolean subscribed(JsonObject c) {
        return find(subs, is("child_id", oid(c)).and(is("status", "Subscribed")).and(is("is_active", "1")).and(x -> s(x, "to_date").compareTo(now()) > 0)) != null;
    }

    // ---------------------------------------------------------------- catalogue and progress

    private JsonObject activity(String id) {
        return found(activities.get(id), "Activity not found");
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

    /** The seed's [title, skill, marks] checklist rows as the app reads them (skill_id "0.0".."5.0"). */
    private static List<JsonObject> checks(JsonObject a) {
        JsonArray k = a.getAsJsonArray("checks");
        return IntStream.range(0, k.size()).mapToObj(j -> {
            JsonArray x = k.get(j).getAsJsonArray();
            return obj("_id", oid(a) + "-" + (j + 1), "activity_id", oid(a), "title", x.get(0).getAsString(), "skill_id", x.get(1).getAsDouble(),
                    "marks", x.get(2).getAsInt(), "status", 1, "isDeleted", 0);
        }).collect(Collectors.toList());
    }

    private JsonObject row(JsonObject c, JsonObject a) {
        return find(rows, is("child_id", oid(c)).and(is("activity_id", oid(a))));
    }

    private int status(JsonObject c, JsonObject a) {
        return row(c, a) == null ? 0 : i(row(c, a), "activity_status");
    }

    /** Premium activities are locked unless the child has an active subscription. */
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
        boolean fav = c != null && find(favs, is("child_id", oid(c)).and(is("activity_id", oid(a))).and(is("isDeleted", "0"))) != null;
        return set(v, "age_group_id", age, "checklists", arr(checks(a)), "activity_status", st, "activity_perform_status", row == null ? 0 : i(row, "activity_perform_status"),
                "child_activity", obj("activity_status", st), "fav", obj("like", fav ? 1 : 0), "isLocked", locked(a, c) ? 1.0 : 0.0,
                "status", 1, "isDeleted", 0, "created_at", ISO.format(boot));
    }

    private JsonArray views(List<JsonObject> list, JsonObject c, int age) {
        JsonArray out = new JsonArray();
        list.forEach(a -> out.add(view(a, c, age)));
        return out;
    }

    /** Per skill: [0] marks earned by ticked checklist items, [1] marks on offer in the age group, [2] ticked items; [2][6] all ticked. */
    private double[][] radar(JsonObject c, int age) {
        double[][] r = new double[3][7];
        for (JsonObject a : catalogue(age, a -> true)) for (JsonObject k : checks(a)) r[1][i(k, "skill_id")] += i(k, "marks");
        for (JsonObject x : all(answers, is("child_id", oid(c)).and(is("age_group_id", "" + age)).and(is("checklist_status", "1")))) {
            r[0][i(x, "skill_id")] += i(x, "marks");
            r[2][i(x, "skill_id")]++;
            r[2][6]++;
        }
        return r;
    }

    /** Notifications are the server's own: one per guardian of the child. */
    private void notify(JsonObject c, JsonObject a, int type, String title, String text) {
        for (JsonObject l : all(links, is("child_id", oid(c)).and(is("isDeleted", "0"))))
            notes.add(obj("_id", id("n"), "user_id", s(l, "user_id"), "child_id", oid(c), "activity_id", a == null ? "" : oid(a),
                    "title", title, "description", text, "type", type, "is_read", 0, "isDeleted", 0, "status", 1, "created_at", now()));
    }

    // ---------------------------------------------------------------- workshops and payments

    private List<JsonObject> workshops(int age) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("workshops")) if (age < 0 || inAges(e.getAsJsonObject(), age)) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject workshopById(String id) {
        return found(find(workshops(-1), is("_id", id)), "Workshop not found");
    }

    /** 0 completed, 1 live, 2 upcoming; the seed's times are relative to the server's start. */
    private int phase(JsonObject w) {
        Instant start = boot.plusSeconds(i(w, "start_hours") * 3600L), now = Instant.now();
        return now.isBefore(start) ? 2 : now.isBefore(start.plusSeconds(i(w, "minutes") * 60L)) ? 1 : 0;
    }

    private JsonObject workshop(JsonObject w, String child) {
        JsonObject v = w.deepCopy();
        for (String k : new String[]{"ages", "start_hours", "minutes"}) v.remove(k);
        boolean booked = find(txs, is("trans_type", "Workshop").and(is("status", "Success")).and(is("prod_id", oid(w)))
                .and(t -> !child.isEmpty() && List.of(s(t, "child_id").split(",")).contains(child))) != null;
        return set(v, "amount", s(w, "fees"), "when", ISO.format(boot.plusSeconds(i(w, "start_hours") * 3600L)).substring(0, 16),
                "duration", i(w, "minutes") + " mins", "isRegistered", booked ? 1 : 0, "created_at", ISO.format(boot));
    }

    /** The app's plans: 1999, 3499 or 4999 per child. */
    private static boolean planAmount(int amount, int kids) {
        return IntStream.of(1999, 3499, 4999).anyMatch(p -> amount == p * kids);
    }

    private JsonObject tx(String id) {
        return found(find(txs, is("transaction_id", id).or(is("_id", id))), "Transaction not found");
    }

    private JsonObject coupon(String code, String user) {
        JsonObject cp = null;
        for (JsonElement e : seed.getAsJsonArray("coupons"))
            if (s(e.getAsJsonObject(), "discount_code").equalsIgnoreCase(code.trim()) || oid(e.getAsJsonObject()).equals(code)) cp = e.getAsJsonObject();
        if (cp == null || !s(cp, "status").equals("1")) throw fail("Invalid coupon");
        if (now().compareTo(s(cp, "valid_from")) < 0 || now().compareTo(s(cp, "valid_to")) > 0) throw fail("Coupon expired");
        String id = oid(cp);
        if (all(uses, is("user_id", user).and(is("coupon_id", id)).and(u -> s(tx(s(u, "transaction_id")), "status").equals("Success"))).size()
                >= i(cp, "use_no_of_times_by_user")) throw fail("You have already used this coupon");
        return cp;
    }

    /** A paid transaction: a 12-month subscription for each of its children, or the workshop booking. */
    private void succeed(JsonObject t) {
        String now = now(), to = ISO.format(ZonedDateTime.now(ZoneOffset.UTC).plusMonths(12));
        set(t, "status", "Success", "status_code", "0", "modified_at", now);
        if (s(t, "trans_date").isEmpty()) set(t, "trans_date", now);
        for (JsonObject c : kids(s(t, "child_id"))) {
            if (s(t, "trans_type").equals("Workshop")) {
                notify(c, null, 8, "Workshop booked", s(c, "first_name") + " is registered for " + s(t, "prod_name") + ".");
                continue;
            }
            subs.add(obj("_id", id("s"), "subscription_id", "SUB" + (100000 + seq), "user_id", s(t, "user_id"), "child_id", oid(c),
                    "trans_id", s(t, "transaction_id"), "from_date", now, "to_date", to, "sub_date", now, "is_active", 1, "status", "Subscribed",
                    "created_at", now, "modified_at", now));
            notify(c, null, 7, "Subscription active", "Every activity is unlocked for " + s(c, "first_name") + " until " + to.substring(0, 10) + ".");
        }
    }

    private JsonObject subscription(JsonObject x) {
        JsonObject c = optChild(s(x, "child_id"));
        return set(x.deepCopy(), "child_name", c == null ? "" : (s(c, "first_name") + " " + s(c, "last_name")).trim());
    }

    // ---------------------------------------------------------------- helpers

    private String id(String prefix) {
        return prefix + String.format("%06d", ++seq);
    }

    private String now() {
        return ISO.format(Instant.now());
    }

    private String code(int n, String alphabet) {
        return rnd.ints(n, 0, alphabet.length()).mapToObj(k -> String.valueOf(alphabet.charAt(k))).collect(Collectors.joining());
    }

    private static String dob(String d) {
        return d.matches("\\d{4}-\\d{2}-\\d{2}") ? d + "T00:00:00.000Z" : d;
    }

    private static Fail fail(String message) {
        return new Fail(400, message);
    }

    private static JsonObject found(JsonObject o, String message) {
        if (o == null) throw fail(message);
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String oid(JsonObject o) {
        return s(o, "_id");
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

    static JsonObject set(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v instanceof JsonElement) o.add((String) kv[k], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[k], (Number) v);
            else o.addProperty((String) kv[k], (String) v);
        }
        return o;
    }

    static JsonObject obj(Object... kv) {
        return set(new JsonObject(), kv);
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** Matches objects whose field k reads as v (numbers as written: 1, not 1.0). */
    static Predicate<JsonObject> is(String k, String v) {
        return o -> s(o, k).equals(v);
    }

    static JsonObject find(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }

    static List<JsonObject> all(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }
}
