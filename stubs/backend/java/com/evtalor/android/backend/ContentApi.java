/*
 * Registers read-only content routes on a BackendServer and answers them from the Store's content
 * and tracker JSON trees, reshaping each entry into the objects the app reads with the help of
 * Store methods such as program, video, programView, paid and userView. Each entry under content
 * "pages" becomes a fixed route whose text is encoded once, at mount time. The media and images
 * routes return bytes generated per request instead of stored files.
 */
package com.evtalor.android.backend;

import com.evtalor.android.backend.BackendServer.Call;
import com.evtalor.android.backend.BackendServer.Fail;
import com.evtalor.android.backend.BackendServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

/** Home, programs, videos, app update, questionnaires, consultations, vaccine info and served files. */
final class ContentApi {

    private final Store s;

    ContentApi(Store s) {
        this.s = s;
    }

    void mount(BackendServer b) {
        b.route("GET /home", this::home);
        b.route("GET /programs/client", this::programs);
        b.prefix("GET /programs/", this::programDetail);
        b.route("GET /videos/featured/client", this::featured);
        b.route("POST /app/update", this::appUpdate);
        b.route("GET /questionnaires/client", this::questionnaire);
        b.prefix("GET /consultations/client/", this::consultation);
        b.prefix("GET /users/trackers/vaccinationtracker/info/", this::vaccineInfo);
        b.prefix("GET /media/", this::media);
        b.prefix("GET /images/", c -> Reply.raw("image/png", png(c.path)));
        for (Map.Entry<String, JsonElement> page : s.content.getAsJsonObject("pages").entrySet()) {
            String type = page.getKey().endsWith(".html") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
            byte[] text = page.getValue().getAsString().getBytes(StandardCharsets.UTF_8);
            b.route("GET " + page.getKey(), c -> Reply.raw(type, text));
        }
    }

    private JsonObject home(Call c) {
        Store.Auth a = s.auth(c, false);
        JsonObject v = s.content.getAsJsonObject("version");
        String version = c.header("version");
        JsonObject d = Json.of("forceUpdate", version != null && compare(version, Json.str(v, "min")) < 0,
                "regularUpdate", version != null && compare(version, Json.str(v, "latest")) < 0,
                "user", a.user == null ? null : s.userView(a.user, a.session));
        JsonArray categories = new JsonArray();
        for (JsonElement e : s.content.getAsJsonArray("programs")) {
            JsonObject p = e.getAsJsonObject();
            categories.add(Json.of("active", Json.bool(p, "active") ? 1 : 0, "name", Json.str(p, "category"),
                    "brief", Json.str(p, "brief"), "image", Json.str(p, "icon"), "thumbnail", Json.str(p, "thumbnail"),
                    "about", Json.str(p, "description"), "accreditionsImage", Json.str(p, "accreditionsImage"),
                    "accreditions", Json.str(p, "accreditions")));
        }
        d.add("categories", categories);
        d.add("groups", groups(a.user));
        d.add("doctorTestimonials", testimonials("doctor", null));
        d.add("clientTestimonials", testimonials("client", null));
        d.add("featuredVideos", featuredVideos("featuredSequenceNumber"));
        d.add("banners", s.content.get("banners"));
        d.add("blogs", s.content.get("blogs"));
        JsonArray consultations = new JsonArray();
        for (JsonElement e : s.content.getAsJsonArray("consultations")) {
            JsonObject o = e.getAsJsonObject();
            consultations.add(Json.of("_id", Json.str(o, "_id"), "displayName", Json.str(o, "displayName"),
                    "topFeatures", o.get("topFeatures")));
        }
        d.add("consultations", consultations);
        return Json.of("success", true, "msg", null, "data", d);
    }

    private JsonArray groups(JsonObject user) {
        JsonArray groups = new JsonArray();
        for (JsonElement e : s.content.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            JsonArray programs = new JsonArray();
            for (JsonElement id : g.getAsJsonArray("programs")) {
                JsonObject p = s.program(id.getAsString());
                int videos = 0;
                for (JsonElement sec : p.getAsJsonArray("sections")) videos += sec.getAsJsonObject().getAsJsonArray("videos").size();
                JsonObject programId = Json.of("_id", Json.str(p, "_id"), "active", Json.bool(p, "active"),
                        "paid", s.paid(user, Json.str(p, "category")), "category", Json.str(p, "category"),
                        "cost", amount(Json.obj(p, "cost")), "discountedCost", amount(Json.obj(p, "discountedCost")),
                        "displayName", Json.str(p, "displayName"), "brief", Json.str(p, "brief"),
                        "icon", Json.str(p, "icon"), "thumbnail", Json.str(p, "thumbnail"), "videosCount", videos);
                programs.add(Json.of("_id", Json.str(g, "_id") + "-" + id.getAsString(),
                        "programOrder", programs.size() + 1, "programId", programId));
            }
            groups.add(Json.of("_id", Json.str(g, "_id"), "name", Json.str(g, "name"), "programs", programs));
        }
        return groups;
    }

    private static String amount(JsonObject cost) {
        double a = Json.num(cost, "amount", 0);
        return a == Math.rint(a) ? String.valueOf((long) a) : String.valueOf(a);
    }

