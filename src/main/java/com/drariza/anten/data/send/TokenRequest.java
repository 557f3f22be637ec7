/*
 * Holds the fields of a token request that Gson serializes under the JSON key given by each
 * @SerializedName, so some Java field names (clientId, clientSecret, grantType) differ from their
 * keys (client_id, client_secret, grant_type). Value equality, hashing and the string form all
 * cover the same eight fields in the same order. The static constants supply literal values for
 * the client id and secret, the login type, the grant type and the OTP purpose.
 */
package com.drariza.anten.data.send;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TokenRequest {

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;


    @SerializedName("otpCode")
    private String otpCode;

    @SerializedName("loginType")
    private String loginType;

    /**
     * These three keys are snake_case, unlike the other keys here, so renaming the annotation
     * value changes the serialized key even if the field name stays the same.
     */
    @SerializedName("client_id")
    private String clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    @SerializedName("grant_type")
    private String grantType;

    @SerializedName("deviceInfo")
    private String deviceInfo;

    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    public static final String PASSWORD = "Password";
    public static final String OTP = "OTP";

    /**
     * Values for the grant_type key: a password grant or a refresh-token grant.
     */
    public static final String GRANT_TYPE = "password";
    public static final String REFRESH_TOKEN_GRANT_TYPE = "refresh_token";


    public static final int OTP_TYPE_LOGIN = 1;
    public static final int OTP_TYPE_RESET_PASSWORD = 2;
    public static final int OTP_TYPE_CHANGE_PASSWORD = 3;

    public static final Companion Companion = new Companion(null);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(o instanceof TokenRequest)) return false;
        TokenRequest that = (TokenRequest) o;
        // Intrinsics.areEqual treats two nulls as equal and does not throw on a null receiver, so
        // every field compares null-safely here.
        return Intrinsics.areEqual(username, that.username) && Intrinsics.areEqual(password, that.password) && Intrinsics.areEqual(otpCode, that.otpCode) && Intrinsics.areEqual(loginType, that.loginType) && Intrinsics.areEqual(clientId, that.clientId) && Intrinsics.areEqual(clientSecret, that.clientSecret) && Intrinsics.areEqual(grantType, that.grantType) && Intrinsics.areEqual(deviceInfo, that.deviceInfo);
    }

    @Override
    public int hashCode() {
        // username, clientId, clientSecret and grantType are dereferenced directly, so hashCode
        // expects them non-null, while the other four fields hash as 0 when null. Each step
        // multiplies the running value by 31 and adds the next field's hash, in the same field
        // order as equals.
        int result = username.hashCode();
        result = 31 * result + (password == null ? 0 : password.hashCode());
        result = 31 * result + (otpCode == null ? 0 : otpCode.hashCode());
        result = 31 * result + (loginType == null ? 0 : loginType.hashCode());
        result = 31 * result + clientId.hashCode();
        result = 31 * result + clientSecret.hashCode();
        result = 31 * result + grantType.hashCode();
        result = 31 * result + (deviceInfo == null ? 0 : deviceInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TokenRequest(username=" + username + ", password=" + password + ", otpCode=" + otpCode + ", loginType=" + loginType + ", clientId=" + clientId + ", clientSecret=" + clientSecret + ", grantType=" + grantType + ", deviceInfo=" + deviceInfo + ')';
    }

    /**
     * Has no members of its own; the public constructor ignores its marker argument and delegates
     * to the private one, and the Companion field holds the single instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
