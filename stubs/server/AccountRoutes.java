/*
 * Part of the stand-in backend (see StandIn): the auth server's sign-in and the signed-in user. A phone registers, an
 * OTP code is made per phone and written to the log in place of the SMS, the token grants (OTP, password, refresh
 * token) issue tokens per user, a password is set or changed with a code; users/info answers the bearer's user. Users
 * come from the data file's "account.users" (phone, fullName, password, ...) and those that register.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;

final class AccountRoutes implements StandIn.Routes {

    private final StandIn standIn;
    private final SecureRandom random = new SecureRandom();
    /** The code sent last to each phone, the phone of each validated code's id, the user of each refresh token. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> validated = new HashMap<>();
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();

    AccountRoutes(StandIn standIn) {
        this.standIn = standIn;
        for (JsonElement user : standIn.catalogue.getAsJsonObject("account").getAsJsonArray("users")) {
            JsonObject copy = user.getAsJsonObject().deepCopy();
            copy.addProperty("id", standIn.users.size() + 1);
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
            String otpId = UUID.randomUUID().toString();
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
            return user == null ? standIn.error(401, "Sign in first.") : standIn.json(userJson(user));
        }
        return null;
    }

    private JsonObject register(String phone) {
        return standIn.users.computeIfAbsent(phone, number -> {
            JsonObject user = new JsonObject();
            user.addProperty("id", standIn.users.size() + 1);
            user.addProperty("phone", number);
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

    /** The user as the app reads it (UserInfoModel): the stored user less its password. */
    JsonObject userJson(JsonObject user) {
        JsonObject json = user.deepCopy();
        json.remove("password");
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