    /** Testimonials of a kind ("doctor" or "client"), of one program category or all. */
    private JsonArray testimonials(String kind, String category) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.content.getAsJsonObject("testimonials").getAsJsonArray(kind)) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if (category != null && !category.equalsIgnoreCase(Json.str(t, "category"))) continue;
            String video = Json.str(t, "video");
            if (video != null) t.add("video", s.video(video));
            out.add(t);
        }
        return out;
    }

    private JsonArray featuredVideos(String sequenceKey) {
        JsonArray out = new JsonArray();
        for (JsonElement id : s.content.getAsJsonArray("featured")) {
            JsonObject v = s.video(id.getAsString());
            v.addProperty(sequenceKey, out.size() + 1);
            out.add(v);
        }
        return out;
    }

    private JsonObject programs(Call c) {
        s.auth(c, false);
        String category = c.q("category");
        JsonObject p = category == null ? null : s.program(category);
        if (p == null) {
            return Json.of("success", false, "msg", "No program found for " + category, "testimonials", new JsonArray());
        }
        Boolean expecting = null;
        long months = 0;
        if (c.q("d") != null) {
            LocalDate date = day(c);
            expecting = "true".equals(c.q("e"));
            months = ChronoUnit.MONTHS.between(date, LocalDate.now());
        }
        return Json.of("success", true, "msg", null,
                "program", s.programView(p, !"false".equals(c.q("advisor")), expecting, months),
                "testimonials", testimonials("client", Json.str(p, "category")));
    }

    /** The d/m/y query as a date. */
    static LocalDate day(Call c) {
        try {
            return LocalDate.of(c.qInt("y"), c.qInt("m"), c.qInt("d"));
        } catch (java.time.DateTimeException e) {
            throw new Fail(400, "Invalid date");
        }
    }

    private Object programDetail(Call c) {
        String[] parts = c.path.split("/");
        if (parts.length != 4 || !"client".equals(parts[3])) return Reply.error(404, "Not found: " + c.path);
        s.auth(c, false);
        JsonObject p = s.program(parts[2]);
        if (p == null) return Json.of("success", false, "msg", "Program not found");
        JsonObject program = s.programView(p, true, null, 0);
        JsonArray videos = new JsonArray();
        for (JsonElement sec : program.getAsJsonArray("sections")) {
            for (JsonElement v : sec.getAsJsonObject().getAsJsonObject("sectionID").getAsJsonArray("videos")) {
                JsonObject video = v.getAsJsonObject().getAsJsonObject("videoID").deepCopy();
                video.addProperty("sequenceNumber", videos.size() + 1);
                videos.add(video);
            }
        }
        return Json.of("success", true, "program", program, "videos", videos);
    }

    private JsonObject featured(Call c) {
        return Json.of("success", true, "videos", featuredVideos("sequenceNumber"));
    }

    private JsonObject appUpdate(Call c) {
        JsonObject v = s.content.getAsJsonObject("version");
        int code;
        try {
            code = Integer.parseInt(c.str("version_code"));
        } catch (RuntimeException e) {
            throw new Fail(400, "version_code must be a number");
        }
        int latest = (int) Json.num(v, "latestCode", 0);
        return Json.of("success", true, "forceUpdate", code < Json.num(v, "minCode", 0), "regularUpdate", code < latest,
                "latestVersion", Json.str(v, "latest"), "latestVersionCode", latest,
                "msg", code < latest ? "A new version is available" : "You are on the latest version");
    }

    private JsonObject questionnaire(Call c) {
        s.auth(c, false);
        JsonObject q = Json.find(s.content.getAsJsonArray("questionnaires"), "category", c.q("category"));
        if (q == null) return Json.of("success", false, "msg", "No questionnaire for " + c.q("category"));
        return Json.of("success", true, "msg", null, "questionnaire", q);
    }

    private JsonObject consultation(Call c) {
        String id = c.path.substring("/consultations/client/".length());
        JsonObject data = Json.find(s.content.getAsJsonArray("consultations"), "_id", id);
        if (data == null) return Json.of("success", false, "msg", "Consultation not found", "consultation", null);
        JsonObject v = data.deepCopy();
        JsonArray packages = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("packages")) {
            packages.add(Json.of("_id", "cp-" + Json.str(e.getAsJsonObject(), "_id"),
                    "sequenceNumber", packages.size() + 1, "packageID", e));
        }
        JsonArray coaches = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("coaches")) {
            coaches.add(Json.of("_id", "cc-" + e.getAsString(), "sequenceNumber", coaches.size() + 1,
                    "coachID", s.doctor(e.getAsString())));
        }
        v.add("packages", packages);
        v.add("coaches", coaches);
        return Json.of("success", true, "consultation", v);
    }

    private JsonObject vaccineInfo(Call c) {
        String name = c.path.substring(c.path.lastIndexOf('/') + 1);
        JsonObject infos = s.tracker.getAsJsonObject("info");
        String info = Json.str(infos, name) != null ? Json.str(infos, name) : Json.str(infos, name.split("-")[0]);
        return Json.of("success", info != null, "info", info, "msg", info == null ? "No information for " + name : null);
    }

    /** A placeholder HLS stream per video: a one-segment playlist and a segment of MPEG-TS null packets. */
    private Object media(Call c) {
        if (c.path.endsWith("/index.m3u8")) {
            String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:4.0,\nseg0.ts\n#EXT-X-ENDLIST\n";
            return Reply.raw("application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
        }
        if (!c.path.endsWith("/seg0.ts")) return Reply.error(404, "Not found: " + c.path);
        byte[] ts = new byte[188 * 8];
        Arrays.fill(ts, (byte) 0xFF);
        for (int i = 0; i < ts.length; i += 188) {
            ts[i] = 0x47;
            ts[i + 1] = 0x1F;
            ts[i + 3] = 0x10;
        }
        return Reply.raw("video/mp2t", ts);
    }

    /** A placeholder image: one solid colour picked from the path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xFF) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
