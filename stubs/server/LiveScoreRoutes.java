/*
 * Part of the stand-in backend (see StandIn): live scores from the data file's "livescore". At the live score base:
 * the tabs (one a day), a tab's leagues with their matches of that day, a match's events. At the socket base: the
 * SignalR hub (JSON protocol over a WebSocket, no negotiation): it answers the handshake, pings, and sends the data
 * file's "socket" messages (match changes, time updates, events) at their second after the connection; a match change
 * also changes the match that the HTTP answers give afterwards.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

final class LiveScoreRoutes implements StandIn.Routes {

    private static final String END = "\u001e";

    private final StandIn standIn;

    LiveScoreRoutes(StandIn standIn) {
        this.standIn = standIn;
    }

    @Override
    public MockResponse answer(Call call) {
        JsonObject scores = standIn.catalogue.getAsJsonObject("livescore");
        if (!call.method.equals("GET") || scores.size() == 0) {
            return null;
        }
        if (call.base.equals("socket")) {
            return new MockResponse().withWebSocketUpgrade(new Hub(scores.getAsJsonArray("socket")));
        }
        if (!call.base.equals("livescore")) {
            return null;
        }
        if (call.path.isEmpty()) {
            JsonArray tabs = new JsonArray();
            for (JsonElement element : scores.getAsJsonArray("tabs")) {
                JsonObject tab = element.getAsJsonObject().deepCopy();
                JsonObject link = new JsonObject();
                link.addProperty("rel", "self");
                link.addProperty("method", "GET");
                link.addProperty("href", standIn.url("livescore/leagues?date=" + tab.remove("date").getAsString()));
                JsonArray links = new JsonArray();
                links.add(link);
                tab.add("_links", links);
                tabs.add(tab);
            }
            JsonObject body = new JsonObject();
            body.add("tabs", tabs);
            return standIn.json(body);
        }
        if (call.path.equals("leagues")) {
            JsonArray leagues = new JsonArray();
            for (JsonElement element : scores.getAsJsonArray("leagues")) {
                JsonObject league = element.getAsJsonObject();
                JsonArray matches = new JsonArray();
                for (JsonElement match : league.getAsJsonArray("matches")) {
                    if (match.getAsJsonObject().get("date").getAsString().equals(call.query("date"))) {
                        matches.add(match(match.getAsJsonObject()));
                    }
                }
                if (matches.isEmpty()) {
                    continue;
                }
                JsonObject date = new JsonObject();
                date.addProperty("date", call.query("date"));
                date.add("matches", matches);
                JsonObject row = new JsonObject();
                row.add("id", league.get("id"));
                row.add("title", league.get("title"));
                row.add("sport", league.get("sport"));
                row.addProperty("logo", standIn.image(league.get("logo").getAsString()));
                JsonArray dates = new JsonArray();
                dates.add(date);
                row.add("dates", dates);
                leagues.add(row);
            }
            return standIn.json(leagues);
        }
        if (call.path.matches("(football|futsal|volleyball)/matches/\\d+/events")) {
            JsonObject match = match(scores, Integer.parseInt(call.segment(2)));
            if (match == null || !match.has("events")) {
                return standIn.error(404, "No events");
            }
            JsonArray events = new JsonArray();
            for (JsonElement event : match.getAsJsonArray("events")) {
                JsonObject row = event.getAsJsonObject().deepCopy();
                row.add("matchId", match.get("id"));
                events.add(row);
            }
            return standIn.json(events);
        }
        return null;
    }

    /** A match row (LiveScoreMatchDto): the data file's match with its teams named, details when it has events. */
    private JsonObject match(JsonObject match) {
        JsonObject row = match.deepCopy();
        row.remove("events");
        row.addProperty("hasDetails", match.has("events"));
        for (String side : new String[] {"host", "guest"}) {
            JsonObject team = new JsonObject();
            team.addProperty("name", match.get(side).getAsString());
            team.addProperty("logo", standIn.image("9e9e9e"));
            row.add(side, team);
        }
        return row;
    }

    private static JsonObject match(JsonObject scores, int id) {
        for (JsonElement league : scores.getAsJsonArray("leagues")) {
            for (JsonElement match : league.getAsJsonObject().getAsJsonArray("matches")) {
                if (match.getAsJsonObject().get("id").getAsInt() == id) {
                    return match.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** One client's connection to the hub. The client writes its frames as binary, the hub answers as text. */
    private final class Hub extends WebSocketListener {

        private final JsonArray messages;
        private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "stand-in hub");
            thread.setDaemon(true);
            return thread;
        });

        Hub(JsonArray messages) {
            this.messages = messages;
        }

        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            onMessage(socket, bytes.utf8());
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            // Every frame without "protocol" in it is dropped, so client invocations get no
            // completion message and a client close message does not end the connection, unlike a
            // SignalR hub, which acts on both.
            if (!text.contains("\"protocol\"")) {
                return;
            }
            // Any frame naming a protocol gets an empty handshake answer here, whatever protocol
            // or version it asks for, whereas a SignalR hub answers an unsupported one with a
            // handshake record carrying an error.
            socket.send("{}" + END);
            timer.scheduleAtFixedRate(() -> socket.send("{\"type\":6}" + END), 10, 10, TimeUnit.SECONDS);
            for (JsonElement element : messages) {
                JsonObject message = element.getAsJsonObject();
                timer.schedule(() -> send(socket, message), message.get("after").getAsLong(), TimeUnit.SECONDS);
            }
        }

        private void send(WebSocket socket, JsonObject message) {
            JsonObject argument = message.getAsJsonObject("argument");
            if (message.get("target").getAsString().endsWith("-match-changed")) {
                synchronized (standIn) {
                    JsonObject match = match(standIn.catalogue.getAsJsonObject("livescore"), argument.get("id").getAsInt());
                    if (match != null) {
                        argument.keySet().forEach(key -> match.add(key, argument.get(key)));
                    }
                }
            }
            JsonObject frame = new JsonObject();
            frame.addProperty("type", 1);
            frame.add("target", message.get("target"));
            JsonArray arguments = new JsonArray();
            arguments.add(argument);
            frame.add("arguments", arguments);
            standIn.log("socket: " + message.get("target").getAsString() + " " + argument);
            socket.send(standIn.gson.toJson(frame) + END);
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            timer.shutdownNow();
            socket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            timer.shutdownNow();
        }
    }
}
