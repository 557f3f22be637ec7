/*
 * Part of the stand-in backend (see StandIn): the sports feed at the init configuration's feed base. The feed (its tabs,
 * the first tab's first page, the slideshow, the search link), each tab's pages by their "next" links, the search by
 * text, a news article with its paged events, and a video with a playable clip; all from the data file's "feed".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

final class FeedRoutes implements StandIn.Routes {

    private final StandIn standIn;

    FeedRoutes(StandIn standIn) {
        this.standIn = standIn;
    }

    @Override
    public MockResponse answer(Call call) {
        JsonObject feed = standIn.catalogue.getAsJsonObject("feed");
        if (!call.method.equals("GET") || !call.base.equals("feed") || feed.size() == 0) {
            return null;
        }
        int page = call.query("page") == null ? 0 : Integer.parseInt(call.query("page"));
        if (call.path.isEmpty()) {
            JsonArray tabs = new JsonArray();
            for (JsonElement element : feed.getAsJsonArray("tabs")) {
                JsonObject tab = element.getAsJsonObject();
                String self = "feed/tabs/" + tab.get("id").getAsInt();
                // The first tab comes with its first page; the others are fetched by their "self" link.
                JsonObject shown = tabs.isEmpty()
                        ? page(feed, rows(items(feed, tab.getAsJsonArray("items"))), HttpUrl.get(standIn.url(self)), 0)
                        : new JsonObject();
                shown.add("id", tab.get("id"));
                shown.add("title", tab.get("title"));
                JsonArray links = shown.has("_links") ? shown.getAsJsonArray("_links") : new JsonArray();
                links.add(link("self", self));
                shown.add("_links", links);
                tabs.add(shown);
            }
            JsonObject slideshow = new JsonObject();
            slideshow.add("items", rows(items(feed, feed.getAsJsonArray("slideshow"))));
            JsonObject body = new JsonObject();
            body.add("tabs", tabs);
            body.add("slideshow", slideshow);
            body.add("_links", links(link("search", "feed/search")));
            return standIn.json(body);
        }
        if (call.path.matches("tabs/\\d+")) {
            for (JsonElement tab : feed.getAsJsonArray("tabs")) {
                if (tab.getAsJsonObject().get("id").getAsString().equals(call.segment(1))) {
                    JsonArray rows = rows(items(feed, tab.getAsJsonObject().getAsJsonArray("items")));
                    return standIn.json(page(feed, rows, call.url, page));
                }
            }
        }
        if (call.path.equals("search")) {
            String text = call.query("q") == null ? "" : call.query("q").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement item : feed.getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("title").getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(item.getAsJsonObject());
                }
            }
            return standIn.json(page(feed, rows(found), call.url, page));
        }
        JsonObject item = call.path.matches("(news|videos)/\\d+(/events)?") ? item(feed, call.segment(1)) : null;
        if (item == null) {
            return null;
        }
        String self = "feed/" + call.segment(0) + "/" + call.segment(1);
        if (call.path.endsWith("/events")) {
            JsonArray events = new JsonArray();
            JsonArray all = item.getAsJsonArray("events");
            for (int i = 0; i < all.size(); i++) {
                JsonObject event = new JsonObject();
                event.addProperty("newsEventId", i + 1);
                event.add("persianCreateOn", all.get(i).getAsJsonObject().get("on"));
                event.add("bodyCollection", text(i + 1, all.get(i).getAsJsonObject().get("text")));
                events.add(event);
            }
            return standIn.json(page(feed, events, call.url, page));
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("id", item.get("id").getAsLong());
        detail.add("title", item.get("title"));
        detail.add("subtitle", item.get("subtitle"));
        detail.addProperty("cover", standIn.image(item.get("cover").getAsString()));
        detail.add("viewCount", item.get("views"));
        detail.add("publishedOn", item.get("publishedOn"));
        detail.add("persianPublishedOn", item.get("publishedOn"));
        if (call.segment(0).equals("videos")) {
            detail.add("description", item.get("text"));
            detail.add("duration", item.get("duration"));
            detail.add("commentCount", item.get("comments"));
            detail.addProperty("manifestUrl", standIn.url("media/clip.wav"));
            return standIn.json(detail);
        }
        detail.add("shortDescription", item.get("subtitle"));
        detail.addProperty("hasEvents", item.has("events"));
        detail.add("bodyCollection", text(0, item.get("text")));
        detail.add("_links", links(link("events", self + "/events")));
        return standIn.json(detail);
    }

    /** One page of the rows ({items, hasMore, _links: next}); the next page is the address with "page" one up. */
    private static JsonObject page(JsonObject feed, JsonArray all, HttpUrl address, int page) {
        int size = feed.get("pageSize").getAsInt();
        JsonArray items = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            items.add(all.get(i));
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        boolean more = all.size() > (page + 1) * size;
        body.addProperty("hasMore", more);
        JsonObject next = new JsonObject();
        next.addProperty("rel", "next");
        next.addProperty("href", address.newBuilder().setQueryParameter("page", String.valueOf(page + 1)).build()
                .toString());
        body.add("_links", more ? links(next) : new JsonArray());
        return body;
    }

    private static List<JsonObject> items(JsonObject feed, JsonArray ids) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement id : ids) {
            items.add(item(feed, id.getAsString()));
        }
        return items;
    }

    private static JsonObject item(JsonObject feed, String id) {
        for (JsonElement item : feed.getAsJsonArray("items")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** Feed rows (FeedItem): their detail at rel "get", news/{id} or videos/{id}. */
    private JsonArray rows(List<JsonObject> items) {
        JsonArray rows = new JsonArray();
        for (JsonObject item : items) {
            JsonObject row = new JsonObject();
            row.add("id", item.get("id"));
            row.add("type", item.get("type"));
            row.add("title", item.get("title"));
            row.add("subtitle", item.get("subtitle"));
            row.add("viewCount", item.get("views"));
            row.add("commentCount", item.get("comments"));
            row.add("publishedOn", item.get("publishedOn"));
            row.add("duration", item.get("duration"));
            row.addProperty("cover", standIn.image(item.get("cover").getAsString()));
            String kind = item.get("type").getAsString().equals("video") ? "videos/" : "news/";
            row.add("_links", links(link("get", "feed/" + kind + item.get("id").getAsString())));
            rows.add(row);
        }
        return rows;
    }

    private static JsonArray text(int id, JsonElement content) {
        JsonObject block = new JsonObject();
        block.addProperty("id", id);
        block.addProperty("type", "text");
        block.add("content", content);
        JsonArray body = new JsonArray();
        body.add(block);
        return body;
    }

    private JsonObject link(String rel, String path) {
        JsonObject link = new JsonObject();
        link.addProperty("rel", rel);
        link.addProperty("href", standIn.url(path));
        return link;
    }

    private static JsonArray links(JsonObject link) {
        JsonArray links = new JsonArray();
        links.add(link);
        return links;
    }
}
