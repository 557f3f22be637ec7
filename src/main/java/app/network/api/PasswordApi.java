/*
 * Password, OTP, registration and token calls, each a Retrofit suspend function that takes its
 * endpoint as a full or relative URL. The OTP-sending, reset and change calls post a request body
 * and all decode into SendOTPRes, while getPasswordOtp is a GET whose answer depends only on the
 * URL. The token call is form-encoded: each @Field becomes a name=value pair, and Retrofit omits
 * any field passed as null, so a null otpCode leaves otpCode out of the form entirely.
 */
package app.network.api;

import com.drariza.anten.data.response.PasswordConfig;
import com.drariza.anten.data.response.Response;
import com.drariza.anten.data.response.password.SendOTPRes;
import com.drariza.anten.data.response.password.ValidateOTPRes;
import com.drariza.anten.data.send.Send;
import com.drariza.anten.network.PublicApiComponent;
import net.brarizo.Surface;
import network.api.PublicApiTarget;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import kotlin.coroutines.Continuation;

/**
 * Auth / login (password config, OTP, register, token).
 */
public interface PasswordApi {

    /**
     * getPasswordConfig is the only method in this interface with a PublicApiTarget tag, and its
     * component is PASSWORD_CONFIG.
     */
    @PublicApiTarget(component = PublicApiComponent.PASSWORD_CONFIG)
    @Surface("password")
    @GET
    Object getPasswordConfig(
            @Url String url,
            Continuation<? super PasswordConfig> continuation);

    @Surface("password")
    @POST
    Object sendOtp(
            @Url String url,
            @Body Send.SendOtpRequest body,
            Continuation<? super SendOTPRes> continuation);

    @Surface("password")
    @POST
    Object resetPassword(
            @Url String url,
            @Body Send.ResetPasswordRequest body,
            Continuation<? super SendOTPRes> continuation);

    /**
     * Any code or identifier to be checked must be part of the URL, since the method takes no body
     * or query parameters.
     */
    @Surface("password")
    @GET
    Object getPasswordOtp(
            @Url String url,
            Continuation<? super ValidateOTPRes> continuation);

    @Surface("password")
    @POST
    Object changePassword(
            @Url String url,
            @Body Send.ChangePasswordRequest body,
            Continuation<? super SendOTPRes> continuation);

    /**
     * Returns the registration-specific response type, not the SendOTPRes used by the other
     * password calls.
     */
    @Surface("password")
    @POST
    Object registerPhone(
            @Url String url,
            @Body Send.RegisterPhone body,
            Continuation<? super Response.RegisterPhoneResponse> continuation);

    /**
     * OAuth2 token request (form-encoded).
     */
    @Surface("login")
    @FormUrlEncoded
    @POST
    Object requestToken(
            @Url String url,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password,
            @Field("deviceInfo") String deviceInfo,
            @Field("otpCode") String otpCode,
            @Field("loginType") String loginType,
            Continuation<? super Response.TokenResponse> continuation);
}
