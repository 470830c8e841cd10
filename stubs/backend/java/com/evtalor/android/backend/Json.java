/*
 * Static helpers that the stub handlers use to read Gson trees leniently and to build response
 * objects from key/value pairs. When a value is missing, JSON null or blank, the readers give
 * null, false or the caller's default. A key not found as written is matched again with case and
 * "_" ignored, and the last such match wins.
 */
package com.evtalor.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;

/** Small helpers over Gson trees. Keys are looked up as written, then ignoring case and "_". */
final class Json {

    private Json() {
    }

    static JsonElement get(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null) {
            String n = norm(key);
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                if (norm(en.getKey()).equals(n)) e = en.getValue();
            }
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    private static String norm(String key) {
        return key.replace("_", "").toLowerCase(Locale.ROOT);
    }

    static boolean has(JsonObject o, String key) {
        return get(o, key) != null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e == null || !e.isJsonPrimitive() || e.getAsString().trim().isEmpty() ? null : e.getAsString().trim();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean()
                : "true".equalsIgnoreCase(e.getAsString()));
    }

    static double num(JsonObject o, String key, double def) {
        JsonElement e = get(o, key);
        try {
            return e == null ? def : e.getAsDouble();
        } catch (RuntimeException ex) {
            return def;
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = get(o, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The array under key, added empty to o when missing. */
    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = get(o, key);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        if (o != null) o.add(key, a);
        return a;
    }

    /** An object from key/value pairs (String, Number, Boolean, JsonElement or null values). */
    static JsonObject of(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], value(kv[i + 1]));
        }
        return o;
    }

    static JsonElement value(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            if (e.isJsonObject() && value != null && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The date as the app's ISO form, e.g. 2026-03-07T00:00:00.000Z. */
    static String iso(LocalDate d) {
        return d + "T00:00:00.000Z";
    }

    /** Reads "y-m-d" (parts not zero-padded, as the app sends them) or an ISO date; null if neither. */
    static LocalDate date(String s) {
        if (s == null) return null;
        String[] p = s.split("T")[0].split("-");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
