/*
 * Stand-in for the app's backend (its servers can't be had here): one local HTTP server, OkHttp's MockWebServer, that
 * answers every base URL the app talks to. Its content comes from the data file stubs/server/catalogue.json (or the file
 * the system property "anten.catalogue" names); the routes shape it into each endpoint's JSON and keep what calls change
 * in memory for the run. Starting it sets the app's setting "anten.server" to its address.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandIn extends Dispatcher {

    /** One area of the backend: answers the calls it knows, null for the others. */
    public interface Routes {
        MockResponse answer(Call call);
    }

    private static StandIn running;

    public final Gson gson = new Gson();
    private final MockWebServer server = new MockWebServer();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final List<Routes> routes = new ArrayList<>();
    /** The catalogue of the data file, as read at the last start. */
    public JsonObject catalogue;
    /** The signed-in users by their access token, and the users by phone number. */
    public final Map<String, JsonObject> sessions = new HashMap<>();
    public final Map<String, JsonObject> users = new HashMap<>();

    private StandIn() {
    }

    /**
     * Starts the stand-in (once a JVM) or, when it runs, starts it afresh: the data file is read again and the state of
     * the last run is dropped. Points the app's setting at it.
     */
    public static synchronized StandIn start() {
        if (running == null) {
            running = new StandIn();
            running.server.setDispatcher(running);
            try {
                running.server.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        running.reset();
        System.setProperty("anten.server", running.url(""));
        return running;
    }

    /** The stand-in as it runs now (null before its first start), for a test's helpers that read its log. */
    public static synchronized StandIn running() {
        return running;
    }

    private synchronized void reset() {
        Path file = Path.of(System.getProperty("anten.catalogue", "stubs/server/catalogue.json"));
        try {
            catalogue = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        log.clear();
        sessions.clear();
        users.clear();
        routes.clear();
        routes.add(new Media(this));
        routes.add(new ConfigRoutes(this));
        routes.add(new FilmRoutes(this));
        routes.add(new AccountRoutes(this));
        routes.add(new GameRoutes(this));
        routes.add(new ProgramRoutes(this));
        routes.add(new ProfileRoutes(this));
        routes.add(new PurchaseRoutes(this));
        routes.add(new FeedRoutes(this));
        routes.add(new ArchiveRoutes(this));
        routes.add(new LiveScoreRoutes(this));
    }

    /** The stand-in's address of a path, e.g. url("media/clip.wav"). */
    public String url(String path) {
        return server.url("/" + path).toString();
    }

    /** The stand-in's plain image of a colour ("rrggbb"). */
    public String image(String colour) {
        return url("media/" + colour + ".png");
    }

    /** Writes a line to the stand-in's log (standard output), where e.g. an SMS's code shows. */
    public void log(String line) {
        log.add(line);
        System.out.println("stand-in: " + line);
    }

    public List<String> log() {
        return new ArrayList<>(log);
    }

    /** The routes of an area, e.g. routes(GameRoutes.class), for a test that reads what they keep. */
    public <T extends Routes> T routes(Class<T> area) {
        return routes.stream().filter(area::isInstance).map(area::cast).findFirst().orElseThrow();
    }

    /** The user whose bearer token the call carries, or null. */
    public synchronized JsonObject user(Call call) {
        String authorization = call.request.getHeader("authorization");
        return authorization == null ? null : sessions.get(authorization.replaceFirst("^Bearer ", ""));
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        Call call = new Call(this, request);
        for (Routes area : routes) {
            MockResponse answer = area.answer(call);
            if (answer != null) {
                return answer;
            }
        }
        log("no route: " + request.getMethod() + " " + request.getPath());
        return error(404, "Not found");
    }

    public MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body));
    }

    /** An error answer with the body the app reads (ErrorModel: message, code). */
    public MockResponse error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.addProperty("code", status);
        return json(body).setResponseCode(status);
    }
}
