/*
 * Part of the stand-in backend (see StandIn): one call the app made, split into the base URL it went to and the path
 * under it. The bases are the ones the init configuration hands out (ConfigRoutes) plus the app's fixed API base:
 * "api" (the fixed .../mapi/v1/v4.3/ and the private API .../api/v4.3/), "auth", "film", "search", "dal", "dalcdn",
 * "livescore", "feed", "socket", and the stand-in's own "media", "pages", "vast" and "pay".
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public final class Call {

    public final StandIn standIn;
    public final RecordedRequest request;
    public final String method;
    public final String base;
    /** The path under the base, without its leading slash, e.g. "programs/details/7". */
    public final String path;
    public final HttpUrl url;

    Call(StandIn standIn, RecordedRequest request) {
        this.standIn = standIn;
        this.request = request;
        this.method = request.getMethod();
        this.url = request.getRequestUrl();
        String full = url.encodedPath().replaceAll("/+", "/").replaceFirst("^/", "");
        if (full.startsWith("mapi/v1/v4.3/") || full.startsWith("api/v4.3/")) {
            base = "api";
            path = full.substring(full.indexOf("v4.3/") + 5);
        } else {
            int slash = full.indexOf('/');
            base = slash < 0 ? full : full.substring(0, slash);
            path = slash < 0 ? "" : full.substring(slash + 1);
        }
    }

    public boolean is(String method, String base, String pathPattern) {
        return this.method.equals(method) && this.base.equals(base) && path.matches(pathPattern);
    }

    /** The path's segment at the index, e.g. segment(2) of "programs/details/7" is "7". */
    public String segment(int index) {
        return path.split("/")[index];
    }

    public String query(String name) {
        return url.queryParameter(name);
    }

    public String body() {
        return request.getBody().clone().readString(StandardCharsets.UTF_8);
    }

    public JsonElement json() {
        return JsonParser.parseString(body());
    }
}
