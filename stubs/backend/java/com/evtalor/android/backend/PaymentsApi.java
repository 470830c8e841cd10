/*
 * Runs a three-step purchase over the Store's transactions map, with each step keyed by the
 * transaction id. processPayment prices the chosen items, then creates or reuses a transaction
 * marked "created". initiate adds an order id and marks it "initiated". status stores the reported
 * result, and status only counts a success as paid on a transaction that already has an order id,
 * so initiate must run before it. A confirmed payment grants the programs and any consultation to
 * the buyer or to the gift's recipient.
 */
package com.evtalor.android.backend;

import com.evtalor.android.backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment records: prices with promo codes and tax rows, Razorpay order ids, and the status the app
 * reports. A purchase is recorded as paid only when the reported status is "success".
 */
final class PaymentsApi {

    private final Store s;

    PaymentsApi(Store s) {
        this.s = s;
    }

    void mount(BackendServer b) {
        b.route("POST /users/processPayment", this::processPayment);
        b.route("POST /razorpay/initiate", this::initiate);
        b.route("POST /razorpay/status", this::status);
    }

    /** Programs and packages on sale (or a consultation's packages), and the price of those chosen. */
    private JsonObject processPayment(Call c) {
        Store.Auth a = s.auth(c, true);
        String currency = Json.str(s.payments, "currency");
        String consultationRef = c.str("consultationRef");
        JsonObject consultation = Json.find(s.content.getAsJsonArray("consultations"), "_id", consultationRef);
        JsonArray programs = new JsonArray();
        JsonArray packages = new JsonArray();
        if (consultationRef == null) {
            for (JsonElement e : s.content.getAsJsonArray("programs")) {
                JsonObject p = e.getAsJsonObject();
                boolean onSale = Json.bool(p, "active") && !s.paid(a.user, Json.str(p, "category"));
                programs.add(item(p, "programID", onSale));
            }
            for (JsonElement e : s.payments.getAsJsonArray("packages")) packages.add(item(e.getAsJsonObject(), "_id", true));
        } else if (consultation != null) {
            for (JsonElement e : consultation.getAsJsonArray("packages")) packages.add(item(e.getAsJsonObject(), "_id", true));
        }
        JsonObject r = Json.of("success", false, "msg", null, "isPromoError", false, "currency", currency,
                "programs", programs, "packages", packages);
        if (consultationRef != null && consultation == null) return msg(r, "Consultation not found");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement id : Json.arr(c.body, "program")) {
            JsonObject p = Json.find(programs, "programID", id.getAsString());
            if (p == null) return msg(r, "Unknown program " + id.getAsString());
            boolean listed = Json.bool(Json.find(s.content.getAsJsonArray("programs"), "_id", id.getAsString()), "active");
            if (!listed || Json.num(p, "active", 0) == 0 && !Json.bool(c.body, "isGift")) return msg(r, "This program is not on sale for you");
            chosen.add(p);
        }
        for (JsonElement id : Json.arr(c.body, "packages")) {
            JsonObject p = Json.find(packages, "_id", id.getAsString());
            if (p == null) return msg(r, "Unknown package " + id.getAsString());
            chosen.add(p);
        }
        r.addProperty("success", true);
        if (chosen.isEmpty()) return r;
        double cost = 0;
        double discounted = 0;
        for (JsonObject p : chosen) {
            cost += Json.num(Json.obj(p, "cost"), "amount", 0);
            discounted += Json.num(Json.obj(p, "discountedCost"), "amount", 0);
        }
        String code = c.str("promoCode");
        JsonObject promo = Json.find(s.payments.getAsJsonArray("promoCodes"), "code", code);
        if (code != null && promo == null) {
            r.addProperty("isPromoError", true);
            r.addProperty("promoCodeMsg", "Invalid promo code");
            return msg(r, "Invalid promo code");
        }
        double percent = promo == null ? 0 : Json.num(promo, "percent", 0);
        double base = Json.round2(discounted * (100 - percent) / 100);
        double total = base;
        JsonArray taxValues = new JsonArray();
        for (JsonElement e : s.payments.getAsJsonArray("taxes")) {
            double tax = Json.round2(base * Json.num(e.getAsJsonObject(), "percent", 0) / 100);
            total += tax;
            taxValues.add(Json.of("tax", e, "taxValue", String.format("%.2f", tax)));
        }
        JsonObject tx = s.transactions.get(c.str("txId"));
        if (tx == null || !Json.str(tx, "user").equals(Json.str(a.user, "_id")) || "success".equals(Json.str(tx, "status"))) {
            tx = Json.of("txID", s.newId("txn_"), "user", Json.str(a.user, "_id"));
            s.transactions.put(Json.str(tx, "txID"), tx);
        }
        JsonArray items = new JsonArray();
        for (JsonObject p : chosen) items.add(p);
        tx.add("items", items);
        tx.addProperty("consultationRef", consultationRef);
        tx.addProperty("finalCost", Json.round2(total));
        tx.addProperty("currency", currency);
        tx.addProperty("status", "created");
        tx.add("gift", !Json.bool(c.body, "isGift") ? null : Json.of("email", c.str("giftEmail"),
                "countryCode", c.str("giftCountryCode"), "phoneNumber", c.str("giftNumber")));
        r.addProperty("txID", Json.str(tx, "txID"));
        r.addProperty("cost", Math.round(cost));
        r.addProperty("discountedCost", Math.round(discounted));
        r.addProperty("finalCost", Json.round2(total));
        r.addProperty("promoCode", promo == null ? null : Json.str(promo, "code"));
        r.addProperty("promoPercent", (int) percent);
        r.addProperty("promoCodeMsg", promo == null ? null : "Promo code applied");
        r.add("taxValues", taxValues);
        return r;
    }

    private static JsonObject msg(JsonObject r, String msg) {
        r.addProperty("success", false);
        r.addProperty("msg", msg);
        return r;
    }

    /** A program or package as the app's order list item. */
    private static JsonObject item(JsonObject p, String idKey, boolean onSale) {
        return Json.of(idKey, Json.str(p, "_id"), "displayName", Json.str(p, "displayName"), "cost", p.get("cost"),
                "discountedCost", p.get("discountedCost"), "topFeatures", p.get("topFeatures"),
                "paymentIcon", Json.str(p, "paymentIcon"), "active", onSale ? 1 : 0, "programs", p.get("programs"));
    }

    /** Opens a Razorpay order for a priced transaction and gives the checkout data. */
    private JsonObject initiate(Call c) {
        Store.Auth a = s.auth(c, true);
        JsonObject tx = s.transactions.get(c.str("txId"));
        if (tx == null || !Json.str(tx, "user").equals(Json.str(a.user, "_id"))) {
            return Json.of("success", false, "msg", "Transaction not found");
        }
        if ("success".equals(Json.str(tx, "status"))) return Json.of("success", false, "msg", "This order is already paid");
        // Razorpay order ids are issued through Razorpay's Orders API, but this stub makes the
        // order id locally with newId.
        tx.addProperty("orderId", s.newId("order_"));
        tx.addProperty("status", "initiated");
        StringBuilder names = new StringBuilder();
        for (JsonElement e : tx.getAsJsonArray("items")) {
            names.append(names.length() == 0 ? "" : ", ").append(Json.str(e.getAsJsonObject(), "displayName"));
        }
        JsonObject merchant = s.payments.getAsJsonObject("merchant");
        String phone = Json.str(a.user, "phoneNumber");
        JsonObject data = Json.of("name", Json.str(merchant, "name"), "description", names.toString(),
                "currency", Json.str(tx, "currency"), "amount", Math.round(Json.num(tx, "finalCost", 0) * 100),
                "prefill", Json.of("email", Json.str(a.user, "email"),
                        "contact", phone == null ? null : "+" + Json.str(a.user, "countryCode") + phone),
                "transactionId", Json.str(tx, "txID"), "orderId", Json.str(tx, "orderId"), "gifting", Json.obj(tx, "gift") != null);
        return Json.of("success", true, "msg", null, "data", data);
    }

    /** Stores the status the app reports; only "success" (with a payment id, on an opened order) records a purchase. */
    private JsonObject status(Call c) {
        Store.Auth a = s.auth(c, true);
        JsonObject tx = s.transactions.get(c.str("txnid"));
        if (tx == null || !Json.str(tx, "user").equals(Json.str(a.user, "_id"))) {
            return Json.of("success", false, "msg", "Transaction not found");
        }
        String status = c.str("status");
        s.lastPaymentStatus = status;
        if ("success".equals(Json.str(tx, "status"))) {
            return Json.of("success", true, "msg", "Payment already recorded", "user", s.userView(a.user, a.session));
        }
        boolean paid = "success".equals(status) && c.str("razorpay_payment_id") != null && tx.has("orderId");
        tx.addProperty("status", paid ? "success" : "success".equals(status) ? "unconfirmed" : status);
        tx.addProperty("paymentId", c.str("razorpay_payment_id"));
        if (!paid) {
            return Json.of("success", false, "msg", "success".equals(status) ? "Payment could not be confirmed"
                    : "Payment " + (status == null ? "failed" : status), "user", s.userView(a.user, a.session));
        }
        JsonObject gift = Json.obj(tx, "gift");
        JsonObject owner = gift == null ? a.user : recipient(gift);
        if (owner != null) grant(owner, tx, gift != null);
        return Json.of("success", true, "msg", owner == null ? "Payment successful. No account was found for the gift's recipient"
                : "Payment successful", "user", s.userView(a.user, a.session));
    }

    private JsonObject recipient(JsonObject gift) {
        JsonObject u = s.userByEmail(Json.str(gift, "email"));
        return u != null ? u : Json.find(s.users, "phoneNumber", Json.str(gift, "phoneNumber"));
    }

    private void grant(JsonObject owner, JsonObject tx, boolean gift) {
        for (JsonElement e : tx.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonArray ids = Json.arr(item, "programs");
            if (Json.has(item, "programID")) ids.add(Json.str(item, "programID"));
            for (JsonElement id : ids) {
                JsonObject p = s.program(id.getAsString());
                if (p != null) s.userProgram(owner, Json.str(p, "category")).addProperty("paid", true);
            }
        }
        if (Json.str(tx, "consultationRef") != null) {
            Json.arr(owner, "consultations").add(Json.of("consultationRef", Json.str(tx, "consultationRef"), "txID", Json.str(tx, "txID")));
        }
        owner.addProperty("isPayingCustomer", true);
        if (gift) owner.addProperty("isGiftUser", true);
    }
}
