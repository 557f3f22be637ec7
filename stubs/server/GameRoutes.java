/*
 * Part of the stand-in backend (see StandIn): the games and the ads of a program. Predictions (the match detail menu's
 * services under "games/predict": a prediction token for the signed-in user, each match's status, the user's
 * prediction and its score, the user's rank among the data file's players, a sent prediction kept per user); the
 * daberna game (settings on the dalmefen CDN, cards dealt per user from the data file's deck up to the user's maximum,
 * the drawn numbers and the winners, card validation against the drawn numbers, the user's score); VAST ads
 * ("vast/<name>": the ad XML with the stand-in's clip as its media file, and its impression and tracking URLs, counted
 * in `tracked` when the app fires them). All of it comes from the data file's "games" section.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

public final class GameRoutes implements StandIn.Routes {

    private final StandIn standIn;
    private final JsonObject predict;
    private final JsonObject daberna;
    /** The users by prediction token; each user's predictions by match id (matchId, hostGoalCount, guestGoalCount, token). */
    private final Map<String, JsonObject> predictTokens = new HashMap<>();
    public final Map<String, Map<String, JsonObject>> predictions = new HashMap<>();
    /** The daberna cards dealt to each user (phone); the cards that won (card id -> phone). */
    public final Map<String, List<JsonObject>> cards = new HashMap<>();
    public final Map<String, String> won = new LinkedHashMap<>();
    /** How often the app fired each ad URL, e.g. "preroll impression", "preroll start". */
    public final Map<String, Integer> tracked = new HashMap<>();

    GameRoutes(StandIn standIn) {
        this.standIn = standIn;
        predict = standIn.catalogue.getAsJsonObject("games").getAsJsonObject("predict");
        daberna = standIn.catalogue.getAsJsonObject("games").getAsJsonObject("daberna");
    }

    @Override
    public MockResponse answer(Call call) {
        if (call.base.equals("games")) {
            return predict(call);
        }
        if (call.base.equals("dal") || call.base.equals("dalcdn")) {
            return daberna(call);
        }
        if (call.base.equals("vast")) {
            return ad(call);
        }
        return null;
    }

    private MockResponse predict(Call call) {
        if (call.is("POST", "games", "predict/token")) {
            JsonObject user = standIn.user(call);
            if (user == null) {
                return standIn.error(401, "Sign in first.");
            }
            String token = UUID.randomUUID().toString();
            predictTokens.put(token, user);
            JsonObject body = new JsonObject();
            body.addProperty("token", token);
            body.addProperty("expiry", LocalDateTime.now().plusDays(1).withNano(0).toString());
            return standIn.json(body);
        }
        JsonObject match = call.path.matches("predict/\\w+/\\w+") ? predict.getAsJsonObject("matches").getAsJsonObject(call.segment(1)) : null;
        if (call.is("GET", "games", "predict/\\w+/match")) {
            return match == null ? standIn.error(404, "No such match.") : standIn.json(status(match, null));
        }
        String authorization = call.request.getHeader("authorization");
        JsonObject user = authorization == null ? null : predictTokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (user == null) {
            return standIn.error(401, "A prediction token is needed.");
        }
        Map<String, JsonObject> own = predictions.computeIfAbsent(user.get("phone").getAsString(), phone -> new HashMap<>());
        if (call.is("GET", "games", "predict/\\w+/status")) {
            return match == null ? standIn.error(404, "No such match.") : standIn.json(status(match, own.get(call.segment(1))));
        }
        if (call.is("GET", "games", "predict/rank")) {
            int score = 0;
            for (JsonObject prediction : own.values()) {
                score += score(predict.getAsJsonObject("matches").getAsJsonObject(prediction.get("matchId").getAsString()), prediction);
            }
            int rank = 1;
            for (JsonElement player : predict.getAsJsonArray("players")) {
                rank += player.getAsInt() > score ? 1 : 0;
            }
            JsonObject body = new JsonObject();
            body.addProperty("totalRank", String.valueOf(rank));
            body.addProperty("totalScore", String.valueOf(score));
            body.addProperty("weeklyRank", String.valueOf(rank));
            body.addProperty("weeklyScore", String.valueOf(score));
            return standIn.json(body);
        }
        if (call.is("POST", "games", "predict")) {
            JsonObject prediction = call.json().getAsJsonObject();
            match = predict.getAsJsonObject("matches").getAsJsonObject(prediction.get("matchId").getAsString());
            if (match == null || match.get("status").getAsInt() != 1) {
                return standIn.error(400, "Predictions for this match are closed.");
            }
            prediction.addProperty("token", authorization.replaceFirst("^Bearer ", ""));
            own.put(prediction.get("matchId").getAsString(), prediction);
            standIn.log("prediction of " + user.get("phone").getAsString() + " for match " + prediction.get("matchId").getAsString()
                    + ": " + prediction.get("hostGoalCount") + "-" + prediction.get("guestGoalCount"));
            return new MockResponse();
        }
        return null;
    }

    /** A match's status as the app reads it (PredictResultRes), with the user's prediction and its score when given. */
    private JsonObject status(JsonObject match, JsonObject prediction) {
        JsonObject body = new JsonObject();
        body.add("matchStatus", match.get("status"));
        body.addProperty("participated", prediction != null);
        if (prediction != null) {
            body.add("hostGoalCount", prediction.get("hostGoalCount"));
            body.add("guestGoalCount", prediction.get("guestGoalCount"));
            body.addProperty("score", score(match, prediction));
        }
        return body;
    }

    /** The points of a prediction once its match has a result: the exact result, or only its winner. */
    private int score(JsonObject match, JsonObject prediction) {
        if (!match.has("result")) {
            return 0;
        }
        int host = match.getAsJsonArray("result").get(0).getAsInt();
        int guest = match.getAsJsonArray("result").get(1).getAsInt();
        int predictedHost = prediction.get("hostGoalCount").getAsInt();
        int predictedGuest = prediction.get("guestGoalCount").getAsInt();
        if (host == predictedHost && guest == predictedGuest) {
            return predict.get("exactPoints").getAsInt();
        }
        return Integer.signum(host - guest) == Integer.signum(predictedHost - predictedGuest) ? predict.get("winnerPoints").getAsInt() : 0;
    }

    private MockResponse daberna(Call call) {
        JsonObject setting = daberna.getAsJsonObject("setting");
        if (call.is("GET", "dalcdn", "Games/get-settings")) {
            JsonObject data = setting.deepCopy();
            JsonObject words = new JsonObject();
            JsonArray names = daberna.getAsJsonArray("words");
            for (int i = 0; i < names.size(); i++) {
                words.add(String.valueOf(i + 1), names.get(i));
            }
            data.add("words", words);
            return answer(data, "");
        }
        if (call.is("GET", "dalcdn", "Games/get-results")) {
            JsonObject body = new JsonObject();
            body.add("answers", daberna.get("drawn"));
            JsonArray phones = new JsonArray();
            for (String phone : new LinkedHashSet<>(won.values())) {
                JsonObject winner = new JsonObject();
                winner.addProperty("phoneNumber", phone.substring(0, 4) + "***" + phone.substring(phone.length() - 4));
                phones.add(winner);
            }
            body.add("winners", phones);
            body.add("status", setting.get("status"));
            return standIn.json(body);
        }
        JsonObject user = standIn.user(call);
        if (user == null) {
            return standIn.error(401, "Sign in first.");
        }
        String phone = user.get("phone").getAsString();
        List<JsonObject> dealt = cards.computeIfAbsent(phone, p -> new ArrayList<>());
        if (call.is("GET", "dal", "Users/cardsMax")) {
            return answer(daberna.get("cardsMax"), "");
        }
        if (call.is("GET", "dal", "Users/score")) {
            JsonObject body = new JsonObject();
            body.addProperty("score", daberna.get("pointsPerWin").getAsInt() * (int) won.values().stream().filter(phone::equals).count());
            return standIn.json(body);
        }
        if (call.is("GET", "dal", "Games/get-cards")) {
            int count = Integer.parseInt(call.query("count"));
            JsonArray deck = daberna.getAsJsonArray("deck");
            if (count > daberna.get("cardsMax").getAsInt() || count > deck.size()) {
                return standIn.error(400, "You can take at most " + daberna.get("cardsMax").getAsInt() + " cards.");
            }
            for (int i = dealt.size(); i < count; i++) {
                JsonArray rows = new JsonArray();
                for (JsonElement row : deck.get(i).getAsJsonArray()) {
                    JsonArray items = new JsonArray();
                    row.getAsJsonArray().forEach(number -> {
                        JsonObject item = new JsonObject();
                        item.add("number", number);
                        items.add(item);
                    });
                    rows.add(items);
                }
                JsonObject items = new JsonObject();
                items.add("items", rows);
                JsonObject card = new JsonObject();
                card.add("card", items);
                card.addProperty("cardId", phone + "-" + (i + 1));
                card.addProperty("id", String.valueOf(i + 1));
                card.add("programId", setting.get("programId"));
                card.add("userId", user.get("id"));
                dealt.add(card);
            }
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            dealt.subList(0, count).forEach(list::add);
            data.add("cards", list);
            data.add("programId", setting.get("programId"));
            return answer(data, "");
        }
        if (call.is("POST", "dal", "Games/validate-cards")) {
            JsonObject sent = call.json().getAsJsonArray().get(0).getAsJsonObject();
            JsonObject card = dealt.stream().filter(c -> c.get("cardId").equals(sent.get("cardId"))).findFirst().orElse(null);
            List<Integer> numbers = new ArrayList<>();
            sent.getAsJsonArray("items").forEach(row -> row.getAsJsonArray().forEach(item -> {
                if (item.getAsJsonObject().get("selected").getAsBoolean()) {
                    numbers.add(item.getAsJsonObject().get("number").getAsInt());
                }
            }));
            List<Integer> onCard = new ArrayList<>();
            if (card != null) {
                card.getAsJsonObject("card").getAsJsonArray("items").forEach(row -> row.getAsJsonArray()
                        .forEach(item -> onCard.add(item.getAsJsonObject().get("number").getAsInt())));
            }
            List<Integer> drawn = new ArrayList<>();
            daberna.getAsJsonArray("drawn").forEach(number -> drawn.add(number.getAsInt()));
            if (card == null || !numbers.containsAll(onCard) || !drawn.containsAll(numbers)) {
                return standIn.error(403, "This card is not complete with the drawn numbers.");
            }
            won.put(sent.get("cardId").getAsString(), phone);
            standIn.log("daberna card " + sent.get("cardId").getAsString() + " won");
            return answer(null, "Your card is complete. You won!");
        }
        return null;
    }

    /** The daberna answer's envelope: data, isSuccess, message, statusCode. */
    private MockResponse answer(JsonElement data, String message) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("isSuccess", true);
        body.addProperty("message", message);
        body.addProperty("statusCode", 200);
        return standIn.json(body);
    }

    private MockResponse ad(Call call) {
        String name = call.segment(0);
        JsonObject ad = standIn.catalogue.getAsJsonObject("games").getAsJsonObject("ads").getAsJsonObject(name);
        if (ad == null) {
            return standIn.error(404, "No such ad.");
        }
        if (call.is("GET", "vast", "\\w+")) {
            StringBuilder events = new StringBuilder();
            for (String event : new String[] {"start", "firstQuartile", "midpoint", "thirdQuartile", "complete"}) {
                events.append("<Tracking event=\"").append(event).append("\">").append(standIn.url("vast/" + name + "/" + event))
                        .append("</Tracking>");
            }
            String xml = "<VAST version=\"4.0\"><Ad id=\"" + name + "\"><InLine><AdSystem>Anten stand-in</AdSystem><AdTitle>"
                    + ad.get("title").getAsString() + "</AdTitle><Impression>" + standIn.url("vast/" + name + "/impression")
                    + "</Impression><Creatives><Creative id=\"1\"><Linear><Duration>" + ad.get("duration").getAsString()
                    + "</Duration><TrackingEvents>" + events + "</TrackingEvents><VideoClicks><ClickThrough>"
                    + standIn.url("pages/ad/" + name) + "</ClickThrough></VideoClicks><MediaFiles><MediaFile delivery=\"progressive\""
                    + " type=\"audio/wav\" width=\"640\" height=\"360\">" + standIn.url("media/ad-" + name + ".wav")
                    + "</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>";
            return new MockResponse().setHeader("Content-Type", "application/xml; charset=utf-8").setBody(xml);
        }
        if (call.is("GET", "vast", "\\w+/\\w+")) {
            tracked.merge(name + " " + call.segment(1), 1, Integer::sum);
            standIn.log("ad " + name + ": " + call.segment(1));
            return new MockResponse();
        }
        return null;
    }
}
