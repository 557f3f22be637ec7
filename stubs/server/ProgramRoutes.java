/*
 * Part of the stand-in backend (see StandIn): the live TV side of the app's API. The home program list (its pages,
 * calendar of days, sliders and promotions), display sections, header promotions, the channel list, a program's detail
 * with its streams, the stream access answer (the stand-in's clip), match-detail status and configuration, the player
 * feedback's issue items, and the feedback it receives (kept in `feedback` and written to the log). All of it comes from
 * the data file's "programs" section: programs on a day (0 today, 1 tomorrow) at a time, channels, and what points at them;
 * an id of neither is looked up among the "archive" section's matches (detail and stream of a recorded match).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class ProgramRoutes implements StandIn.Routes {

    private static final String API = "mapi/v1/v4.3/";

    private final StandIn standIn;
    private final JsonObject data;
    /** The player feedback received: {issueItemId, body, program}. */
    final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());

    ProgramRoutes(StandIn standIn) {
        this.standIn = standIn;
        this.data = standIn.catalogue.getAsJsonObject("programs");
    }

    @Override
    public MockResponse answer(Call call) {
        if (!call.base.equals("api")) {
            return null;
        }
        if (call.is("GET", "api", "programList")) {
            return standIn.json(programList(call));
        }
        if (call.is("GET", "api", "displaysection/\\w+") && data.getAsJsonObject("sections").has(call.segment(1))) {
            return standIn.json(section(data.getAsJsonObject("sections").getAsJsonObject(call.segment(1))));
        }
        if (call.is("GET", "api", "promotions/\\w+") && data.getAsJsonObject("headers").has(call.segment(1))) {
            return standIn.json(promotions(arrayOf(data.getAsJsonObject("headers").get(call.segment(1))), 1));
        }
        if (call.is("GET", "api", "channels")) {
            JsonArray channels = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("channels")) {
                JsonObject channel = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("id", channel.get("id"));
                row.add("title", channel.get("title"));
                row.addProperty("logo", standIn.image(channel.get("colour").getAsString()));
                row.addProperty("thumbnail", standIn.image(channel.get("colour").getAsString()));
                row.addProperty("lock", channel.has("lock") && channel.get("lock").getAsBoolean());
                channels.add(row);
            }
            return standIn.json(channels);
        }
        if (call.is("GET", "api", "(programs/)?issues/items")) {
            return standIn.json(data.get("issues"));
        }
        if (call.is("GET", "api", "apps/Android/\\w+/\\d+/data/matchDetailConfig")) {
            return matchDetailConfig();
        }
        JsonObject program = call.path.matches("programs/(details/)?\\d+(/.*)?")
                ? program(Long.parseLong(call.path.replaceFirst("programs/(details/)?(\\d+).*", "$2"))) : null;
        if (program == null) {
            return call.path.startsWith("programs/") ? standIn.error(404, "No such program") : null;
        }
        if (call.is("GET", "api", "programs/details/\\d+")) {
            return standIn.json(detail(program));
        }
        if (call.is("GET", "api", "programs/\\d+/stream/(hq|lq)")) {
            JsonObject access = new JsonObject();
            access.addProperty("url", standIn.url("media/program-" + program.get("id").getAsLong() + ".wav"));
            if (program.has("ad")) {
                access.addProperty("vastUrl", standIn.url(program.get("ad").getAsString()));
            }
            access.addProperty("message", "");
            access.addProperty("logo", "");
            access.addProperty("type", program.get("live").getAsBoolean() ? "live" : "vod");
            access.addProperty("demoDuration", 0);
            access.addProperty("timeShift", 0);
            access.addProperty("trafficUsed", false);
            access.add("_links", new JsonArray());
            return standIn.json(access);
        }
        if (call.is("GET", "api", "programs/\\d+/matchDetailStatus")) {
            JsonObject status = new JsonObject();
            status.addProperty("matchDetailEnabled", program.has("matchDetail"));
            status.add("matchDetailId", program.get("matchDetail"));
            status.addProperty("predictEnabled", program.has("predict") && program.get("predict").getAsBoolean());
            return standIn.json(status);
        }
        if (call.is("POST", "api", "programs/\\d+/issues")) {
            JsonObject report = call.json().getAsJsonObject();
            report.add("program", program.get("id"));
            feedback.add(report);
            standIn.log("feedback on program " + program.get("id") + ": issue " + report.get("issueItemId") + ", " + report.get("body"));
            return new MockResponse();
        }
        return null;
    }

    /** The match detail configuration (its tabs); the predict services' paths name the stand-in. */
    private MockResponse matchDetailConfig() {
        JsonObject config = data.getAsJsonObject("matchDetail").deepCopy();
        for (JsonElement menu : config.getAsJsonArray("menus")) {
            JsonObject services = menu.getAsJsonObject().getAsJsonObject("services");
            for (String name : services == null ? List.<String>of() : List.copyOf(services.keySet())) {
                // The app fills the placeholders ({matchDetailId}, {token}): they stay unescaped.
                services.addProperty(name, standIn.url(services.get(name).getAsString()).replace("%7B", "{").replace("%7D", "}"));
            }
        }
        return standIn.json(config);
    }

    /** A program of the data file by id, or a channel (played as a live program of its own name). */
    private JsonObject program(long id) {
        for (String kind : new String[] {"programs", "channels"}) {
            for (JsonElement element : data.getAsJsonArray(kind)) {
                JsonObject program = element.getAsJsonObject().deepCopy();
                if (program.get("id").getAsLong() == id) {
                    if (kind.equals("channels")) {
                        program.addProperty("upperTitle", "Live TV");
                        program.addProperty("sport", "TV");
                        program.addProperty("live", true);
                        program.addProperty("day", 0);
                        program.addProperty("time", "00:00");
                    }
                    return program;
                }
            }
        }
        // An archived match of the archive's section: a recorded program of its date (its events at the archive's route).
        JsonObject archive = standIn.catalogue.getAsJsonObject("archive");
        JsonObject archived = ArchiveRoutes.program(archive, String.valueOf(id));
        if (archived == null) {
            return null;
        }
        JsonObject program = new JsonObject();
        program.add("id", archived.get("id"));
        program.add("title", archived.get("title"));
        program.addProperty("upperTitle", ArchiveRoutes.name(archive, "competitions", archived.get("competition")));
        program.addProperty("sport", ArchiveRoutes.name(archive, "sports", archived.get("sport")));
        program.addProperty("live", false);
        program.add("colour", archived.get("cover"));
        program.add("date", archived.get("date"));
        program.addProperty("type", 3);
        return program;
    }

    private JsonObject programList(Call call) {
        List<JsonObject> programs = new ArrayList<>();
        data.getAsJsonArray("programs").forEach(element -> programs.add(element.getAsJsonObject()));
        programs.sort(Comparator.comparing(program -> startAt(program)));
        int page = call.query("page") == null ? 1 : Integer.parseInt(call.query("page"));
        int count = Math.min(Integer.parseInt(call.query("count")), data.get("pageSize").getAsInt());
        JsonArray calendar = new JsonArray();
        for (JsonObject program : programs.subList(Math.min((page - 1) * count, programs.size()), Math.min(page * count, programs.size()))) {
            String date = startAt(program).substring(0, 10) + "T00:00:00";
            if (calendar.isEmpty() || !calendar.get(calendar.size() - 1).getAsJsonObject().get("date").getAsString().equals(date)) {
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                day.add("items", new JsonArray());
                calendar.add(day);
            }
            JsonObject item = new JsonObject();
            item.add("program", listProgram(program));
            calendar.get(calendar.size() - 1).getAsJsonObject().getAsJsonArray("items").add(item);
        }
        JsonObject list = new JsonObject();
        list.add("calendar", calendar);
        if (page == 1) {
            JsonArray sliders = new JsonArray();
            for (JsonElement id : data.getAsJsonArray("sliders")) {
                JsonObject program = program(id.getAsLong());
                JsonObject slider = new JsonObject();
                slider.add("id", id);
                slider.addProperty("order", sliders.size());
                slider.addProperty("path", standIn.image(program.get("colour").getAsString()));
                slider.add("programId", id);
                slider.addProperty("programStartAt", startAt(program));
                slider.addProperty("showTimer", false);
                slider.addProperty("target", "liveprogram");
                sliders.add(slider);
            }
            list.add("sliders", sliders);
            list.add("promotions", promotions(data.getAsJsonArray("promotions"), data.getAsJsonArray("promotions").size()));
        }
        if (page * count < programs.size()) {
            list.addProperty("nextPageUrl", standIn.url(API + "programList?count=" + call.query("count") + "&page=" + (page + 1)));
        }
        return list;
    }

    /** The fields a list row and a detail share. */
    private JsonObject listProgram(JsonObject program) {
        JsonObject row = new JsonObject();
        boolean live = program.get("live").getAsBoolean();
        String image = standIn.image(program.get("colour").getAsString());
        row.add("id", program.get("id"));
        row.add("title", program.get("title"));
        row.add("upperTitle", program.get("upperTitle"));
        row.add("sportName", program.get("sport"));
        row.addProperty("cover", image);
        row.addProperty("thumbnail", image);
        row.addProperty("isLive", live);
        row.addProperty("status", live ? 2 : 1);
        row.addProperty("type", program.has("type") ? program.get("type").getAsInt() : 1);
        row.addProperty("startAt", startAt(program));
        row.addProperty("streamStartAt", startAt(program));
        row.addProperty("liveBadgeText", live ? "LIVE" : null);
        if (program.has("host")) {
            JsonObject teams = new JsonObject();
            teams.add("hostName", program.get("host"));
            teams.addProperty("hostLogo", image);
            teams.add("guestName", program.get("guest"));
            teams.addProperty("guestLogo", image);
            row.addProperty("layout", 2);
            row.add("layoutData", teams);
        } else {
            row.addProperty("layout", 1);
        }
        row.add("matchDetailId", program.get("matchDetail"));
        row.addProperty("matchDetailEnabled", program.has("matchDetail"));
        row.addProperty("predictEnabled", program.has("predict") && program.get("predict").getAsBoolean());
        row.add("qualityConfig", data.get("quality"));
        return row;
    }

    private JsonObject detail(JsonObject program) {
        JsonObject detail = listProgram(program);
        long id = program.get("id").getAsLong();
        JsonObject stream = new JsonObject();
        stream.addProperty("id", id);
        stream.addProperty("default", true);
        stream.addProperty("hqUrlAccess", standIn.url(API + "programs/" + id + "/stream/hq"));
        stream.addProperty("lqUrlAccess", standIn.url(API + "programs/" + id + "/stream/lq"));
        JsonArray streams = new JsonArray();
        streams.add(stream);
        detail.add("streams", streams);
        detail.add("description", program.get("title"));
        detail.addProperty("shareText", program.get("title").getAsString() + " " + standIn.url("program/" + id));
        detail.add("iframe", new JsonObject());
        detail.add("_links", new JsonArray());
        return detail;
    }

    /** A display section: its title and one entry a program it lists, each linking to the program. */
    private JsonArray section(JsonObject section) {
        JsonObject response = new JsonObject();
        response.add("title", section.get("title"));
        JsonArray entries = new JsonArray();
        for (JsonElement id : section.getAsJsonArray("programs")) {
            JsonObject program = program(id.getAsLong());
            JsonObject entry = new JsonObject();
            entry.addProperty("image", standIn.image(program.get("colour").getAsString()));
            entry.add("title", program.get("title"));
            entry.addProperty("badge", program.get("live").getAsBoolean() ? "LIVE" : null);
            entry.addProperty("link", standIn.url("program/" + id.getAsLong()));
            entries.add(entry);
        }
        response.add("entries", entries);
        JsonArray sections = new JsonArray();
        sections.add(response);
        return sections;
    }

    /** Promotions of the data file ({target, program, colour}) as the app reads them. */
    private JsonObject promotions(JsonArray items, int cells) {
        JsonObject promotions = new JsonObject();
        promotions.addProperty("cellCount", cells);
        promotions.addProperty("ratio", 0.25);
        JsonArray shaped = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject promotion = new JsonObject();
            promotion.addProperty("path", standIn.image(item.get("colour").getAsString()));
            promotion.add("target", item.get("target"));
            promotion.add("programId", item.get("program"));
            if (item.has("program")) {
                JsonObject link = new JsonObject();
                link.addProperty("rel", "self");
                link.addProperty("href", standIn.url(API + "programs/details/" + item.get("program").getAsLong()));
                link.addProperty("method", "GET");
                promotion.add("link", link);
            }
            promotion.addProperty("closable", false);
            shaped.add(promotion);
        }
        promotions.add("items", shaped);
        return promotions;
    }

    private static JsonArray arrayOf(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    /** The program's start, "yyyy-MM-ddTHH:mm:00", on its day counted from today (an archived match's own date). */
    private static String startAt(JsonObject program) {
        return program.has("date") ? program.get("date").getAsString()
                : LocalDate.now().plusDays(program.get("day").getAsLong()) + "T" + program.get("time").getAsString() + ":00";
    }
}
