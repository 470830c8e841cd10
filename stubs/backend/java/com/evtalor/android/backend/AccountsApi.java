package com.evtalor.android.backend;

import com.evtalor.android.backend.BackendServer.Call;
import com.evtalor.android.backend.BackendServer.Fail;
import com.evtalor.android.backend.BackendServer.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.regex.Pattern;

/** Accounts: register, logins, password reset, verification, profile, logout and device sessions. */
final class AccountsApi {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private final Store s;

    AccountsApi(Store s) {
        this.s = s;
    }

    void mount(BackendServer b) {
        b.route("POST /users/register", this::register);
        b.route("POST /users/login", this::login);
        b.route("POST /users/oAuthLogin", this::oAuthLogin);
        b.route("POST /balogin.php", this::usernameLogin);
        b.route("POST /users/forgotpassword", this::forgotPassword);
        b.route("POST /users/verify", this::verify);
        b.route("POST /users/profile", this::profile);
        b.route("GET /users/logout", this::logout);
        b.route("POST /users/logoutsession", this::logoutSession);
    }

    private static JsonObject failed(String msg) {
        return Json.of("success", false, "msg", msg, "advisor", false);
    }

    private JsonObject register(Call c) {
        String email = c.str("email");
        if (email == null || c.str("password") == null || c.str("firstName") == null) {
            return failed("Make sure you fill all the details");
        }
        if (!EMAIL.matcher(email).matches()) return failed("Invalid email id");
        if (s.userByEmail(email) != null) return failed("This email is already registered. Please login");
        JsonObject u = s.newUser(email, c.str("firstName"), c.str("lastName"), "email");
        u.addProperty("password", c.str("password"));
        addPromoCode(u, c.str("promocode"));
        return signIn(c, u, "Registration successful");
    }

    private void addPromoCode(JsonObject user, String code) {
        JsonObject promo = Json.find(s.payments.getAsJsonArray("promoCodes"), "code", code);
        if (promo != null) Json.arr(user, "promoCodes").add(Json.str(promo, "code"));
    }

    private JsonObject login(Call c) {
        JsonObject u = s.userByEmail(c.str("email"));
        if (u == null) return failed("Email id not found, please register");
        String provider = Json.str(u, "provider");
        if (!"email".equals(provider)) return failed(provider);
        if (!Json.str(u, "password").equals(c.str("password"))) return failed("Incorrect passcode, please try again");
        return signIn(c, u, "Login successful");
    }

    private JsonObject oAuthLogin(Call c) {
        String type = c.str("type");
        JsonObject profile = Json.obj(c.body, "profile");
        String email = Json.str(profile, "email");
        if (!("google".equals(type) || "facebook".equals(type)) || email == null) {
            return failed("Unable to sign in with " + type);
        }
        JsonObject u = s.userByEmail(email);
        if (u == null) {
            u = s.newUser(email, Json.str(profile, "firstName"), Json.str(profile, "lastName"), type);
            u.addProperty("emailVerified", true);
            u.addProperty("image", Json.str(profile, "profileAvatar"));
            addPromoCode(u, c.str("promocode"));
        } else if ("email".equals(Json.str(u, "provider"))) {
            return failed("password");
        }
        return signIn(c, u, "Login successful");
    }

    /**
     * Opens a session for the calling device. At the session limit it answers msg "sessions" with the
     * user's sessions and one-off tokens that only users/logoutsession accepts.
     */
    private JsonObject signIn(Call c, JsonObject u, String msg) {
        JsonObject session = s.openSession(u, c);
        if (session == null) {
            JsonArray pending = Json.arr(u, "pending");
            pending.remove(Json.find(pending, "deviceID", Store.deviceId(c)));
            JsonObject once = Json.of("deviceID", Store.deviceId(c), "token1", s.newId("p1-"), "token2", s.newId("p2-"));
            pending.add(once);
            JsonObject r = failed("sessions");
            r.add("user", s.userView(u, once));
            return r;
        }
        return Json.of("success", true, "msg", msg, "user", s.userView(u, session), "advisor", false,
                "videoURL", s.content.get("promoVideo"));
    }

    /** The legacy username login: 200 for a known account, else an error status with a "message". */
    private JsonObject usernameLogin(Call c) {
        String username = c.str("username");
        if (username == null) throw new Fail(400, "Username is required");
        JsonObject u = Json.find(s.users, "username", username);
        if (u == null && s.userByEmail(username) == null) throw new Fail(404, "No account found for " + username);
        return Json.of("success", true);
    }

    private JsonObject forgotPassword(Call c) {
        JsonObject u = s.userByEmail(c.str("email"));
        if (u == null) return Json.of("success", false, "msg", "Account does not exist!");
        String provider = Json.str(u, "provider");
        if (!"email".equals(provider)) {
            return Json.of("success", false, "msg", provider.substring(0, 1).toUpperCase() + provider.substring(1));
        }
        // No mail goes out in this stub: the request only stamps resetRequestedOn on the account,
        // even though the reply says a reset link was sent.
        u.addProperty("resetRequestedOn", Store.now());
        return Json.of("success", true, "msg", "A link to reset your passcode has been sent to " + Json.str(u, "email"));
    }

