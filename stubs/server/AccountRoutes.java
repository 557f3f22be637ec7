/*
 * Part of the stand-in backend (see StandIn): the auth server's sign-in and the signed-in user. A phone registers, an
 * OTP code is made per phone and written to the log in place of the SMS, the token grants (OTP, password, refresh
 * token) issue tokens per user and record the device signed in on, a password is set or changed with a code; users/info
 * answers the bearer's user (a caller with no token gets an empty guest), and its multipart edit (fullName, birthDate,
 * gender, imageFile) changes the stored user, the image served back at media/avatar/<user id>. Users come from the
 * data file's "account.users" (phone, fullName, password, devices, favorites, ...) and those that register.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class AccountRoutes implements StandIn.Routes {

    private final StandIn standIn;
    private final SecureRandom random = new SecureRandom();
    /** The code sent last to each phone, the phone of each validated code's id, the user of each refresh token. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> validated = new HashMap<>();
    private int otpIds;
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();
    /** The images users sent with their profile, by user id. */
    private final Map<String, byte[]> avatars = new HashMap<>();

    AccountRoutes(StandIn standIn) {
        this.standIn = standIn;
        for (JsonElement user : standIn.catalogue.getAsJsonObject("account").getAsJsonArray("users")) {
            JsonObject copy = user.getAsJsonObject().deepCopy();
            copy.addProperty("id", standIn.users.size() + 1);
            for (String list : new String[] {"devices", "favorites"}) {
                if (!copy.has(list)) {
                    copy.add(list, new JsonArray());
                }
            }
            standIn.users.put(copy.get("phone").getAsString(), copy);
        }
    }

    @Override
    public MockResponse answer(Call call) {
        if (call.is("POST", "auth", "register")) {
            JsonObject user = register(call.json().getAsJsonObject().get("phone").getAsString());
            JsonObject body = new JsonObject();
            body.add("id", user.get("id"));
            body.addProperty("password", user.has("password"));
            return standIn.json(body);
        }
        if (call.is("POST", "auth", "otp/send")) {
            String phone = call.json().getAsJsonObject().get("phone").getAsString();
            int length = standIn.catalogue.getAsJsonObject("config").getAsJsonObject("passwordConfig").get("otpLength").getAsInt();
            String code = String.valueOf((int) Math.pow(10, length - 1) + random.nextInt(9 * (int) Math.pow(10, length - 1)));
            codes.put(phone, code);
            standIn.log("SMS to " + phone + ": your code is " + code);
            return message(120, "A code was sent to " + phone + ".");
        }
        if (call.is("GET", "auth", "otp/validate/\\w+")) {
            String phone = phoneOfCode(call.segment(2));
            if (phone == null) {
                return standIn.error(400, "The code is not right.");
            }
            String otpId = String.valueOf(++otpIds);
            validated.put(otpId, phone);
            JsonObject body = new JsonObject();
            body.addProperty("otpId", otpId);
            return standIn.json(body);
        }
        if (call.is("POST", "auth", "connect/token")) {
            return token(form(call.body()));
        }
        if (call.is("POST", "auth", "password/reset")) {
            JsonObject user = standIn.user(call);
            if (user == null) {
                return standIn.error(401, "Sign in first.");
            }
            user.addProperty("password", call.json().getAsJsonObject().get("Password").getAsString());
            return message(0, "Your password was saved.");
        }
        if (call.is("POST", "auth", "password/change")) {
            JsonObject body = call.json().getAsJsonObject();
            String phone = validated.remove(body.get("TokenId").getAsString());
            if (phone == null || !body.get("Code").getAsString().equals(codes.get(phone))) {
                return standIn.error(400, "The code is not right.");
            }
            codes.remove(phone);
            standIn.users.get(phone).addProperty("password", body.get("Password").getAsString());
            return message(0, "Your password was changed.");
        }
        if (call.is("GET", "api", "users/info")) {
            JsonObject user = standIn.user(call);
            if (user == null && call.request.getHeader("authorization") == null) {
                return standIn.json(new JsonObject());
            }
            return user == null ? standIn.error(401, "Sign in first.") : standIn.json(userJson(user));
        }
        if (call.is("POST", "api", "users/info")) {
            JsonObject user = standIn.user(call);
            return user == null ? standIn.error(401, "Sign in first.") : edit(user, call);
        }
        if (call.is("GET", "media", "avatar/\\d+") && avatars.containsKey(call.segment(1))) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(avatars.get(call.segment(1))));
        }
        return null;
    }

    /** The profile edit: each part the form carries replaces that field of the user; imageFile becomes its picture. */
    private MockResponse edit(JsonObject user, Call call) {
        String boundary = MediaType.parse(call.request.getHeader("Content-Type")).parameter("boundary");
        try (MultipartReader reader = new MultipartReader(call.request.getBody().clone(), boundary)) {
            for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                String name = part.headers().get("Content-Disposition").replaceFirst(".*name=\"([^\"]*)\".*", "$1");
                if (name.equals("imageFile")) {
                    String id = user.get("id").getAsString();
                    avatars.put(id, part.body().readByteArray());
                    user.addProperty("imagePath", standIn.url("media/avatar/" + id + "?v=" + UUID.randomUUID()));
                } else {
                    user.addProperty(name, part.body().readUtf8());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        standIn.log("profile of " + user.get("phone").getAsString() + ": " + userJson(user));
        return standIn.json(userJson(user));
    }

    private JsonObject register(String phone) {
        return standIn.users.computeIfAbsent(phone, number -> {
            JsonObject user = new JsonObject();
            user.addProperty("id", standIn.users.size() + 1);
            user.addProperty("phone", number);
            user.add("devices", new JsonArray());
            user.add("favorites", new JsonArray());
            return user;
        });
    }

    private String phoneOfCode(String code) {
        for (Map.Entry<String, String> sent : codes.entrySet()) {
            if (sent.getValue().equals(code)) {
                return sent.getKey();
            }
        }
        return null;
    }

    /** The grants of connect/token: OTP and Password sign in (a new pair of tokens), refresh_token renews the pair. */
    private MockResponse token(Map<String, String> form) {
        String grant = form.getOrDefault("grant_type", "");
        JsonObject user;
        if (grant.equals("refresh_token")) {
            user = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
        } else {
            String phone = form.getOrDefault("username", "");
            user = standIn.users.get(phone);
            boolean right = grant.equalsIgnoreCase("OTP")
                    ? codes.containsKey(phone) && codes.get(phone).equals(form.get("otpCode"))
                    : user != null && user.has("password") && user.get("password").getAsString().equals(form.get("password"));
            if (!right) {
                return standIn.error(400, grant.equalsIgnoreCase("OTP") ? "The code is not right." : "The phone number or password is not right.");
            }
            codes.remove(phone);
            user = register(phone);
        }
        if (user == null) {
            return standIn.error(400, "Sign in again.");
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        device(user, form.get("deviceInfo"), access);
        standIn.sessions.values().remove(user);
        standIn.sessions.put(access, user);
        refreshTokens.values().remove(user);
        refreshTokens.put(refresh, user);
        JsonObject body = new JsonObject();
        body.addProperty("refresh_token", refresh);
        if (grant.equals("refresh_token")) {
            body.addProperty("access_token", access);
            body.addProperty("expires_in", 3600);
            body.addProperty("token_type", "Bearer");
        } else {
            JsonObject signedIn = userJson(user);
            signedIn.addProperty("accessToken", access);
            body.add("user", signedIn);
            body.addProperty("hasPassword", user.has("password"));
        }
        standIn.log("signed in: " + user.get("phone").getAsString() + " (" + grant + ")");
        return standIn.json(body);
    }

    /**
     * The device a sign-in came from (its deviceInfo's udid) gets the new token; a refresh moves the token of the
     * user's current device on.
     */
    private void device(JsonObject user, String deviceInfo, String access) {
        JsonObject info = deviceInfo == null ? new JsonObject() : JsonParser.parseString(deviceInfo).getAsJsonObject();
        JsonObject device = null;
        for (JsonElement each : user.getAsJsonArray("devices")) {
            JsonObject known = each.getAsJsonObject();
            boolean same = info.has("udid") ? info.get("udid").equals(known.get("udid")) : standIn.sessions.containsKey(
                    known.has("token") ? known.get("token").getAsString() : "");
            device = same ? known : device;
        }
        if (device == null) {
            device = new JsonObject();
            device.addProperty("id", 100 * user.get("id").getAsInt() + user.getAsJsonArray("devices").size() + 1);
            device.add("udid", info.get("udid"));
            device.addProperty("platform", info.has("model") ? "Android " + info.get("model").getAsString() : "Android");
            device.addProperty("registerDate", LocalDate.now().toString());
            device.addProperty("hasAccess", true);
            user.getAsJsonArray("devices").add(device);
        }
        device.addProperty("token", access);
    }

    /** The user as the app reads it (UserInfoModel): the stored user less its password, devices and favorites. */
    JsonObject userJson(JsonObject user) {
        JsonObject json = user.deepCopy();
        json.remove("password");
        json.remove("devices");
        json.remove("favorites");
        json.addProperty("profileCompleted", json.has("fullName"));
        return json;
    }

    private MockResponse message(int duration, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("duration", duration);
        body.addProperty("message", message);
        return standIn.json(body);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
