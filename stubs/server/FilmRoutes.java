/*
 * Part of the stand-in backend (see StandIn): the film server and the film search. The sliders and the paged rows of
 * the film tab, a film's detail with its episodes and trailers, the access check, the stream and trailer addresses
 * (the stand-in's clip, or the file that a film's "stream" names under media/: one that Media does not make is not
 * found), like and dislike kept per user, the report items and sent reports; the search with its
 * genre, country, type, tag, category and order filters and its pages; cinema tickets: orders with and without a
 * discount code, their gateway page (which never takes a payment) and their order info on the API base. Everything
 * comes from the data file's "films"; votes, reports and ticket orders are kept in memory.
 * Access: a film marked free, else a signed-in user whose phone the data file lists among the subscribers, for a film
 * that is not online cinema (those need a ticket, and the gateway sells none).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class FilmRoutes implements StandIn.Routes {

    private final StandIn standIn;
    private final JsonObject data;
    /** Each phone's votes by film (1 liked, -1 disliked), the reports sent, the ticket orders by id. */
    private final Map<String, Map<Long, Integer>> votes = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<Long, JsonObject> tickets = new HashMap<>();

    FilmRoutes(StandIn standIn) {
        this.standIn = standIn;
        data = standIn.catalogue.getAsJsonObject("films");
    }

    @Override
    public MockResponse answer(Call call) {
        if (call.base.equals("search")) {
            return search(call);
        }
        if (call.is("GET", "api", "order/info/\\d+")) {
            JsonObject order = tickets.get(Long.parseLong(call.segment(2)));
            JsonObject user = standIn.user(call);
            return order == null || user == null || !order.get("phone").equals(user.get("phone")) ? null : standIn.json(ticketInfo(order));
        }
        if (call.is("GET", "pay", "ticket/\\d+")) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><p>Order T-" + call.segment(1) + ": the payment was not made.</p><a href=\""
                            + standIn.url("pay/return/ticket/" + call.segment(1)) + "\">Back to the app</a></body></html>");
        }
        if (!call.base.equals("film")) {
            return null;
        }
        if (call.is("GET", "film", "sliders")) {
            JsonArray sliders = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("sliders")) {
                JsonObject slider = element.getAsJsonObject();
                JsonObject json = new JsonObject();
                json.addProperty("image", standIn.image(slider.get("image").getAsString()));
                json.add("title", slider.get("title"));
                json.add("contentId", slider.get("film"));
                sliders.add(json);
            }
            return standIn.json(sliders);
        }
        if (call.is("GET", "film", "movies")) {
            int page = Integer.parseInt(call.query("pageIndex"));
            JsonArray pages = data.getAsJsonArray("rows");
            JsonArray rows = new JsonArray();
            for (int i = 0; page < pages.size() && i < pages.get(page).getAsJsonArray().size(); i++) {
                rows.add(row(pages.get(page).getAsJsonArray().get(i).getAsJsonObject(), page * 100 + i + 1));
            }
            return standIn.json(rows);
        }
        if (call.is("GET", "film", "report")) {
            return standIn.json(data.get("reports"));
        }
        JsonObject user = standIn.user(call);
        String phone = user == null ? null : user.get("phone").getAsString();
        if (call.is("POST", "film", "order/create|order/pay")) {
            return phone == null ? standIn.error(401, "Sign in first.") : order(call, phone);
        }
        JsonObject film = call.path.matches("(movie|report)/\\d+.*") ? film(Long.parseLong(call.segment(1))) : null;
        if (film == null) {
            return null;
        }
        long id = film.get("id").getAsLong();
        if (call.is("GET", "film", "movie/\\d+")) {
            return standIn.json(detail(film));
        }
        boolean access = film.get("free").getAsBoolean() || phone != null && !film.get("onlineCinema").getAsBoolean()
                && data.getAsJsonArray("subscribers").contains(user.get("phone"));
        if (call.is("GET", "film", "movie/\\d+/hasAccess")) {
            if (phone == null && !access) {
                JsonObject body = new JsonObject();
                body.addProperty("message", "Sign in to watch this film.");
                body.addProperty("code", 1);
                return standIn.json(body).setResponseCode(401);
            }
            JsonObject body = new JsonObject();
            body.addProperty("hasAccess", access);
            body.addProperty("likeStatus", vote(phone, id));
            return standIn.json(body);
        }
        if (call.is("GET", "film", "movie/\\d+/(video|trailer)/\\d+/url")) {
            JsonObject body = new JsonObject();
            if (access || call.segment(2).equals("trailer")) {
                body.addProperty("url", standIn.url("media/" + (film.has("stream") ? film.get("stream").getAsString() : "clip.wav")));
                standIn.log("film " + id + " plays " + call.segment(2) + " " + call.segment(3));
            } else {
                body.addProperty("message", "Buy a subscription to watch this film.");
                body.addProperty("statusCode", 403);
            }
            return standIn.json(body);
        }
        if (phone == null) {
            return standIn.error(401, "Sign in first.");
        }
        if (call.is("GET", "film", "movie/\\d+/likeStatus")) {
            return standIn.json(standIn.gson.toJsonTree(vote(phone, id)));
        }
        if (call.is("POST", "film", "movie/\\d+/(like|dislike)")) {
            int vote = call.segment(2).equals("like") ? 1 : -1;
            votes.computeIfAbsent(phone, p -> new HashMap<>()).put(id, vote(phone, id) == vote ? 0 : vote);
            standIn.log(phone + " votes " + vote(phone, id) + " on film " + id);
            return new MockResponse();
        }
        if (call.is("POST", "film", "report/\\d+")) {
            JsonObject report = call.json().getAsJsonObject();
            report.addProperty("film", id);
            report.addProperty("phone", phone);
            reports.add(report);
            standIn.log("report on film " + id + " from " + phone + ": " + report.get("issueItemId") + " " + report.get("body"));
            return new MockResponse();
        }
        return null;
    }

    private int vote(String phone, long film) {
        return phone == null ? 0 : votes.getOrDefault(phone, Map.of()).getOrDefault(film, 0);
    }

    /** Film/contents (the films matching every filter given, in the chosen order, one page) and the filter lists. */
    private MockResponse search(Call call) {
        if (call.is("GET", "search", "Film/(genres|countries|types|orderTypes)")) {
            JsonArray list = new JsonArray();
            for (JsonElement element : data.getAsJsonArray(call.segment(1))) {
                JsonObject item = new JsonObject();
                item.add("id", element.getAsJsonObject().get("id"));
                item.add("title", element.getAsJsonObject().get("title"));
                list.add(item);
            }
            return standIn.json(list);
        }
        if (!call.is("GET", "search", "Film/contents")) {
            return null;
        }
        String title = call.query("Title");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("films")) {
            JsonObject film = element.getAsJsonObject();
            if ((title == null || (film.get("title").getAsString() + " " + film.get("englishBody").getAsString()).toLowerCase()
                    .contains(title.trim().toLowerCase()))
                    && matches(film, "genres", call.query("GenreId")) && matches(film, "country", call.query("CountryId"))
                    && matches(film, "type", call.query("TypeId")) && matches(film, "tags", call.query("TagId"))
                    && matches(film, "categories", call.query("Category"))
                    && (!"true".equals(call.query("IsOnlineCinema")) || film.get("onlineCinema").getAsBoolean())) {
                found.add(film);
            }
        }
        for (JsonElement order : data.getAsJsonArray("orderTypes")) {
            if (order.getAsJsonObject().get("id").getAsString().equals(call.query("OrderType"))) {
                String key = order.getAsJsonObject().get("by").getAsString();
                found.sort(Comparator.comparingDouble((JsonObject film) -> film.get(key).getAsDouble()).reversed());
            }
        }
        int size = Integer.parseInt(call.query("PageSize"));
        int from = Math.min(found.size(), Integer.parseInt(call.query("PageIndex")) * size);
        JsonArray page = new JsonArray();
        found.subList(from, Math.min(found.size(), from + size)).forEach(film -> page.add(card(film)));
        return standIn.json(page);
    }

    /** Whether the film's value (or one of its values) under the key is the one asked for; true when none is asked. */
    private static boolean matches(JsonObject film, String key, String wanted) {
        if (wanted == null) {
            return true;
        }
        JsonElement value = film.get(key);
        if (value.isJsonArray()) {
            for (JsonElement one : value.getAsJsonArray()) {
                if (one.getAsString().equals(wanted)) {
                    return true;
                }
            }
            return false;
        }
        return value.getAsString().equals(wanted);
    }

    /** A row of the film tab (MovieItem): one film (0), a list of films (1-4: listed ids or its filter's films), categories (5) or genres (6). */
    private JsonObject row(JsonObject spec, long id) {
        int type = spec.get("itemType").getAsInt();
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("itemType", type);
        row.add("title", spec.get("title"));
        row.addProperty("isOnlineCinema", spec.has("onlineCinema") && spec.get("onlineCinema").getAsBoolean());
        row.addProperty("isTitleHidden", false);
        if (type == 0) {
            row.add("items", card(film(spec.get("film").getAsLong())));
        } else if (type <= 4) {
            JsonArray items = new JsonArray();
            JsonObject filter = spec.getAsJsonObject("filter");
            for (JsonElement element : filter == null ? spec.getAsJsonArray("films") : data.getAsJsonArray("films")) {
                JsonObject film = filter == null ? film(element.getAsLong()) : element.getAsJsonObject();
                String by = filter == null ? null : filter.get("dataType").getAsString();
                if (filter == null || matches(film, Map.of("genre", "genres", "tag", "tags", "category", "categories").get(by),
                        filter.get(by.equals("category") ? "title" : "id").getAsString())) {
                    items.add(card(film));
                }
            }
            row.add("items", items);
            row.add("filterData", filter);
        } else {
            JsonArray items = new JsonArray();
            for (JsonElement element : data.getAsJsonArray(type == 5 ? "categories" : "genres")) {
                JsonObject item = new JsonObject();
                item.add("Id", element.getAsJsonObject().get("id"));
                item.add("Title", element.getAsJsonObject().get("title"));
                item.addProperty("Image", standIn.image(element.getAsJsonObject().get("image").getAsString()));
                items.add(item);
            }
            row.add("items", items);
        }
        return row;
    }

    /** A film as rows and search results show it (Episode, and MovieDataInfo for a single-film row). */
    private JsonObject card(JsonObject film) {
        JsonObject card = new JsonObject();
        card.add("Id", film.get("id"));
        card.add("Title", film.get("title"));
        card.add("EnglishBody", film.get("englishBody"));
        card.add("Summary", film.get("summary"));
        card.add("Categories", film.get("categories"));
        card.add("Genres", named("genres", film.getAsJsonArray("genres"), "Id", "Title"));
        card.add("Country", title("countries", film.get("country")));
        card.add("Year", film.get("year"));
        card.add("Imdb", film.get("imdb"));
        card.add("LikePercent", film.get("likePercent"));
        card.add("AgeRange", film.get("ageRange"));
        card.add("Duration", film.get("duration"));
        card.add("ContentType", film.get("type"));
        card.addProperty("SeasonsCount", film.getAsJsonObject("episodes").size());
        card.addProperty("EpisodesCount", episodes(film).size());
        card.add("IsOnlineCinema", film.get("onlineCinema"));
        card.addProperty("IsDubbed", false);
        for (String image : new String[]{"ThumbImage", "PortraitImage", "Portrait", "Landscape"}) {
            card.addProperty(image, standIn.image(film.get("image").getAsString()));
        }
        return card;
    }

    /** A film's detail (MovieDetail): its episodes by season (a film's own video as one), trailers and properties. */
    private JsonObject detail(JsonObject film) {
        JsonObject detail = new JsonObject();
        detail.add("id", film.get("id"));
        detail.add("title", film.get("title"));
        detail.add("englishBody", film.get("englishBody"));
        detail.add("summary", film.get("summary"));
        detail.add("contentType", film.get("type"));
        detail.add("isOnlineCinema", film.get("onlineCinema"));
        detail.add("likePercent", film.get("likePercent"));
        detail.add("genres", named("genres", film.getAsJsonArray("genres"), "id", "title"));
        JsonArray categories = new JsonArray();
        for (JsonElement category : data.getAsJsonArray("categories")) {
            if (film.getAsJsonArray("categories").contains(category.getAsJsonObject().get("title"))) {
                categories.add(named("categories", category.getAsJsonObject().get("id"), "id", "title"));
            }
        }
        detail.add("categories", categories);
        JsonObject properties = new JsonObject();
        properties.add("AgeRange", film.get("ageRange"));
        properties.add("Country", title("countries", film.get("country")));
        properties.add("ImbdRate", film.get("imdb"));
        properties.add("Year", film.get("year"));
        detail.add("properties", properties);
        JsonObject images = new JsonObject();
        for (String image : new String[]{"Landscape", "Landscape9X4", "Portrait", "Portrait9X11"}) {
            images.addProperty(image, standIn.image(film.get("image").getAsString()));
        }
        detail.add("images", images);
        detail.addProperty("thumbImage", standIn.image(film.get("image").getAsString()));
        JsonObject episodes = new JsonObject();
        JsonArray seasons = new JsonArray();
        for (String season : film.getAsJsonObject("episodes").keySet()) {
            seasons.add(season);
            episodes.add(season, videos(film, film.getAsJsonObject("episodes").getAsJsonArray(season)));
        }
        detail.add("seasons", seasons);
        detail.add("episodes", episodes);
        detail.addProperty("seasonsCount", seasons.size());
        detail.addProperty("episodesCount", episodes(film).size());
        detail.add("trailers", videos(film, film.getAsJsonArray("trailers")));
        return detail;
    }

    /** Episodes or trailers as the detail lists them (EpisodeItem). */
    private JsonArray videos(JsonObject film, JsonArray list) {
        JsonArray videos = new JsonArray();
        for (JsonElement element : list) {
            JsonObject video = element.getAsJsonObject().deepCopy();
            video.addProperty("thumbnail", standIn.image(film.get("image").getAsString()));
            video.addProperty("isDubbed", false);
            video.add("subtitles", new JsonArray());
            videos.add(video);
        }
        return videos;
    }

    private static JsonArray episodes(JsonObject film) {
        JsonArray all = new JsonArray();
        film.getAsJsonObject("episodes").entrySet().forEach(season -> all.addAll(season.getValue().getAsJsonArray()));
        return all;
    }

    /** The {id, title} objects of the section's entries with the ids (one id or an array). */
    private JsonElement named(String section, JsonElement ids, String idKey, String titleKey) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(section)) {
            JsonObject entry = element.getAsJsonObject();
            if (ids.isJsonArray() ? ids.getAsJsonArray().contains(entry.get("id")) : ids.equals(entry.get("id"))) {
                JsonObject item = new JsonObject();
                item.add(idKey, entry.get("id"));
                item.add(titleKey, entry.get("title"));
                list.add(item);
            }
        }
        return ids.isJsonArray() ? list : list.get(0);
    }

    private JsonElement title(String section, JsonElement id) {
        return named(section, id, "id", "title").getAsJsonObject().get("title");
    }

    private JsonObject film(long id) {
        for (JsonElement film : data.getAsJsonArray("films")) {
            if (film.getAsJsonObject().get("id").getAsLong() == id) {
                return film.getAsJsonObject();
            }
        }
        return null;
    }

    /** order/create: a ticket of an online-cinema film, with a discount code when one is given; order/pay: its gateway page. */
    private MockResponse order(Call call, String phone) {
        JsonObject ticket = data.getAsJsonObject("ticket");
        JsonObject body = call.json().getAsJsonObject();
        if (call.path.equals("order/pay")) {
            JsonObject order = tickets.get(body.get("orderId").getAsLong());
            if (order == null) {
                return standIn.error(404, "No such order.");
            }
            JsonObject url = new JsonObject();
            url.addProperty("url", standIn.url("pay/ticket/" + order.get("orderId").getAsLong()));
            return standIn.json(url);
        }
        JsonObject film = film(body.get("contentId").getAsLong());
        if (film == null || !film.get("onlineCinema").getAsBoolean()) {
            return standIn.error(404, "This film has no tickets.");
        }
        String code = body.get("discountCode").isJsonNull() ? "" : body.get("discountCode").getAsString().trim();
        if (!code.isEmpty() && !ticket.getAsJsonObject("discountCodes").has(code)) {
            return standIn.error(400, "The discount code " + code + " is not valid.");
        }
        long amount = ticket.get("amount").getAsLong();
        long discount = code.isEmpty() ? 0 : amount * ticket.getAsJsonObject("discountCodes").get(code).getAsLong() / 100;
        long tax = (amount - discount) * ticket.get("taxPercent").getAsLong() / 100;
        long id = 7000L + tickets.size() + 1;
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id);
        order.addProperty("orderNumber", "T-" + id);
        order.addProperty("orderStatus", false);
        order.add("contentId", film.get("id"));
        order.addProperty("amount", amount);
        order.addProperty("discountAmount", discount);
        order.addProperty("discountApplied", discount > 0);
        order.addProperty("payableAmount", amount - discount);
        order.add("tax", ticket.get("taxPercent"));
        order.addProperty("taxAmount", tax);
        order.addProperty("payableTaxAmount", amount - discount + tax);
        order.add("ticketTime", ticket.get("hours"));
        order.addProperty("payUrl", standIn.url("film/order/pay"));
        JsonArray banks = new JsonArray();
        for (JsonElement bank : ticket.getAsJsonArray("banks")) {
            JsonObject copy = bank.getAsJsonObject().deepCopy();
            copy.addProperty("logo", standIn.image(copy.get("logo").getAsString()));
            banks.add(copy);
        }
        order.add("banks", banks);
        JsonObject kept = order.deepCopy();
        kept.addProperty("phone", phone);
        kept.add("title", film.get("title"));
        tickets.put(id, kept);
        standIn.log("ticket order " + id + " for " + phone + ": film " + film.get("id") + (code.isEmpty() ? "" : ", code " + code));
        return standIn.json(order);
    }

    /** A ticket order as the ticket result reads it (CinemaOnlineInfo): never paid here. */
    private JsonObject ticketInfo(JsonObject order) {
        JsonObject info = new JsonObject();
        info.add("id", order.get("orderId"));
        info.add("contentId", order.get("contentId"));
        info.add("contentTitle", order.get("title"));
        info.addProperty("isPaymentSuccess", false);
        info.addProperty("paymentMessage", "The payment was not made.");
        return info;
    }
}