    private JsonObject verify(Call c) {
        Store.Auth a = s.auth(c, true);
        JsonObject u = a.user;
        String msg = null;
        String email = c.str("email");
        String phone = c.str("phoneNumber");
        if (email == null && phone == null) {
            msg = "Nothing to verify";
        } else if (email != null && !email.equalsIgnoreCase(Json.str(u, "email"))) {
            msg = "This email does not belong to your account";
        } else if (email != null && !Json.bool(c.body, "emailVerified")) {
            msg = "Email not verified";
        } else if (phone != null && !Json.bool(c.body, "numberVerified")) {
            msg = "Mobile number not verified";
        } else if (phone != null && otherUserWithPhone(u, phone, c.str("countryCode"))) {
            msg = "This mobile number is linked to another account";
        }
        if (msg == null && email != null) u.addProperty("emailVerified", true);
        if (msg == null && phone != null) {
            u.addProperty("phoneNumber", phone);
            u.addProperty("countryCode", c.str("countryCode"));
            u.addProperty("numberVerified", true);
        }
        return Json.of("success", msg == null, "msg", msg == null ? "Verified successfully" : msg,
                "user", s.userView(u, a.session));
    }

    private boolean otherUserWithPhone(JsonObject me, String phone, String countryCode) {
        for (JsonElement e : s.users) {
            JsonObject u = e.getAsJsonObject();
            if (u != me && phone.equals(Json.str(u, "phoneNumber")) && Json.bool(u, "numberVerified")
                    && (countryCode == null || countryCode.equals(Json.str(u, "countryCode")))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject profile(Call c) {
        Store.Auth a = s.auth(c, true);
        JsonObject u = a.user;
        JsonObject body = c.body;
        for (String key : new String[]{"firstName", "lastName", "phoneNumber", "countryCode", "freshchatId"}) {
            if (Json.has(body, key)) u.addProperty(key, Json.str(body, key));
        }
        for (String key : new String[]{"numberVerified", "givenStoreRating"}) {
            if (Json.has(body, key)) u.addProperty(key, Json.bool(body, key));
        }
        for (String key : new String[]{"line1", "line2", "city", "state", "country", "zipcode"}) {
            if (body.has(key)) {
                JsonObject address = Json.obj(u, "address");
                if (address == null) u.add("address", address = new JsonObject());
                address.addProperty(key, Json.str(body, key));
            }
        }
        JsonObject info = Json.obj(u, "additionalInfo");
        if (info == null) u.add("additionalInfo", info = Json.of("expecting", false));
        for (String key : new String[]{"childDOB", "dueDate"}) {
            if (!body.has(key)) continue;
            LocalDate date = Json.date(Json.str(body, key));
            if (date == null) return Json.of("success", false, "msg", "Invalid date " + Json.str(body, key));
            if (key.equals("dueDate")) {
                info.addProperty("dueDate", Json.iso(date));
            } else {
                JsonObject child = Json.obj(info, "child");
                if (child == null) info.add("child", child = Json.of("gender", null));
                child.addProperty("dob", Json.iso(date));
            }
            info.addProperty("expecting", Json.has(body, "expecting") ? Json.bool(body, "expecting") : key.equals("dueDate"));
        }
        if (Json.has(body, "expecting")) info.addProperty("expecting", Json.bool(body, "expecting"));
        String trackerId = Json.str(body, "vaccinationTrackerId");
        JsonObject tracker = trackerId == null ? null : s.trackers.get(trackerId);
        if (tracker != null && !tracker.has("owner")) {
            tracker.addProperty("owner", Json.str(u, "_id"));
            u.addProperty("vaccinationTrackerId", trackerId);
        }
        return Json.of("success", true, "msg", "Profile updated", "user", s.userView(u, a.session));
    }

    private JsonObject logout(Call c) {
        Store.Auth a = s.auth(c, true);
        Json.arr(a.user, "sessions").remove(a.session);
        return Json.of("success", true, "msg", "Logged out successfully");
    }

    /** Ends the chosen sessions, then opens one for the calling device (tokens: a session's or the one-off pair). */
    private Object logoutSession(Call c) {
        String t1 = c.header("token1");
        JsonObject user = null;
        for (JsonElement e : s.users) {
            JsonObject u = e.getAsJsonObject();
            for (String list : new String[]{"sessions", "pending"}) {
                JsonObject match = Json.find(Json.arr(u, list), "token1", t1);
                if (match != null && Json.str(match, "token2").equals(c.header("token2"))) user = u;
            }
        }
        if (user == null) throw new Fail(401, "Your session has expired. Kindly re-login!");
        if (!Json.str(user, "email").equalsIgnoreCase(c.str("email"))) return failed("This email does not match the session");
        JsonArray sessions = Json.arr(user, "sessions");
        int ended = 0;
        for (JsonElement chosen : Json.arr(c.body, "sessions")) {
            JsonObject session = Json.find(sessions, "_id", Json.str(chosen.getAsJsonObject(), "_id"));
            if (session != null && sessions.remove(session)) ended++;
        }
        if (ended == 0) return failed("Please select at least one device");
        JsonObject session = s.openSession(user, c);
        if (session == null) return failed("sessions");
        return Json.of("success", true, "msg", "Logged out from " + ended + " device(s)",
                "user", s.userView(user, session), "videoURL", s.content.get("promoVideo"));
    }
}
