/*
 * Part of the stand-in backend (see StandIn): subscriptions and payment. The packages and their durations (profiles),
 * orders with discount codes, the bank gateway, the store purchase check, gift codes, the user's current packages and
 * payment history, and the push token the app registers for the user. Packages, banks, tax, discount and gift codes
 * and each phone's earlier payments come from the data file's "purchase"; orders, used gift codes and push tokens are
 * kept in memory per user. The gateway and the store check never take a payment: every order stays unpaid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

final class PurchaseRoutes implements StandIn.Routes {

    private final StandIn standIn;
    private final JsonObject data;
    /** Orders by id (phone, profile, discount code), each phone's paid profiles and its used gift codes. */
    private final Map<Long, JsonObject> orders = new HashMap<>();
    private final Map<String, List<JsonObject>> paid = new HashMap<>();
    private final Map<String, Set<String>> usedGiftCodes = new HashMap<>();

    PurchaseRoutes(StandIn standIn) {
        this.standIn = standIn;
        data = standIn.catalogue.getAsJsonObject("purchase");
        for (String phone : data.getAsJsonObject("paid").keySet()) {
            for (JsonElement payment : data.getAsJsonObject("paid").getAsJsonArray(phone)) {
                JsonObject entry = new JsonObject();
                entry.add("profile", payment.getAsJsonObject().get("profile"));
                entry.addProperty("paidOn", LocalDate.now().minusDays(payment.getAsJsonObject().get("daysAgo").getAsLong()).toString());
                paid.computeIfAbsent(phone, p -> new ArrayList<>()).add(entry);
            }
        }
    }

    @Override
    public MockResponse answer(Call call) {
        if (call.is("GET", "api", "package/list")) {
            JsonArray list = new JsonArray();
            data.getAsJsonArray("packages").forEach(p -> list.add(packet(p.getAsJsonObject(), 0)));
            return standIn.json(list);
        }
        if (call.is("GET", "api", "package/\\d+/profiles")) {
            JsonObject pack = find("packages", Long.parseLong(call.segment(1)));
            return pack == null ? standIn.error(404, "No such package.") : standIn.json(packet(pack, 0));
        }
        if (!call.base.equals("api") && !call.base.equals("pay")) {
            return null;
        }
        if (call.is("GET", "pay", "\\d+")) {
            JsonObject order = orders.get(Long.parseLong(call.segment(0)));
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><p>Order "
                    + call.segment(0) + ": the payment was not made.</p><a href=\"" + standIn.url("pay/return/order/"
                    + (order == null ? 0 : order.get("id").getAsLong())) + "\">Back to the app</a></body></html>");
        }
        JsonObject user = standIn.user(call);
        boolean userCall = call.path.matches("package/my\\w+|payment/giftcode/.+|users/\\d+/notificationToken")
                || call.path.startsWith("order/");
        if (!userCall) {
            return null;
        }
        if (user == null) {
            return standIn.error(401, "Sign in first.");
        }
        String phone = user.get("phone").getAsString();
        if (call.is("POST", "api", "order/create")) {
            long profile = call.json().getAsJsonObject().get("PackageProfileId").getAsLong();
            if (profileOf(profile) == null) {
                return standIn.error(404, "No such subscription.");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", 1000L + orders.size() + 1);
            order.addProperty("phone", phone);
            order.addProperty("profile", profile);
            order.addProperty("code", "");
            orders.put(order.get("id").getAsLong(), order);
            standIn.log("order " + order.get("id") + " for " + phone + ": profile " + profile);
            return standIn.json(orderJson(order));
        }
        if (call.is("POST", "api", "order/discount(/remove)?")) {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject order = orders.get(body.get("OrderId").getAsLong());
            if (order == null || !order.get("phone").getAsString().equals(phone)) {
                return standIn.error(404, "No such order.");
            }
            String code = call.path.endsWith("remove") || body.get("Code").isJsonNull() ? "" : body.get("Code").getAsString().trim();
            if (!code.isEmpty() && !data.getAsJsonObject("discountCodes").has(code)) {
                return standIn.error(400, "The discount code " + code + " is not valid.");
            }
            order.addProperty("code", code);
            return standIn.json(orderJson(order));
        }
        if (call.is("POST", "api", "order/pay")) {
            long id = call.json().getAsJsonObject().get("OrderId").getAsLong();
            JsonObject body = new JsonObject();
            body.addProperty("url", standIn.url("pay/" + id));
            return standIn.json(body);
        }
        if (call.is("GET", "api", "order/info/\\d+")) {
            JsonObject order = orders.get(Long.parseLong(call.segment(2)));
            return order == null ? standIn.error(404, "No such order.") : standIn.json(orderJson(order));
        }
        if (call.is("POST", "api", "order/\\d+/store")) {
            JsonObject order = orders.get(Long.parseLong(call.segment(1)));
            standIn.log("store purchase check of order " + call.segment(1) + ": not paid");
            return order == null ? standIn.error(404, "No such order.") : standIn.json(orderJson(order));
        }
        if (call.is("GET", "api", "payment/giftcode/.+")) {
            String code = call.path.substring("payment/giftcode/".length());
            JsonElement message = data.getAsJsonObject("giftCodes").get(code);
            if (message == null) {
                return standIn.error(400, "The gift code " + code + " is not valid.");
            }
            if (!usedGiftCodes.computeIfAbsent(phone, p -> new HashSet<>()).add(code)) {
                return standIn.error(400, "The gift code " + code + " was used already.");
            }
            JsonObject body = new JsonObject();
            body.add("message", message);
            return standIn.json(body);
        }
        if (call.is("GET", "api", "package/mycurrent")) {
            JsonArray mine = new JsonArray();
            JsonArray others = new JsonArray();
            for (JsonElement pack : data.getAsJsonArray("packages")) {
                long days = 0;
                for (JsonObject payment : paid.getOrDefault(phone, List.of())) {
                    JsonObject profile = profileOf(payment.get("profile").getAsLong());
                    if (find("packages", profile.get("package").getAsLong()) == pack) {
                        days = Math.max(days, remainingDays(payment, profile));
                    }
                }
                (days > 0 ? mine : others).add(packet(pack.getAsJsonObject(), days));
            }
            JsonObject body = new JsonObject();
            body.add("myPackages", mine);
            body.add("otherPackages", others);
            return standIn.json(body);
        }
        if (call.is("GET", "api", "package/myhistory")) {
            JsonArray history = new JsonArray();
            for (JsonObject payment : paid.getOrDefault(phone, List.of())) {
                JsonObject profile = profileOf(payment.get("profile").getAsLong());
                JsonObject pack = find("packages", profile.get("package").getAsLong());
                LocalDate paidOn = LocalDate.parse(payment.get("paidOn").getAsString());
                long price = price(profile, "");
                JsonObject row = new JsonObject();
                row.addProperty("id", history.size() + 1);
                row.addProperty("orderNumber", "P-" + (history.size() + 1));
                row.add("title", pack.get("title"));
                row.addProperty("image", standIn.image(pack.get("image").getAsString()));
                row.addProperty("remainingDays", remainingDays(payment, profile));
                row.addProperty("startedOn", paidOn + "T00:00:00");
                row.addProperty("endedOn", paidOn.plusDays(profile.get("days").getAsLong()) + "T00:00:00");
                row.addProperty("paidOn", paidOn + "T00:00:00");
                row.addProperty("payableAmount", price);
                row.addProperty("payableTaxAmount", price + tax(price));
                row.add("durationType", profile.get("durationType"));
                row.addProperty("dateStatus", remainingDays(payment, profile) > 0 ? "Active" : "Ended");
                row.addProperty("partner", "");
                JsonObject gift = new JsonObject();
                gift.addProperty("has", false);
                row.add("gift", gift);
                history.add(row);
            }
            return standIn.json(history);
        }
        if (call.is("POST", "api", "users/\\d+/notificationToken")) {
            standIn.log("push token of user " + call.segment(1) + ": " + call.json().getAsJsonObject().get("token").getAsString());
            return standIn.json(new JsonObject());
        }
        return null;
    }

    /** A package as the app reads it (PacketItem): its profiles, the order URLs by way of payment, its profiles link. */
    private JsonObject packet(JsonObject pack, long remainingDays) {
        JsonObject json = new JsonObject();
        json.add("id", pack.get("id"));
        json.add("title", pack.get("title"));
        json.add("description", pack.get("description"));
        json.addProperty("image", standIn.image(pack.get("image").getAsString()));
        json.add("color", pack.get("color"));
        json.add("purchaseType", pack.get("purchaseType"));
        JsonArray profiles = new JsonArray();
        for (JsonElement element : pack.getAsJsonArray("profiles")) {
            JsonObject profile = element.getAsJsonObject().deepCopy();
            profile.addProperty("payableAmount", price(profile, ""));
            profile.addProperty("discountAmount", profile.get("amount").getAsLong() - price(profile, ""));
            profiles.add(profile);
        }
        json.add("profiles", profiles);
        JsonObject store = new JsonObject();
        store.addProperty("createOrderUrl", standIn.url("api/v4.3/order/create"));
        store.addProperty("updateOrderDiscountUrl", standIn.url("api/v4.3/order/discount"));
        store.addProperty("removeDiscountUrl", standIn.url("api/v4.3/order/discount/remove"));
        json.add("storeUrls", store);
        JsonObject bank = store.deepCopy();
        bank.addProperty("payUrl", standIn.url("api/v4.3/order/pay"));
        json.add("bankUrls", bank);
        JsonObject link = new JsonObject();
        link.addProperty("rel", "profiles");
        link.addProperty("href", standIn.url("api/v4.3/package/" + pack.get("id").getAsLong() + "/profiles"));
        link.addProperty("method", "GET");
        JsonArray links = new JsonArray();
        links.add(link);
        json.add("_links", links);
        json.addProperty("remainingDays", remainingDays);
        json.addProperty("canBuy", true);
        return json;
    }

    /** An order as the app reads it (OrderModel); a profile with an SKU is bought in the store, the others by bank. */
    private JsonObject orderJson(JsonObject order) {
        JsonObject profile = profileOf(order.get("profile").getAsLong());
        JsonObject pack = find("packages", profile.get("package").getAsLong());
        String code = order.get("code").getAsString();
        long id = order.get("id").getAsLong();
        long amount = price(profile, code);
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("orderNumber", "A-" + id);
        json.add("color", pack.get("color"));
        json.add("packageTitle", pack.get("title"));
        json.addProperty("packageDescription", String.join(", ", standIn.gson.fromJson(pack.get("description"), String[].class)));
        json.addProperty("packageLogo", standIn.image(pack.get("image").getAsString()));
        json.add("durationType", profile.get("durationType"));
        json.add("crossedAmount", profile.get("amount"));
        json.add("discountPercent", profile.get("discountPercent"));
        json.addProperty("amount", amount);
        json.addProperty("payableAmount", amount);
        json.addProperty("discountCode", code);
        json.addProperty("discount", price(profile, "") - amount);
        json.addProperty("programId", 0);
        json.addProperty("orderStatus", false);
        json.add("tax", data.get("taxPercent"));
        json.addProperty("taxAmount", tax(amount));
        json.addProperty("payableTaxAmount", amount + tax(amount));
        if (profile.has("sku")) {
            json.add("sku", profile.get("sku"));
            json.addProperty("redirectUrl", standIn.url("api/v4.3/order/" + id + "/store"));
        } else {
            JsonArray banks = new JsonArray();
            for (JsonElement bank : data.getAsJsonArray("banks")) {
                JsonObject copy = bank.getAsJsonObject().deepCopy();
                copy.addProperty("logo", standIn.image(copy.get("logo").getAsString()));
                banks.add(copy);
            }
            json.add("banks", banks);
        }
        return json;
    }

    /** The price of a profile after its own discount and the discount code's. */
    private long price(JsonObject profile, String code) {
        long percent = profile.get("discountPercent").getAsLong()
                + (code.isEmpty() ? 0 : data.getAsJsonObject("discountCodes").get(code).getAsLong());
        return profile.get("amount").getAsLong() * (100 - percent) / 100;
    }

    private long tax(long amount) {
        return amount * data.get("taxPercent").getAsLong() / 100;
    }

    private static long remainingDays(JsonObject payment, JsonObject profile) {
        LocalDate end = LocalDate.parse(payment.get("paidOn").getAsString()).plusDays(profile.get("days").getAsLong());
        return Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end));
    }

    /** The profile of the id, with the id of its package. */
    private JsonObject profileOf(long id) {
        for (JsonElement pack : data.getAsJsonArray("packages")) {
            for (JsonElement profile : pack.getAsJsonObject().getAsJsonArray("profiles")) {
                if (profile.getAsJsonObject().get("id").getAsLong() == id) {
                    JsonObject copy = profile.getAsJsonObject().deepCopy();
                    copy.add("package", pack.getAsJsonObject().get("id"));
                    return copy;
                }
            }
        }
        return null;
    }

    private JsonObject find(String section, long id) {
        for (JsonElement item : data.getAsJsonArray(section)) {
            if (item.getAsJsonObject().get("id").getAsLong() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
