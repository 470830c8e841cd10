/*
 * Reads and writes the signed-in user's records, which live inside the user JsonObject and in the
 * Store's trackers and feedback collections. progress writes the per-video entries that favourites
 * later reads back. questionnaire scores the answers against the content's questionnaire and
 * returns the view of the recommended program. tracker creates or reuses a vaccine tracker, and
 * updateTracker fills that tracker's per-vaccine state. updateTracker answers with a failure until
 * tracker has stored a tracker id on the user, and view derives each due date from the stored
 * birth date.
 */
package com.evtalor.android.backend;

import com.evtalor.android.backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Date;

/** The user's records: video progress and favourites, questionnaire answers, feedback, vaccine tracker. */
final class RecordsApi {

    private final Store s;

    RecordsApi(Store s) {
        this.s = s;
    }

    void mount(BackendServer b) {
        b.route("POST /users/progress", this::progress);
        b.route("GET /users/favourites", this::favourites);
        b.route("POST /users/questionnaire", this::questionnaire);
        b.route("GET /feedback/get", this::getFeedback);
        b.route("POST /feedback/add", this::addFeedback);
        b.route("GET /users/trackers/vaccinationtracker", this::tracker);
        b.route("POST /users/trackers/vaccinationtracker/update", this::updateTracker);
    }

    /** Stores progress and the favourite flag per video; the entry flagged lastPlayedVideo becomes the program's last played. */
    private JsonObject progress(Call c) {
        Store.Auth a = s.auth(c, true);
        int saved = 0;
        for (JsonElement e : Json.arr(c.body, "videos")) {
            JsonObject item = e.getAsJsonObject();
            String videoId = Json.str(item, "videoID");
            JsonObject program = videoId == null ? null : s.programOfVideo(videoId);
            if (program == null) continue;
            JsonObject record = s.userProgram(a.user, Json.str(program, "category"));
            JsonArray videos = Json.arr(record, "videos");
            JsonObject video = Json.find(videos, "videoID", videoId);
            if (video == null) videos.add(video = Json.of("_id", s.newId("uv"), "videoID", videoId));
            video.addProperty("progress", (int) Math.max(0, Math.min(100, Json.num(item, "progress", 0))));
            video.addProperty("favourite", Json.bool(item, "favourite"));
            if (Json.bool(item, "lastPlayedVideo")) {
                record.addProperty("lastPlayedVideoId", videoId);
                record.addProperty("lastWatchedTime", new Date().toString());
            }
            saved++;
        }
        return Json.of("success", true, "msg", saved + " video(s) saved");
    }

    /** Favourite videos grouped by program category. */
    private JsonObject favourites(Call c) {
        Store.Auth a = s.auth(c, true);
        JsonArray groups = new JsonArray();
        for (JsonElement p : Json.arr(a.user, "programs")) {
            String category = Json.str(p.getAsJsonObject(), "category");
            JsonArray videos = new JsonArray();
            for (JsonElement v : Json.arr(p.getAsJsonObject(), "videos")) {
                if (!Json.bool(v.getAsJsonObject(), "favourite")) continue;
                JsonObject video = s.video(Json.str(v.getAsJsonObject(), "videoID"));
                video.addProperty("category", category);
                videos.add(video);
            }
            if (videos.size() > 0) groups.add(Json.of("name", category, "videos", videos));
        }
        return Json.of("success", true, "msg", groups.size() == 0 ? "No liked videos yet" : null, "favourites", groups);
    }

    /** Keeps the answers and their score, and returns the program recommended for that score. */
    private JsonObject questionnaire(Call c) {
        Store.Auth a = s.auth(c, true);
        JsonArray all = s.content.getAsJsonArray("questionnaires");
        JsonObject q = Json.find(all, "_id", c.str("questionnaireID"));
        if (q == null) q = Json.find(all, "category", c.str("category"));
        if (q == null) return Json.of("success", false, "msg", "Unknown questionnaire");
        JsonArray inputs = Json.arr(c.body, "inputs");
        int score = inputs.size() > 0 ? score(q, inputs) : (int) Json.num(c.body, "score", 0);
        JsonObject recommended = null;
        for (JsonElement r : q.getAsJsonArray("recommendations")) {
            if (Json.num(r.getAsJsonObject(), "score", 0) <= score && (recommended == null
                    || Json.num(r.getAsJsonObject(), "score", 0) > Json.num(recommended, "score", 0))) {
                recommended = r.getAsJsonObject();
            }
        }
        JsonArray answers = Json.arr(a.user, "questionnaire");
        JsonObject record = Json.find(answers, "ID", Json.str(q, "_id"));
        if (record == null) answers.add(record = Json.of("_id", s.newId("uq"), "ID", Json.str(q, "_id")));
        record.addProperty("category", Json.str(q, "category"));
        record.addProperty("completed", Json.bool(c.body, "completed"));
        record.addProperty("score", score);
        record.add("inputs", inputs);
        record.addProperty("recommendedProgram", recommended == null ? null : Json.str(recommended, "program"));
        JsonObject program = recommended == null ? null : s.program(Json.str(recommended, "program"));
        LocalDate date = Json.date(c.str("date"));
        boolean expecting = Json.bool(c.body, "e");
        JsonObject view = program == null ? null : s.programView(program, true, date == null ? null : expecting,
                date == null ? 0 : java.time.temporal.ChronoUnit.MONTHS.between(date, LocalDate.now()));
        return Json.of("success", true, "msg", "Your answers are saved", "score", score, "program", view,
                "user", s.userView(a.user, a.session));
    }

