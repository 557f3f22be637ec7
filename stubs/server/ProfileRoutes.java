/*
 * Part of the stand-in backend (see StandIn): what a signed-in user keeps besides the profile. Favorites (the groups of
 * the data file's "account.favorites", each user's chosen item ids; recommended items and search, add and remove by the
 * items' links), the push topics of the chosen items and the push token the app registers, the devices signed in (the
 * cut-all and connect-current codes written to the log in place of the SMS), the TV activation consent for a code the
 * data file's "account.tvCodes" lists, and the contact-us messages (no sign-in needed).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class ProfileRoutes implements StandIn.Routes {

    private final StandIn standIn;
    private final SecureRandom random = new SecureRandom();
    /** The code sent last for each device job ("cutAll", "connectCurrect") and phone, e.g. "cutAll 0912...". */
    private final Map<String, String> codes = new HashMap<>();
    /** The contact-us messages sent: department, name, mobile, body. */
    final List<JsonObject> feedbacks = new ArrayList<>();

    ProfileRoutes(StandIn standIn) {
        this.standIn = standIn;
    }

    @Override
    public MockResponse answer(Call call) {
        if (call.is("POST", "api", "feedbacks")) {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject feedback = new JsonObject();
            String[][] fields = {{"department", "feedbackType"}, {"name", "fullName"}, {"mobile", "mobile"}, {"body", "body"}};
            for (String[] field : fields) {
                feedback.add(field[0], body.get(field[1]));
            }
            feedbacks.add(feedback);
            standIn.log("feedback: " + feedback);
            return standIn.json(new JsonObject());
        }
        boolean userCall = call.base.equals("api") && call.path.matches("user-favorites.*|devices/.*|users/\\d+/notificationToken")
                || call.is("POST", "auth", "Device");
        if (!userCall) {
            return null;
        }
        JsonObject user = standIn.user(call);
        if (user == null) {
            return standIn.error(401, "Sign in first.");
        }
        String phone = user.get("phone").getAsString();
        if (call.is("GET", "api", "user-favorites/teams/all")) {
            JsonArray topics = new JsonArray();
            for (JsonObject item : items(null)) {
                if (chosen(user, item)) {
                    JsonObject topic = new JsonObject();
                    topic.add("id", item.get("id"));
                    topic.addProperty("subscribe", true);
                    topic.add("androidChannel", item.get("channel"));
                    topics.add(topic);
                }
            }
            standIn.log("push topics of " + phone + ": " + topics);
            return standIn.json(topics);
        }
        if (call.is("POST", "api", "users/\\d+/notificationToken")) {
            user.add("pushToken", call.json().getAsJsonObject().get("token"));
            standIn.log("push token of user " + user.get("id").getAsString() + ": " + user.get("pushToken").getAsString());
            return standIn.json(new JsonObject());
        }
        if (call.is("GET", "api", "user-favorites")) {
            JsonArray groups = new JsonArray();
            for (JsonElement group : account().getAsJsonArray("favorites")) {
                groups.add(group(user, group.getAsJsonObject()));
            }
            return standIn.json(groups);
        }
        if (call.is("GET", "api", "user-favorites/\\w+/(recommended|search)")) {
            return standIn.json(recommended(user, call.segment(1), call.query("q")));
        }
        if (call.is("POST", "api", "user-favorites/items/\\d+") || call.is("DELETE", "api", "user-favorites/items/\\d+")) {
            JsonElement id = new JsonPrimitive(Integer.parseInt(call.segment(2)));
            user.getAsJsonArray("favorites").remove(id);
            if (call.method.equals("POST")) {
                user.getAsJsonArray("favorites").add(id);
            }
            standIn.log("favorites of " + phone + ": " + user.get("favorites"));
            return standIn.json(new JsonObject());
        }
        if (call.is("GET", "api", "devices/list")) {
            JsonArray list = new JsonArray();
            for (JsonElement each : user.getAsJsonArray("devices")) {
                JsonObject device = each.getAsJsonObject().deepCopy();
                JsonElement session = device.remove("token");
                device.addProperty("current", session != null && call.request.getHeader("authorization").equals("Bearer " + session.getAsString()));
                device.add("userId", user.get("id"));
                device.add("rawRegisterDate", device.get("registerDate"));
                list.add(device);
            }
            JsonObject body = new JsonObject();
            body.addProperty("page", 1);
            body.addProperty("pages", 1);
            body.add("list", list);
            return standIn.json(body);
        }
        if (call.is("GET", "api", "devices/(cutAll|connectCurrect)SendCode")) {
            String job = call.segment(1).replace("SendCode", "");
            String code = String.valueOf(10000 + random.nextInt(90000));
            codes.put(job + " " + phone, code);
            standIn.log("SMS to " + phone + ": your code is " + code);
            return verify("Enter the code", "A code was sent to " + phone + ".", phone);
        }
        if (call.is("POST", "api", "devices/(cutAll|connectCurrect)ConfirmCode")) {
            String job = call.segment(1).replace("ConfirmCode", "");
            String code = call.json().getAsJsonObject().get("Code").getAsString();
            if (!code.equals(codes.get(job + " " + phone))) {
                return standIn.error(400, "The code is not right.");
            }
            codes.remove(job + " " + phone);
            String token = call.request.getHeader("authorization").replaceFirst("^Bearer ", "");
            JsonArray devices = user.getAsJsonArray("devices");
            for (int i = devices.size() - 1; i >= 0; i--) {
                JsonObject device = devices.get(i).getAsJsonObject();
                String session = device.has("token") ? device.get("token").getAsString() : "";
                if (session.equals(token)) {
                    device.addProperty("hasAccess", true);
                } else if (job.equals("cutAll")) {
                    devices.remove(i);
                    standIn.sessions.remove(session);
                }
            }
            standIn.log("devices of " + phone + " after " + job + ": " + devices.size());
            return verify("Done", job.equals("cutAll") ? "The other devices were signed out." : "This device is connected.", phone);
        }
        if (call.is("POST", "auth", "Device")) {
            String code = call.json().getAsJsonObject().get("userCode").getAsString();
            if (!account().getAsJsonArray("tvCodes").contains(new JsonPrimitive(code))) {
                return standIn.error(400, "The TV code is not valid.");
            }
            standIn.log("TV signed in with code " + code + " for " + phone);
            return new MockResponse();
        }
        return null;
    }

    private JsonObject account() {
        return standIn.catalogue.getAsJsonObject("account");
    }

    /** The favorite items of a group (of every group when null). */
    private List<JsonObject> items(String itemType) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement group : account().getAsJsonArray("favorites")) {
            if (itemType == null || group.getAsJsonObject().get("itemType").getAsString().equals(itemType)) {
                group.getAsJsonObject().getAsJsonArray("items").forEach(item -> items.add(item.getAsJsonObject()));
            }
        }
        return items;
    }

    private static boolean chosen(JsonObject user, JsonObject item) {
        return user.getAsJsonArray("favorites").contains(item.get("id"));
    }

    /** A link to the item: POST adds it to the user's favorites, DELETE removes it. */
    private JsonArray links(String rel, String path) {
        JsonObject link = new JsonObject();
        link.addProperty("rel", rel);
        link.addProperty("href", standIn.url("api/v4.3/" + path));
        link.addProperty("method", rel.equals("remove") ? "DELETE" : rel.equals("add") ? "POST" : "GET");
        JsonArray links = new JsonArray();
        links.add(link);
        return links;
    }

    /** A group as the app reads it (UserFavorite): the user's chosen items, its links and texts. */
    private JsonObject group(JsonObject user, JsonObject group) {
        String type = group.get("itemType").getAsString();
        JsonObject json = new JsonObject();
        json.add("title", group.get("title"));
        json.addProperty("itemType", type);
        json.addProperty("emptyIcon", standIn.image(group.get("emptyIcon").getAsString()));
        JsonArray items = new JsonArray();
        for (JsonObject item : items(type)) {
            if (chosen(user, item)) {
                JsonObject chosen = new JsonObject();
                chosen.add("id", item.get("id"));
                chosen.add("sport", item.get("sport"));
                chosen.add("team", item.get("team"));
                chosen.addProperty("icon", standIn.image(item.get("icon").getAsString()));
                chosen.add("_links", links("remove", "user-favorites/items/" + item.get("id")));
                items.add(chosen);
            }
        }
        json.add("items", items);
        JsonArray links = links("recommendedItems", "user-favorites/" + type + "/recommended");
        links.addAll(links("searchUrl", "user-favorites/" + type + "/search?q="));
        json.add("_links", links);
        json.add("_texts", account().get("favoriteTexts"));
        return json;
    }

    /**
     * The group's items the user has not chosen (matching the search text, when given), as the app reads them
     * (FavoriteRecommendedList): a sport each, or the teams under their sport.
     */
    private JsonArray recommended(JsonObject user, String type, String text) {
        Map<String, JsonObject> sections = new HashMap<>();
        JsonArray list = new JsonArray();
        for (JsonObject item : items(type)) {
            String name = (item.has("team") ? item.get("team") : item.get("sport")).getAsString();
            if (chosen(user, item) || text != null && !name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                continue;
            }
            JsonArray add = links("add", "user-favorites/items/" + item.get("id"));
            if (!item.has("team")) {
                JsonObject sport = new JsonObject();
                sport.addProperty("sport", name);
                sport.addProperty("icon", standIn.image(item.get("icon").getAsString()));
                sport.add("_links", add);
                list.add(sport);
                continue;
            }
            JsonObject section = sections.computeIfAbsent(item.get("sport").getAsString(), sport -> {
                JsonObject created = new JsonObject();
                created.addProperty("sport", sport);
                created.add("items", new JsonArray());
                created.add("_links", new JsonArray());
                list.add(created);
                return created;
            });
            JsonObject team = new JsonObject();
            team.addProperty("team", name);
            team.addProperty("icon", standIn.image(item.get("icon").getAsString()));
            team.add("androidChannel", item.get("channel"));
            team.add("iosChannel", item.get("channel"));
            team.add("_links", add);
            section.getAsJsonArray("items").add(team);
        }
        return list;
    }

    private MockResponse verify(String title, String message, String phone) {
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("message", message);
        body.addProperty("seconds", 120);
        body.addProperty("phone", phone);
        return standIn.json(body);
    }
}
