/*
 * Part of the stand-in backend (see StandIn): the sports archive from the data file's "archive". At the search base:
 * the archive's programs filtered by sport, competition, team, season and text and paged by pageSize/pageIndex (grouped
 * by day as the program calendar), and the filter sheet's lists (sports; a sport's competitions; the teams and seasons
 * that a competition's programs have). At the API base: an archived match's events. Each program's id is the id of its
 * detail at programs/details/{id}, which the programs' routes serve (an archived match's, with its events shown).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

final class ArchiveRoutes implements StandIn.Routes {

    private final StandIn standIn;

    ArchiveRoutes(StandIn standIn) {
        this.standIn = standIn;
    }

    @Override
    public MockResponse answer(Call call) {
        JsonObject archive = standIn.catalogue.getAsJsonObject("archive");
        if (!call.method.equals("GET") || archive.size() == 0) {
            return null;
        }
        if (call.is("GET", "api", "archive/\\d+/events")) {
            JsonObject program = program(archive, call.segment(1));
            if (program == null) {
                return standIn.error(404, "No such match");
            }
            JsonArray events = new JsonArray();
            for (JsonElement element : program.getAsJsonArray("events")) {
                JsonObject event = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("eventTime", event.get("minute").getAsLong() * 60);
                row.addProperty("time", event.get("minute").getAsString() + "'");
                row.add("eventTypeTitle", event.get("type"));
                row.add("title", event.get("title"));
                row.addProperty("icon", standIn.image("fdd835"));
                events.add(row);
            }
            return standIn.json(events);
        }
        if (!call.base.equals("search")) {
            return null;
        }
        switch (call.path) {
            case "archive":
                return standIn.json(search(call, archive));
            case "archive/sports":
                return standIn.json(list(archive.getAsJsonArray("sports"), null));
            case "archive/competitions":
                return standIn.json(list(archive.getAsJsonArray("competitions"), call.query("sportId")));
            case "archive/teams":
            case "archive/seasons": {
                // The teams, or seasons, that the competition's programs (of the team) have.
                Set<String> ids = new LinkedHashSet<>();
                for (JsonElement element : archive.getAsJsonArray("programs")) {
                    JsonObject program = element.getAsJsonObject();
                    if (program.get("competition").getAsString().equals(call.query("competitionId"))
                            && (call.query("teamId") == null || teams(program).contains(call.query("teamId")))) {
                        if (call.path.endsWith("teams")) {
                            ids.addAll(teams(program));
                        } else {
                            ids.add(program.get("season").getAsString());
                        }
                    }
                }
                JsonArray chosen = new JsonArray();
                for (JsonElement element : archive.getAsJsonArray(call.segment(1))) {
                    if (ids.contains(element.getAsJsonObject().get("id").getAsString())) {
                        chosen.add(element);
                    }
                }
                return standIn.json(list(chosen, null));
            }
            default:
                return null;
        }
    }

    /** The programs that pass every filter given, as one page of the program calendar (days in order). */
    private JsonObject search(Call call, JsonObject archive) {
        List<JsonObject> found = new ArrayList<>();
        String text = call.query("text") == null ? "" : call.query("text").trim().toLowerCase(Locale.ROOT);
        for (JsonElement element : archive.getAsJsonArray("programs")) {
            JsonObject program = element.getAsJsonObject();
            if (is(call, "sportId", program.get("sport")) && is(call, "competitionId", program.get("competition"))
                    && is(call, "seasonId", program.get("season"))
                    && (call.query("teamId") == null || teams(program).contains(call.query("teamId")))
                    && program.get("title").getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                found.add(program);
            }
        }
        int size = Integer.parseInt(call.query("pageSize"));
        int from = Math.min(found.size(), size * Integer.parseInt(call.query("pageIndex")));
        JsonArray calendar = new JsonArray();
        JsonObject day = null;
        for (JsonObject program : found.subList(from, Math.min(found.size(), from + size))) {
            String date = program.get("date").getAsString();
            if (day == null || !day.get("date").getAsString().startsWith(date.substring(0, 10))) {
                day = new JsonObject();
                day.addProperty("date", date.substring(0, 10) + "T00:00:00");
                day.add("items", new JsonArray());
                calendar.add(day);
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", program.get("id").getAsLong());
            row.add("title", program.get("title"));
            row.addProperty("upperTitle", name(archive, "competitions", program.get("competition")));
            row.addProperty("cover", standIn.image(program.get("cover").getAsString()));
            row.addProperty("thumbnail", standIn.image(program.get("cover").getAsString()));
            row.addProperty("type", 3);
            row.addProperty("layout", 1);
            row.add("startAt", program.get("date"));
            row.addProperty("sportName", name(archive, "sports", program.get("sport")));
            JsonObject item = new JsonObject();
            item.add("program", row);
            day.getAsJsonArray("items").add(item);
        }
        JsonObject body = new JsonObject();
        body.add("calendar", calendar);
        return body;
    }

    private static boolean is(Call call, String query, JsonElement value) {
        return call.query(query) == null || call.query(query).equals(value.getAsString());
    }

    private static List<String> teams(JsonObject program) {
        return List.of(program.get("host").getAsString(), program.get("guest").getAsString());
    }

    static JsonObject program(JsonObject archive, String id) {
        for (JsonElement program : archive.getAsJsonArray("programs")) {
            if (program.getAsJsonObject().get("id").getAsString().equals(id)) {
                return program.getAsJsonObject();
            }
        }
        return null;
    }

    static String name(JsonObject archive, String list, JsonElement id) {
        for (JsonElement entry : archive.getAsJsonArray(list)) {
            if (entry.getAsJsonObject().get("id").equals(id)) {
                return entry.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** A filter list {count, items: [{id, nameFa, nameEn, logoUrl} or {id, title}]}, of one sport when given. */
    private JsonObject list(JsonArray entries, String sportId) {
        JsonArray items = new JsonArray();
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            if (sportId != null && !entry.get("sport").getAsString().equals(sportId)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("id", entry.get("id"));
            if (entry.has("title")) {
                item.add("title", entry.get("title"));
            } else {
                item.add("nameFa", entry.get("name"));
                item.add("nameEn", entry.get("name"));
                item.addProperty("logoUrl", standIn.image("9e9e9e"));
            }
            items.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", items.size());
        body.add("items", items);
        return body;
    }
}
