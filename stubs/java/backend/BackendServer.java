// Stand-in for the app's REST backend (R.string.end_point, the calls in data/network/ApiServices.kt): a small
// HTTP server that serves the catalogue in /backend/data.json and keeps users, tokens and their lists in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackendServer {
    /** Small pages, so that the home playlists, lives and notifications each span two pages. */
    static final int PAGE_SIZE = 4;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern DATA_URL = Pattern.compile("^data:image/[a-z+.-]+;base64,(.*)$", Pattern.DOTALL);
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private HttpServer server;
    private ExecutorService executor;
    private String base;
    private LocalDateTime startedAt;
    private JsonObject data;
    /** Films and series by id; the data file keeps their ids apart, so one map holds both. */
    private final Map<Integer, JsonObject> titles = new LinkedHashMap<>();
    private final Map<String, User> usersByLogin = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;
    private int nextEntryId = 1;
    /** The X-Localization header of the last API call: no answer depends on it, so tests read it back from /last-localization. */
    private volatile String lastLocalization;

    static class User {
        int id;
        String name, email, phone, photo;
        final Set<String> deviceTokens = new LinkedHashSet<>();
        final List<Entry> watchLater = new ArrayList<>();
        final List<Entry> recent = new ArrayList<>();
    }

    /** A watch-later entry (title only) or a recently-watched one (with episode and position). */
    static class Entry {
        int id, titleId;
        Integer episodeId;
        long position;
        String createdAt, updatedAt;
    }

    static class ApiError extends RuntimeException {
        final int status;
        final String error;

        ApiError(int status, String error, String message) {
            super(message);
            this.status = status;
            this.error = error;
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("OU backend stand-in: " + backend.base + "/api/");
    }

    /** Starts on the port (0 picks a free one) with a fresh copy of the data file and no users. */
    public synchronized void start(int port) throws IOException {
        // Started again (the tests start one instance per test class): what the last run kept goes.
        titles.clear();
        usersByLogin.clear();
        usersByToken.clear();
        photos.clear();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        base = "http://localhost:" + server.getAddress().getPort();
        startedAt = LocalDateTime.now();
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) throw new IOException("/backend/data.json is not on the classpath");
            // The data file names port 8080; on another port its links must follow.
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("http://localhost:8080", base);
            data = JsonParser.parseString(text).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("films")) addTitle(e.getAsJsonObject(), true);
        for (JsonElement e : data.getAsJsonArray("series")) addTitle(e.getAsJsonObject(), false);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** For tests: the data file's latest version (version, force_download, download_link), changed in place. */
    public synchronized JsonObject latestVersion() {
        return data.getAsJsonObject("latest_version");
    }

    /** For tests: the device tokens the user of this access token has posted. */
    public synchronized Set<String> deviceTokens(String accessToken) {
        User u = usersByToken.get(accessToken);
        return u == null ? Set.of() : new LinkedHashSet<>(u.deviceTokens);
    }

    private void addTitle(JsonObject t, boolean isMovie) {
        t.addProperty("is_movie", isMovie);
        if (titles.put(t.get("id").getAsInt(), t) != null) throw new IllegalStateException("duplicate title id " + t.get("id"));
    }

    // ---- HTTP -------------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/api/")) {
                lastLocalization = ex.getRequestHeaders().getFirst("X-Localization");
                Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement result;
                synchronized (this) {
                    result = route(ex.getRequestMethod(), path.substring(5), query, body, tokenOf(ex));
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/last-localization")) {
                send(ex, 200, "text/plain; charset=utf-8", String.valueOf(lastLocalization).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/") && path.endsWith(".png")) {
                String name = path.substring(8, path.length() - 4);
                byte[] photo;
                synchronized (this) {
                    photo = photos.get(name);
                }
                if (photo != null) send(ex, 200, imageType(photo), photo);
                else send(ex, 200, "image/png", placeholderPng(name));
            } else if (path.startsWith("/live/") && path.endsWith(".m3u8")) {
                send(ex, 200, "application/vnd.apple.mpegurl", livePlaylist(path.substring(6, path.length() - 5)));
            } else if (path.startsWith("/apk/") && path.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk(path.substring(5)));
            } else {
                throw notFound("No such path: " + path);
            }
        } catch (ApiError e) {
            JsonObject o = new JsonObject();
            o.addProperty("error", e.error);
            o.addProperty("message", e.getMessage());
            send(ex, e.status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("error", "Server error");
            o.addProperty("message", String.valueOf(e));
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            q.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The app sends "Authorization: bearer <token>" once it has a token. */
    private static String tokenOf(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.regionMatches(true, 0, "bearer ", 0, 7)) return null;
        return h.substring(7).trim();
    }

    // ---- API --------------------------------------------------------------------------------------------------

    /** One route per call in ApiServices.kt; numeric path segments become {id}. */
    private JsonElement route(String method, String path, Map<String, String> q, String body, String token) {
        // An unknown token counts as no user: content calls still answer, user calls answer 401.
        User user = token == null ? null : usersByToken.get(token);
        Matcher m = Pattern.compile("/(\\d+)(?=/|$)").matcher(path);
        int id = m.find() ? Integer.parseInt(m.group(1)) : -1;
        String route = path.replaceAll("/\\d+(?=/|$)", "/{id}");
        switch (route) {
            case "login-image":
                expect(method, "GET");
                return obj("image", data.get("login_image"));
            case "login/facebook":
                expect(method, "POST");
                return login("facebook", required(json(body), "facebook_access_token"));
            case "login/google":
                expect(method, "POST");
                return login("google", required(json(body), "google_access_token"));
            case "login/phone":
                expect(method, "POST");
                return login("phone", required(json(body), "token"));
            case "otp_resend": {
                expect(method, "POST");
                required(json(body), "token");
                return message("The OTP code has been sent.");
            }
            case "otp_validate": {
                expect(method, "POST");
                JsonObject b = json(body);
                String phone = required(b, "phone_no");
                if (!b.has("otp_code") || b.get("otp_code").isJsonNull() || b.get("otp_code").getAsInt() != data.get("otp_code").getAsInt()) {
                    throw invalid("The OTP code is invalid.");
                }
                return login("otp", phone);
            }
            case "refresh-token": {
                expect(method, "GET");
                User u = requireUser(user);
                usersByToken.remove(token);
                return obj("refresh_token", newToken(u));
            }
            case "logout":
                expect(method, "GET");
                requireUser(user);
                usersByToken.remove(token);
                return message("Successfully logged out.");
            case "device-token": {
                expect(method, "POST");
                User u = requireUser(user);
                u.deviceTokens.add(required(json(body), "token"));
                return message("The device token has been saved.");
            }
            case "profile":
                expect(method, "GET");
                return profile(requireUser(user));
            case "profile/update":
                expect(method, "POST");
                return updateProfile(requireUser(user), json(body));
            case "categories": {
                expect(method, "GET");
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("categories")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    c.remove("playlists");
                    out.add(c);
                }
                return obj("data", out);
            }
            case "categories/{id}/detail": {
                expect(method, "GET");
                JsonObject category = find(data.getAsJsonArray("categories"), id, "category");
                List<JsonElement> playlists = new ArrayList<>();
                for (JsonElement e : category.getAsJsonArray("playlists")) playlists.add(playlist(e.getAsJsonObject(), user));
                return pagedWithMeta(playlists, page(q));
            }
            case "categories/playlists/{id}/detail": {
                expect(method, "GET");
                JsonObject p = findPlaylist(id);
                List<JsonElement> items = new ArrayList<>();
                for (JsonElement t : p.getAsJsonArray("titles")) items.add(listItem(title(t.getAsInt()), user));
                JsonObject d = new JsonObject();
                d.add("id", p.get("id"));
                d.add("name", p.get("name"));
                d.add("type", p.get("type"));
                d.add("content", paged(items, page(q)));
                return obj("data", d);
            }
            case "movie/{id}/detail":
            case "series/{id}/detail":
                expect(method, "GET");
                return obj("data", detail(title(id, route.startsWith("movie")), user));
            case "movie/{id}/related_movies":
            case "series/{id}/related_series":
                expect(method, "GET");
                return obj("data", related(title(id, route.startsWith("movie")), user));
            case "seasons": {
                expect(method, "GET");
                JsonArray out = new JsonArray();
                for (JsonElement e : title(intParam(q, "series_id"), false).getAsJsonArray("seasons")) {
                    JsonObject s = e.getAsJsonObject().deepCopy();
                    s.remove("episodes");
                    out.add(s);
                }
                return obj("data", out);
            }
            case "get-episodes-by-season": {
                expect(method, "GET");
                JsonObject series = title(intParam(q, "series_id"), false);
                JsonObject season = season(series, intParam(q, "season"));
                JsonArray out = new JsonArray();
                for (JsonElement e : season.getAsJsonArray("episodes")) {
                    JsonObject ep = e.getAsJsonObject().deepCopy();
                    ep.add("series_id", series.get("id"));
                    ep.add("season", season.get("season_no"));
                    out.add(ep);
                }
                return obj("data", out);
            }
            case "search": {
                expect(method, "GET");
                String keyword = q.get("keyword");
                if (keyword == null || keyword.isBlank()) throw invalid("The keyword field is required.");
                JsonArray out = new JsonArray();
                for (JsonObject t : titles.values()) if (matches(t, keyword.trim().toLowerCase(Locale.ROOT))) out.add(listItem(t, user));
                return obj("data", obj("content", out));
            }
            case "trending/search":
                expect(method, "GET");
                return obj("data", data.get("trending"));
            case "terms-and-conditions":
                expect(method, "GET");
                return data.get("terms");
            case "faqs":
                expect(method, "GET");
                return obj("data", data.get("faqs"));
            case "lives": {
                expect(method, "GET");
                List<JsonElement> lives = new ArrayList<>();
                data.getAsJsonArray("lives").forEach(lives::add);
                return obj("data", paged(lives, page(q)));
            }
            case "notifications": {
                expect(method, "GET");
                requireUser(user);
                String now = LocalDateTime.now().format(TIME);
                List<JsonElement> out = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("notifications")) {
                    JsonObject n = e.getAsJsonObject().deepCopy();
                    // Ages are kept relative to the server's start, so the list reads "5 minutes", "yesterday", ...
                    n.addProperty("created_at", startedAt.minusMinutes(n.remove("minutes_ago").getAsLong()).format(TIME));
                    n.addProperty("current_time", now);
                    out.add(n);
                }
                return pagedWithMeta(out, page(q));
            }
            case "pop-ups": {
                expect(method, "GET");
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("pop_ups")) {
                    if (e.getAsJsonObject().get("status").getAsInt() == 1) out.add(e);
                }
                return obj("data", out);
            }
            case "app-versions/check":
                expect(method, "POST");
                return checkVersion(json(body));
            case "watch-it-later":
                expect(method, "POST");
                return addWatchLater(requireUser(user), json(body));
            case "watch-it-later/remove": {
                expect(method, "DELETE");
                User u = requireUser(user);
                int entryId = intParam(q, "id");
                if (!u.watchLater.removeIf(e -> e.id == entryId)) throw notFound("No watch-later entry " + entryId + ".");
                return message("Removed from your watch-later list.");
            }
            case "watch-it-later/lists": {
                expect(method, "GET");
                User u = requireUser(user);
                List<JsonElement> out = new ArrayList<>();
                for (Entry e : u.watchLater) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", e.id);
                    o.addProperty("created_at", e.createdAt);
                    o.add("contents", listItem(title(e.titleId), u));
                    out.add(o);
                }
                return pagedWithMeta(out, page(q));
            }
            case "play-content-detail":
                expect(method, "POST");
                return saveWatched(requireUser(user), json(body));
            case "recently-watch": {
                expect(method, "GET");
                JsonArray out = new JsonArray();
                for (Entry e : requireUser(user).recent) out.add(recentItem(e));
                return obj("data", out);
            }
            default:
                throw notFound("No such endpoint: " + path);
        }
    }

    private JsonObject login(String provider, String providerToken) {
        User u = usersByLogin.get(provider + ":" + providerToken);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.name = provider.substring(0, 1).toUpperCase(Locale.ROOT) + provider.substring(1) + " user " + u.id;
            u.email = "";
            u.phone = provider.equals("otp") ? providerToken : "";
            // The data file's accounts give known provider tokens a fixed profile, for tests.
            for (JsonElement e : data.getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("provider").getAsString().equals(provider) && a.get("token").getAsString().equals(providerToken)) {
                    u.name = a.get("name").getAsString();
                    u.email = a.get("email").getAsString();
                    u.phone = a.get("phone").getAsString();
                }
            }
            usersByLogin.put(provider + ":" + providerToken, u);
        }
        JsonObject o = obj("access_token", newToken(u));
        o.addProperty("token_type", "bearer");
        return o;
    }

    private String newToken(User u) {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        usersByToken.put(s.toString(), u);
        return s.toString();
    }

    private JsonObject profile(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("phone", u.phone);
        o.addProperty("profile_photo", u.photo);
        o.add("date_of_birth", JsonNull.INSTANCE);
        o.addProperty("is_premium_user", 0);
        o.add("gender", JsonNull.INSTANCE);
        o.add("address", JsonNull.INSTANCE);
        o.add("fb_name", JsonNull.INSTANCE);
        return o;
    }

    private JsonObject updateProfile(User u, JsonObject b) {
        String name = optional(b, "name");
        String photo = optional(b, "profile_photo");
        if (name == null && photo == null) throw invalid("The name or the profile photo is required.");
        if (name != null && name.isBlank()) throw invalid("The name must not be blank.");
        byte[] bytes = null;
        if (photo != null) {
            Matcher m = DATA_URL.matcher(photo);
            try {
                // The app encodes with Base64.DEFAULT, which wraps lines: the MIME decoder skips them.
                if (m.matches()) bytes = Base64.getMimeDecoder().decode(m.group(1));
            } catch (IllegalArgumentException e) {
                bytes = null;
            }
            if (bytes == null || bytes.length == 0) throw invalid("The profile photo must be a base64 data URL of an image.");
        }
        if (name != null) u.name = name.trim();
        if (bytes != null) {
            // A new name per upload, so that image caches keyed by URL show the new photo.
            String key = "profile-" + u.id + "-" + (nextEntryId++);
            photos.put(key, bytes);
            u.photo = base + "/images/" + key + ".png";
        }
        return message("Your profile has been updated.");
    }

    private JsonObject checkVersion(JsonObject b) {
        String version = required(b, "version");
        JsonObject latest = data.getAsJsonObject("latest_version");
        if (compareVersions(version, latest.get("version").getAsString()) < 0) {
            JsonObject o = latest.deepCopy();
            o.remove("os_type");
            return o;
        }
        // No download link: the app then shows no update dialog and goes on to the pop-ups.
        JsonObject o = new JsonObject();
        o.addProperty("version", latest.get("version").getAsString());
        o.addProperty("message", "You have the latest version.");
        o.addProperty("force_download", 0);
        return o;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        try {
            for (int i = 0; i < Math.max(x.length, y.length); i++) {
                int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
                if (c != 0) return c;
            }
        } catch (NumberFormatException e) {
            throw invalid("The version must be a number such as 27 or 1.2.3.");
        }
        return 0;
    }

    private JsonObject addWatchLater(User u, JsonObject b) {
        boolean isMovie = !b.has("is_movie") || b.get("is_movie").getAsBoolean();
        String key = isMovie ? "movie_id" : "series_id";
        if (!b.has(key) || b.get(key).isJsonNull()) throw invalid("The " + key + " field is required.");
        JsonObject t = title(b.get(key).getAsInt(), isMovie);
        Entry entry = null;
        for (Entry e : u.watchLater) if (e.titleId == t.get("id").getAsInt()) entry = e;
        if (entry == null) {
            entry = new Entry();
            entry.id = nextEntryId++;
            entry.titleId = t.get("id").getAsInt();
            entry.createdAt = entry.updatedAt = LocalDateTime.now().format(TIME);
            u.watchLater.add(0, entry);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", entry.id);
        o.add("movie_id", isMovie ? t.get("id") : JsonNull.INSTANCE);
        o.add("series_id", isMovie ? JsonNull.INSTANCE : t.get("id"));
        o.addProperty("is_movie", isMovie);
        o.addProperty("user_id", u.id);
        o.addProperty("created_at", entry.createdAt);
        o.addProperty("updated_at", entry.updatedAt);
        return o;
    }

    private JsonObject saveWatched(User u, JsonObject b) {
        long position;
        try {
            position = Long.parseLong(required(b, "duration").trim());
        } catch (NumberFormatException e) {
            throw invalid("The duration must be a number of milliseconds.");
        }
        if (position < 0) throw invalid("The duration must not be negative.");
        boolean isMovie = !b.has("is_movie") || b.get("is_movie").getAsBoolean();
        JsonObject t;
        Integer episodeId = null;
        if (isMovie) {
            if (!b.has("movie_id") || b.get("movie_id").isJsonNull()) throw invalid("The movie_id field is required.");
            // The app's detail screen sends a series it plays as movie_id with is_movie true; ids are unique
            // across films and series, so such a series is still found.
            t = title(b.get("movie_id").getAsInt());
        } else {
            if (!b.has("series_id") || b.get("series_id").isJsonNull()) throw invalid("The series_id field is required.");
            t = title(b.get("series_id").getAsInt(), false);
            if (b.has("episode_id") && !b.get("episode_id").isJsonNull()) episodeId = b.get("episode_id").getAsInt();
        }
        if (!t.get("is_movie").getAsBoolean()) {
            // A series played as a whole plays its own brightcove_id: record the episode with that video.
            JsonObject ep = episodeId != null ? episode(t, episodeId) : episodeByVideo(t, t.get("brightcove_id").getAsString());
            episodeId = ep.get("id").getAsInt();
        }
        final int titleId = t.get("id").getAsInt();
        Entry entry = null;
        for (Entry e : u.recent) if (e.titleId == titleId) entry = e;
        String now = LocalDateTime.now().format(TIME);
        if (entry == null) {
            entry = new Entry();
            entry.id = nextEntryId++;
            entry.titleId = titleId;
            entry.createdAt = now;
        }
        u.recent.remove(entry);
        u.recent.add(0, entry);
        entry.episodeId = episodeId;
        entry.updatedAt = now;
        entry.position = Math.min(position, Long.parseLong(video(entry).get("duration").getAsString()));
        return message("The watched position has been saved.");
    }

    /** The film, or the episode of a series, that a recently-watched entry plays. */
    private JsonObject video(Entry e) {
        JsonObject t = title(e.titleId);
        return e.episodeId == null ? t : episode(t, e.episodeId);
    }

    private JsonObject recentItem(Entry e) {
        JsonObject t = title(e.titleId);
        JsonObject v = video(e);
        boolean isMovie = e.episodeId == null;
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.add("brightcove_id", v.get("brightcove_id"));
        String name = t.get("name").getAsString();
        if (!isMovie) name += " S" + seasonOf(t, e.episodeId).get("season_no").getAsString() + " E" + v.get("episode").getAsString();
        o.addProperty("name", name);
        o.addProperty("duration", String.valueOf(e.position));
        o.add("original_duration", v.get("duration"));
        o.addProperty("movie_id", isMovie ? e.titleId : -1);
        o.addProperty("series_id", isMovie ? -1 : e.titleId);
        o.addProperty("episode_id", isMovie ? -1 : e.episodeId);
        o.addProperty("is_movie", isMovie);
        o.add("image", isMovie ? t.get("landscape_image") : v.get("image"));
        return o;
    }

    // ---- catalogue --------------------------------------------------------------------------------------------

    private JsonObject title(int id) {
        JsonObject t = titles.get(id);
        if (t == null) throw notFound("No title " + id + ".");
        return t;
    }

    private JsonObject title(int id, boolean isMovie) {
        JsonObject t = titles.get(id);
        if (t == null || t.get("is_movie").getAsBoolean() != isMovie) throw notFound("No " + (isMovie ? "movie " : "series ") + id + ".");
        return t;
    }

    private static JsonObject season(JsonObject series, int seasonNo) {
        for (JsonElement e : series.getAsJsonArray("seasons")) {
            if (e.getAsJsonObject().get("season_no").getAsInt() == seasonNo) return e.getAsJsonObject();
        }
        throw notFound("Series " + series.get("id") + " has no season " + seasonNo + ".");
    }

    private static JsonObject seasonOf(JsonObject series, int episodeId) {
        for (JsonElement s : series.getAsJsonArray("seasons")) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                if (e.getAsJsonObject().get("id").getAsInt() == episodeId) return s.getAsJsonObject();
            }
        }
        throw notFound("Series " + series.get("id") + " has no episode " + episodeId + ".");
    }

    private static JsonObject episode(JsonObject series, int episodeId) {
        for (JsonElement e : seasonOf(series, episodeId).getAsJsonArray("episodes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == episodeId) return e.getAsJsonObject();
        }
        throw new IllegalStateException();
    }

    private static JsonObject episodeByVideo(JsonObject series, String brightcoveId) {
        for (JsonElement s : series.getAsJsonArray("seasons")) {
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                if (e.getAsJsonObject().get("brightcove_id").getAsString().equals(brightcoveId)) return e.getAsJsonObject();
            }
        }
        throw notFound("Series " + series.get("id") + " has no episode with video " + brightcoveId + ".");
    }

    private JsonObject findPlaylist(int id) {
        for (JsonElement c : data.getAsJsonArray("categories")) {
            for (JsonElement p : c.getAsJsonObject().getAsJsonArray("playlists")) {
                if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
            }
        }
        throw notFound("No playlist " + id + ".");
    }

    private static JsonObject find(JsonArray items, int id, String what) {
        for (JsonElement e : items) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw notFound("No " + what + " " + id + ".");
    }

    /** A playlist row: PlaylistItem with its titles as MovieData. */
    private JsonObject playlist(JsonObject p, User user) {
        JsonObject o = new JsonObject();
        o.add("id", p.get("id"));
        o.add("name", p.get("name"));
        o.add("type", p.get("type"));
        JsonArray movies = new JsonArray();
        boolean allMovies = true;
        for (JsonElement t : p.getAsJsonArray("titles")) {
            JsonObject title = title(t.getAsInt());
            allMovies &= title.get("is_movie").getAsBoolean();
            movies.add(listItem(title, user));
        }
        o.addProperty("is_movie", allMovies);
        o.add("movies", movies);
        return o;
    }

    /** MovieData: the list fields of a title, with the user's watch-later entry. */
    private JsonObject listItem(JsonObject t, User user) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "description", "share_description", "brightcove_id", "duration",
                "portrait_image", "landscape_image", "landscape_banner_image", "is_movie"}) {
            if (t.has(k)) o.add(k, t.get(k));
        }
        o.add("is_watch_it_later_listed", watchLaterRef(t, user));
        return o;
    }

    private JsonObject detail(JsonObject t, User user) {
        JsonObject o = t.deepCopy();
        o.remove("seasons");
        o.add("is_watch_it_later_listed", watchLaterRef(t, user));
        return o;
    }

    private static JsonElement watchLaterRef(JsonObject t, User user) {
        if (user == null) return JsonNull.INSTANCE;
        for (Entry e : user.watchLater) if (e.titleId == t.get("id").getAsInt()) return obj("id", new JsonPrimitive(e.id));
        return JsonNull.INSTANCE;
    }

    /** Titles of the same kind sharing a genre, then the other titles of that kind. */
    private JsonArray related(JsonObject t, User user) {
        Set<String> genres = names(t.getAsJsonArray("categories"));
        List<JsonObject> first = new ArrayList<>(), rest = new ArrayList<>();
        for (JsonObject o : titles.values()) {
            if (o == t || o.get("is_movie").getAsBoolean() != t.get("is_movie").getAsBoolean()) continue;
            Set<String> g = names(o.getAsJsonArray("categories"));
            g.retainAll(genres);
            (g.isEmpty() ? rest : first).add(o);
        }
        first.addAll(rest);
        JsonArray out = new JsonArray();
        for (JsonObject o : first) out.add(listItem(o, user));
        return out;
    }

    private static boolean matches(JsonObject t, String keyword) {
        if (t.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) return true;
        Set<String> words = names(t.getAsJsonArray("actors"));
        words.addAll(names(t.getAsJsonArray("categories")));
        for (String w : words) if (w.toLowerCase(Locale.ROOT).contains(keyword)) return true;
        return false;
    }

    private static Set<String> names(JsonArray items) {
        Set<String> s = new LinkedHashSet<>();
        for (JsonElement e : items) s.add(e.getAsJsonObject().get("name").getAsString());
        return s;
    }

    // ---- paging and request helpers ---------------------------------------------------------------------------

    private static int page(Map<String, String> q) {
        if (!q.containsKey("page")) return 1;
        int page = intParam(q, "page");
        if (page < 1) throw invalid("The page must be 1 or more.");
        return page;
    }

    /** A Laravel-style page: data beside current_page, last_page, per_page and total. */
    private static JsonObject paged(List<JsonElement> all, int page) {
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) items.add(all.get(i));
        o.addProperty("current_page", page);
        o.add("data", items);
        o.addProperty("last_page", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        o.addProperty("per_page", PAGE_SIZE);
        o.addProperty("total", all.size());
        return o;
    }

    /** The same page with the paging numbers in "meta" beside "data". */
    private static JsonObject pagedWithMeta(List<JsonElement> all, int page) {
        JsonObject meta = paged(all, page);
        JsonObject o = new JsonObject();
        o.add("data", meta.remove("data"));
        o.add("meta", meta);
        return o;
    }

    private static int intParam(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.isBlank()) throw invalid("The " + name + " field is required.");
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw invalid("The " + name + " must be a number.");
        }
    }

    private static JsonObject json(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // Reported below as an unreadable body.
        }
        throw invalid("The request body must be a JSON object.");
    }

    private static String optional(JsonObject b, String key) {
        JsonElement e = b.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) throw invalid("The " + key + " must be a string.");
        return e.getAsString();
    }

    private static String required(JsonObject b, String key) {
        String v = optional(b, key);
        if (v == null || v.isBlank()) throw invalid("The " + key + " field is required.");
        return v;
    }

    private static void expect(String method, String wanted) {
        if (!method.equals(wanted)) throw new ApiError(405, "Method not allowed", "Use " + wanted + " for this endpoint.");
    }

    private static User requireUser(User user) {
        if (user == null) throw new ApiError(401, "Unauthenticated.", "Unauthenticated.");
        return user;
    }

    private static ApiError notFound(String message) {
        return new ApiError(404, "Not found", message);
    }

    private static ApiError invalid(String message) {
        return new ApiError(422, "The given data was invalid.", message);
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject message(String text) {
        return obj("message", text);
    }

    // ---- media ------------------------------------------------------------------------------------------------

    private byte[] livePlaylist(String id) {
        int liveId;
        try {
            liveId = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            throw notFound("No live channel " + id + ".");
        }
        find(data.getAsJsonArray("lives"), liveId, "live channel");
        // A live window that moves on every 6 s, as a live HLS playlist does.
        long seq = java.time.Duration.between(startedAt, LocalDateTime.now()).getSeconds() / 6;
        StringBuilder s = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:" + seq + "\n");
        for (long i = seq; i < seq + 3; i++) s.append("#EXTINF:6.0,\nsegment-").append(i).append(".ts\n");
        return s.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A small zip (an APK is one) naming the file; nothing installs it here. */
    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Stand-in package " + name + " from the OU backend stand-in.\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        return "application/octet-stream";
    }

    /** A solid PNG whose colour comes from the name, shaped by it (portrait, landscape or square). */
    static byte[] placeholderPng(String name) throws IOException {
        int w = 160, h = 160;
        if (name.contains("portrait")) {
            w = 120;
            h = 180;
        } else if (name.matches(".*(landscape|banner|background|episode|trailer|live|popup).*")) {
            w = 320;
            h = 180;
        }
        int hash = name.hashCode();
        // Kept mid-bright so that white and black text both stay readable on it.
        byte r = (byte) (64 + (hash & 0x7f)), g = (byte) (64 + ((hash >> 8) & 0x7f)), bl = (byte) (64 + ((hash >> 16) & 0x7f));
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int row = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + x * 3] = r;
                raw[row + 2 + x * 3] = g;
                raw[row + 3 + x * 3] = bl;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        writeInt(ihdr, w);
        writeInt(ihdr, h);
        ihdr.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB, no interlace
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        writeInt(out, body.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
