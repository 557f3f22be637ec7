/*
 * Part of the stand-in backend (see StandIn): what the app asks at its start. The init configuration (its settings,
 * tabs, logos and update info from the data file's "config", with every base URL naming the stand-in itself), the
 * password configuration, and the about-us page that the configuration links.
 */
package server;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class ConfigRoutes implements StandIn.Routes {

    private final StandIn standIn;

    ConfigRoutes(StandIn standIn) {
        this.standIn = standIn;
    }

    @Override
    public MockResponse answer(Call call) {
        JsonObject config = standIn.catalogue.getAsJsonObject("config");
        if (call.is("GET", "api", "apps/Android/\\w+/\\d+/data/initConfiguration")) {
            JsonObject setting = config.getAsJsonObject("appSetting").deepCopy();
            String[][] bases = {{"authBaseUrl", "auth"}, {"privateApiBaseUrl", "api"}, {"filmUrl", "film"},
                    {"searchUrl", "search"}, {"dalmefenUrl", "dal"}, {"dalmefenCdnUrl", "dalcdn"},
                    {"varzesh3LiveScoreUrl", "livescore"}, {"varzesh3FeedUrl", "feed"}, {"varzesh3SocketUrl", "socket"},
                    {"aboutUsContent", "pages/about"}};
            for (String[] base : bases) {
                setting.addProperty(base[0], standIn.url(base[1]));
            }
            JsonObject logos = new JsonObject();
            for (String logo : config.getAsJsonObject("logos").keySet()) {
                logos.addProperty(logo, standIn.image(config.getAsJsonObject("logos").get(logo).getAsString()));
            }
            JsonObject init = new JsonObject();
            init.add("appSetting", setting);
            init.add("logos", logos);
            init.add("applicationInfo", config.get("applicationInfo"));
            return standIn.json(init);
        }
        if (call.is("GET", "auth", "password/config")) {
            return standIn.json(config.get("passwordConfig"));
        }
        if (call.is("GET", "pages", "about")) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><body><p>" + config.get("aboutUs").getAsString() + "</p></body></html>");
        }
        return null;
    }
}