    /** The score of the given answers: each matched (question, answer) text adds that answer's score. */
    private static int score(JsonObject q, JsonArray inputs) {
        int score = 0;
        for (JsonElement e : inputs) {
            JsonObject in = e.getAsJsonObject();
            JsonObject question = Json.find(q.getAsJsonArray("questions"), "question", Json.str(in, "question"));
            JsonObject answer = question == null ? null
                    : Json.find(question.getAsJsonArray("answers"), "answer", Json.str(in, "answer"));
            score += answer == null ? 0 : (int) Json.num(answer, "score", 0);
        }
        return score;
    }

    private JsonObject getFeedback(Call c) {
        JsonObject f = s.content.getAsJsonObject("feedback");
        return Json.of("success", true, "msg", null, "categories", f.get("categories"), "feedback", f.get("questions"));
    }

    private JsonObject addFeedback(Call c) {
        Store.Auth a = s.auth(c, true);
        int rating = (int) Json.num(c.body, "rating", -1);
        if (rating < 0 || rating > 5) return Json.of("success", false, "msg", "Please give a rating");
        JsonObject entry = c.body.deepCopy();
        entry.addProperty("user", Json.str(a.user, "_id"));
        entry.addProperty("createdOn", Store.now());
        s.feedback.add(entry);
        return Json.of("success", true, "msg", "Thank you for your feedback!");
    }

    /**
     * The schedule for the child's birth (or due) date d/m/y: the signed-in user's tracker, else the
     * guest tracker named by id, else a new guest tracker.
     */
    private JsonObject tracker(Call c) {
        LocalDate birth = ContentApi.day(c);
        Store.Auth a = s.auth(c, false);
        JsonObject t;
        if (a.user != null) {
            t = s.trackers.get(Json.str(a.user, "vaccinationTrackerId"));
            if (t == null) {
                t = newTracker();
                t.addProperty("owner", Json.str(a.user, "_id"));
                a.user.addProperty("vaccinationTrackerId", Json.str(t, "_id"));
            }
        } else {
            t = c.q("id") == null ? null : s.trackers.get(c.q("id"));
            if (t == null || t.has("owner")) t = newTracker();
        }
        t.addProperty("birth", birth.toString());
        return Json.of("success", true, "tracker", view(t));
    }

    private JsonObject newTracker() {
        JsonObject t = Json.of("_id", s.newId("vt"), "state", new JsonObject());
        s.trackers.put(Json.str(t, "_id"), t);
        return t;
    }

    /** The tracker as the app's Tracker model, with due dates from the birth date and the schedule offsets. */
    private JsonObject view(JsonObject t) {
        LocalDate birth = LocalDate.parse(Json.str(t, "birth"));
        JsonArray schedule = new JsonArray();
        JsonObject current = null;
        for (JsonElement e : s.tracker.getAsJsonArray("schedule")) {
            JsonObject group = e.getAsJsonObject();
            LocalDate due = birth.plusMonths((long) Json.num(group, "months", 0)).plusWeeks((long) Json.num(group, "weeks", 0));
            JsonArray vaccines = new JsonArray();
            for (JsonElement v : group.getAsJsonArray("vaccines")) {
                JsonObject vaccine = v.getAsJsonObject().deepCopy();
                JsonObject state = Json.obj(t.getAsJsonObject("state"), Json.str(vaccine, "_id"));
                vaccine.addProperty("dueDate", Json.iso(due));
                vaccine.addProperty("notApplicable", state != null && Json.bool(state, "notApplicable"));
                for (String key : new String[]{"brand", "notes", "actualDate"}) {
                    vaccine.addProperty(key, Json.str(state, key));
                }
                vaccines.add(vaccine);
            }
            JsonObject out = Json.of("_id", Json.str(group, "_id"), "displayName", Json.str(group, "displayName"),
                    "dueDate", Json.iso(due), "vaccines", vaccines, "current", false);
            if (current == null && !due.isBefore(LocalDate.now())) current = out;
            schedule.add(out);
        }
        if (current == null) current = schedule.get(schedule.size() - 1).getAsJsonObject();
        current.addProperty("current", true);
        return Json.of("_id", Json.str(t, "_id"), "schedule", schedule);
    }

    private JsonObject updateTracker(Call c) {
        Store.Auth a = s.auth(c, true);
        JsonObject t = s.trackers.get(Json.str(a.user, "vaccinationTrackerId"));
        if (t == null) return Json.of("success", false, "msg", "Open the vaccine tracker first");
        JsonObject group = Json.find(s.tracker.getAsJsonArray("schedule"), "_id", c.str("scheduleID"));
        String vaccineId = c.str("vaccineID");
        if (group == null || Json.find(group.getAsJsonArray("vaccines"), "_id", vaccineId) == null) {
            return Json.of("success", false, "msg", "Unknown schedule or vaccine");
        }
        LocalDate given = Json.date(c.str("actualDate"));
        if (c.str("actualDate") != null && given == null) return Json.of("success", false, "msg", "Invalid date");
        JsonObject state = Json.of("notApplicable", Json.bool(c.body, "notApplicable"), "brand", c.str("brand"),
                "notes", c.str("notes"), "actualDate", given == null ? null : Json.iso(given));
        t.getAsJsonObject("state").add(vaccineId, state);
        return Json.of("success", true, "msg", "Vaccine updated", "tracker", view(t));
    }
}
