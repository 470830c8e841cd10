package com.evtalor.android.backend;

import com.evtalor.android.backend.BackendServer.Call;
import com.evtalor.android.backend.BackendServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/** The data files, read afresh per server, and everything the server keeps in memory. */
final class Store {

    static final class Auth {
        final JsonObject user;
        final JsonObject session;

        Auth(JsonObject user, JsonObject session) {
            this.user = user;
            this.session = session;
        }
    }

    final JsonObject content;
    final JsonObject payments;
    final JsonObject tracker;
    final JsonArray users;
    final int sessionLimit;
    final Map<String, JsonObject> trackers = new HashMap<>();
    final Map<String, JsonObject> transactions = new HashMap<>();
    final JsonArray feedback = new JsonArray();
    volatile String lastPaymentStatus;
    private final SecureRandom random = new SecureRandom();

    Store(File dir) throws IOException {
        JsonObject accounts = read(dir, "accounts.json");
        users = accounts.getAsJsonArray("users");
        sessionLimit = accounts.get("sessionLimit").getAsInt();
        content = read(dir, "content.json");
        payments = read(dir, "payments.json");
        tracker = read(dir, "tracker.json");
    }

    private static JsonObject read(File dir, String name) throws IOException {
        try (Reader r = Files.newBufferedReader(new File(dir, name).toPath())) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    String newId(String prefix) {
        return prefix + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    JsonObject userByEmail(String email) {
        return Json.find(users, "email", email);
    }

    JsonObject newUser(String email, String firstName, String lastName, String provider) {
        JsonObject u = Json.of("_id", newId("u"), "email", email, "provider", provider, "firstName", firstName,
                "lastName", lastName, "emailVerified", false, "isGiftUser", false, "isDemoUser", false,
                "isAdmin", false, "isDoctorUser", false, "isPayingCustomer", false, "givenStoreRating", false,
                "createdOn", now(), "__v", 0);
        users.add(u);
        return u;
    }

    static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
    }

    static String deviceId(Call c) {
        String d = c.header("deviceID");
        return d == null ? "unknown-device" : d;
    }

    /** The caller from its token1/token2 headers; a guest when it sends none. */
    Auth auth(Call c, boolean required) {
        String t1 = c.header("token1");
        String t2 = c.header("token2");
        if (t1 == null && t2 == null) {
            if (required) throw new Fail(401, "Kindly login to continue");
            return new Auth(null, null);
        }
        for (JsonElement u : users) {
            for (JsonElement s : Json.arr(u.getAsJsonObject(), "sessions")) {
                JsonObject session = s.getAsJsonObject();
                if (t1 != null && t1.equals(Json.str(session, "token1")) && t2 != null
                        && t2.equals(Json.str(session, "token2"))) {
                    return new Auth(u.getAsJsonObject(), session);
                }
            }
        }
        throw new Fail(401, "Your session has expired. Kindly re-login!");
    }

    /** Opens (or renews) this device's session, or returns null when the session limit is reached. */
    JsonObject openSession(JsonObject user, Call c) {
        String device = deviceId(c);
        JsonArray sessions = Json.arr(user, "sessions");
        JsonObject s = Json.find(sessions, "deviceID", device);
        if (s == null) {
            if (sessions.size() >= sessionLimit) return null;
            s = Json.of("_id", newId("s"), "deviceID", device);
            sessions.add(s);
        }
        String token = c.str("deviceToken");
        s.addProperty("deviceToken", token == null ? "" : token);
        s.addProperty("deviceOS", c.str("deviceOS") == null ? "android" : c.str("deviceOS"));
        s.addProperty("lastLoggedIn", now());
        s.addProperty("token1", newId("t1-"));
        s.addProperty("token2", newId("t2-"));
        Json.arr(user, "pending").remove(Json.find(Json.arr(user, "pending"), "deviceID", device));
        return s;
    }

    /** The user as the app's User model, with the tokens of the given session. */
    JsonObject userView(JsonObject user, JsonObject session) {
        JsonObject v = user.deepCopy();
        for (String k : new String[]{"password", "provider", "pending", "resetRequestedOn"}) {
            v.remove(k);
        }
        JsonArray sessions = new JsonArray();
        for (JsonElement e : Json.arr(user, "sessions")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.remove("token1");
            s.remove("token2");
            sessions.add(s);
        }
        v.add("sessions", sessions);
        v.addProperty("token1", session == null ? null : Json.str(session, "token1"));
        v.addProperty("token2", session == null ? null : Json.str(session, "token2"));
        v.addProperty("deviceID", session == null ? null : Json.str(session, "deviceID"));
        v.addProperty("name", (Json.str(user, "firstName") + " " + Json.str(user, "lastName")).replace(" null", ""));
        JsonObject info = Json.obj(v, "additionalInfo");
        if (info == null) v.add("additionalInfo", info = new JsonObject());
        if (!info.has("expecting")) info.addProperty("expecting", false);
        JsonArray favourites = new JsonArray();
        for (JsonElement p : Json.arr(v, "programs")) {
            for (JsonElement video : Json.arr(p.getAsJsonObject(), "videos")) {
                if (Json.bool(video.getAsJsonObject(), "favourite")) favourites.add(Json.str(video.getAsJsonObject(), "videoID"));
            }
        }
        v.add("favourites", favourites);
        Json.arr(v, "questionnaire");
        Json.arr(v, "promoCodes");
        return v;
    }

    JsonObject program(String idOrCategory) {
        JsonArray programs = content.getAsJsonArray("programs");
        JsonObject p = Json.find(programs, "_id", idOrCategory);
        return p != null ? p : Json.find(programs, "category", idOrCategory);
    }

    JsonObject programOfVideo(String videoId) {
        for (JsonElement p : content.getAsJsonArray("programs")) {
            for (JsonElement s : p.getAsJsonObject().getAsJsonArray("sections")) {
                if (s.getAsJsonObject().getAsJsonArray("videos").contains(Json.value(videoId))) return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's record of a program (progress, favourites, paid), created on first use. */
    JsonObject userProgram(JsonObject user, String category) {
        JsonArray programs = Json.arr(user, "programs");
        JsonObject p = Json.find(programs, "category", category);
        if (p == null) {
            p = Json.of("_id", newId("up"), "category", category, "paid", false, "videos", new JsonArray(),
                    "lastPlayedVideoId", null, "lastWatchedTime", null);
            programs.add(p);
        }
        return p;
    }

    boolean paid(JsonObject user, String category) {
        JsonObject p = user == null ? null : Json.find(Json.arr(user, "programs"), "category", category);
        return p != null && Json.bool(p, "paid");
    }

    /** A video of the data as the app's video models (VideoID, FeaturedVideo, Video_ ...). */
    JsonObject video(String id) {
        JsonObject data = Json.find(content.getAsJsonArray("videos"), "_id", id);
        if (data == null) throw new Fail(500, "Data names an unknown video " + id);
        JsonObject v = data.deepCopy();
        String thumb = "/images/videos/" + id + ".png";
        JsonArray files = new JsonArray();
        files.add(Json.of("quality", "hls", "type", "application/x-mpegURL", "width", 960, "height", 540,
                "size", 0, "link", "/media/" + id + "/index.m3u8"));
        JsonArray sizes = new JsonArray();
        sizes.add(Json.of("width", 640, "height", 360, "link", thumb, "link_with_play_button", thumb));
        v.addProperty("path", "/media/" + id + "/index.m3u8");
        v.add("files", files);
        v.add("download", new JsonArray());
        v.add("thumbnail", Json.of("uri", "/videos/" + id + "/pictures", "type", "video", "active", true,
                "resource_key", null, "sizes", sizes));
        return v;
    }

    /**
     * A program of the data as the app's Program model. With a life stage (expecting, or the child's
     * age in months) only the sections meant for it are kept; sections without a stage always are.
     */
    JsonObject programView(JsonObject p, boolean advisors, Boolean expecting, long months) {
        JsonObject v = p.deepCopy();
        String category = Json.str(p, "category");
        v.addProperty("questionnaire", Json.find(content.getAsJsonArray("questionnaires"), "category", category) != null);
        for (String key : new String[]{"doctors", "advisors"}) {
            JsonArray people = new JsonArray();
            for (JsonElement id : p.getAsJsonArray(key)) {
                if (advisors || key.equals("doctors")) people.add(doctor(id.getAsString()));
            }
            v.add(key, people);
        }
        JsonArray sections = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject();
            String stage = Json.str(sec, "stage");
            if (expecting != null && stage != null && !(expecting ? stage.equals("PREGNANT") : stage.equals("PARENTING")
                    && months >= Json.num(sec, "fromMonth", 0) && months <= Json.num(sec, "toMonth", Integer.MAX_VALUE))) {
                continue;
            }
            JsonArray videos = new JsonArray();
            for (JsonElement id : sec.getAsJsonArray("videos")) {
                videos.add(Json.of("_id", Json.str(sec, "_id") + "-" + id.getAsString(), "sequenceNumber", videos.size() + 1,
                        "videoID", video(id.getAsString())));
            }
            JsonObject sectionId = sec.deepCopy();
            sectionId.add("videos", videos);
            sectionId.addProperty("category", category);
            sectionId.addProperty("active", true);
            sections.add(Json.of("_id", "ps-" + Json.str(sec, "_id"), "sequenceNumber", sec.get("sequenceNumber"),
                    "sectionID", sectionId));
        }
        v.add("sections", sections);
        return v;
    }

    JsonObject doctor(String id) {
        return Json.find(content.getAsJsonArray("doctors"), "_id", id).deepCopy();
    }
}
