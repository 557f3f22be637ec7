/*
 * Declares the app's HTTP endpoints as a Retrofit interface, which ApiServiceProvider turns into
 * one shared implementation over RetrofitClient's client. Every method takes its full address
 * through @Url, so callers build each URL themselves. Most methods return a Deferred of a Retrofit
 * Response, so coroutine callers await it and check the status themselves. refreshToken and
 * getPredictToken instead return a plain Call, which the two authenticators execute synchronously
 * inside OkHttp's authentication step. Methods tagged @PublicApiTarget carry a PublicApiComponent,
 * the same key ComponentPolicies uses for its enabled flags and request policies.
 */
package network.api;

import com.drariza.anten.data.response.BankPaymentUrlModel;
import com.drariza.anten.data.response.FeaturedContentResponse;
import com.drariza.anten.data.response.MatchDetailStatus;
import com.drariza.anten.data.response.OrderModel;
import com.drariza.anten.data.response.PredictTokenRes;
import com.drariza.anten.data.response.ProgramResponseModel;
import com.drariza.anten.data.response.Promotions;
import com.drariza.anten.data.send.ReportIframePlaybackBody;
import com.drariza.anten.data.response.Response;
import com.drariza.anten.data.send.Send;
import com.drariza.anten.network.PublicApiComponent;
import com.drariza.anten.network.data.RefreshTokenResult;

import java.util.List;

import kotlinx.coroutines.Deferred;

import net.brarizo.Surface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * CONFIG is enabled in ComponentPolicies and has no entry in its policy map, so getPolicy
     * returns the default policy for it.
     */
    @Surface("config")
    @GET
    @PublicApiTarget(component = PublicApiComponent.CONFIG)
    Deferred<retrofit2.Response<List<FeaturedContentResponse>>> displaySection(@Url
                                                                String url
    );


    /**
     * getPromotions, programsType3 and getProgramDetail share the LIVE component, so
     * toggling LIVE in ComponentPolicies affects all three.
     */
    @Surface("live")
    @GET
    @PublicApiTarget(component = PublicApiComponent.LIVE)
    Deferred<retrofit2.Response<Promotions>> getPromotions(
            @Url String url
    );


    /**
     * PROGRAM is enabled and, having no policy entry, also falls back to the default policy.
     */
    @Surface("program")
    @GET
    @PublicApiTarget(component = PublicApiComponent.PROGRAM)
    Deferred<retrofit2.Response<Response.IssueItemsResponse>> getIssueItems(
            @Url String url
    );

    @Surface("live")
    @GET
    @PublicApiTarget(component = PublicApiComponent.LIVE)
    Deferred<retrofit2.Response<Response.ProgramWhitPromotionListResponse>> programsType3(
            @Url String url
    );

    /**
     * Each payment call sends its Send model as a JSON body through the Gson converter, and all of
     * these payment calls except getBankPaymentUrl parse the answer as OrderModel.
     */
    @POST
    @Surface("payment")
    Deferred<retrofit2.Response<OrderModel>> checkProductPurchase(
            @Url String url,
            @Body Send.CheckProductPurchaseModel checkProductPurchaseModel
    );

    @POST
    @Surface("payment")
    Deferred<retrofit2.Response<OrderModel>> addDiscountCode(
            @Url String url,
            @Body Send.DiscountCode discountCodeSend
    );

    /**
     * Uses POST with the same DiscountCode body as addDiscountCode, so only the URL tells removing
     * a code apart from adding one.
     */
    @POST
    @Surface("payment")
    Deferred<retrofit2.Response<OrderModel>> deleteDiscountCode(
            @Url String url,
            @Body Send.DiscountCode discountCodeSend
    );

    @POST
    @Surface("payment")
    Deferred<retrofit2.Response<OrderModel>> createOrder(
            @Url String url,
            @Body Send.OrderInfo orderInfo
    );

    @POST
    @Surface("payment")
    Deferred<retrofit2.Response<BankPaymentUrlModel>> getBankPaymentUrl(
            @Url String url,
            @Body Send.BankPaymentUrl bankPaymentUrl
    );

    @GET
    @Surface("payment")
    Deferred<retrofit2.Response<OrderModel>> getOrderInfo(
            @Url String url
    );

    /**
     * Parses the body as a single PacketItem, not a list.
     */
    @GET
    @Surface("subscription")
    Deferred<retrofit2.Response<Response.PackageListResponse.PacketItem>> getPackets(
            @Url String url
    );

    @GET
    @Surface("live")
    Deferred<retrofit2.Response<ReportIframePlaybackBody>> reportPlayback(
            @Url String url
    );

    @GET
    @Surface("live")
    Deferred<retrofit2.Response<Response.UrlAccessResponse>> getUrlAccess(
            @Url String url
    );

    /**
     * Sends the refresh grant as form fields; TokenRefreshAuthenticator runs this Call
     * synchronously while holding its lock.
     */
    @POST
    @Surface("login")
    @FormUrlEncoded
    Call<RefreshTokenResult> refreshToken(
            @Url String url,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken
    );

    /**
     * Has no body or fields; PredictTokenAuthenticator calls it with the stored token URL and
     * reads the token from the parsed PredictTokenRes.
     */
    @POST
    @Surface("prediction")
    Call<PredictTokenRes> getPredictToken(@Url String url);

    @GET
    @Surface("login")
    Deferred<retrofit2.Response<Response.UserInfoModel>> getUserInfo(
            @Url String url
    );

    @GET
    @Surface("favorite")
    Deferred<retrofit2.Response<Response.UserFavoriteList>> favorites(
            @Url String url
    );

    @GET
    @Surface("favorite")
    Deferred<retrofit2.Response<Response.FavoriteRecommendedList>> recommended(
            @Url String url
    );

    /**
     * addFavorite and removeFavorite keep the raw ResponseBody unparsed and differ only by POST
     * versus DELETE on the caller's URL.
     */
    @POST
    @Surface("favorite")
    Deferred<retrofit2.Response<ResponseBody>> addFavorite(
            @Url String url
    );

    @DELETE
    @Surface("favorite")
    Deferred<retrofit2.Response<ResponseBody>> removeFavorite(
            @Url String url
    );

    /**
     * Void means any body is discarded, so callers learn only the status and headers.
     */
    @POST
    @Surface("profile")
    Deferred<retrofit2.Response<Void>> sendToUrl(
            @Url String url
    );

    @GET
    @Surface("live")
    Deferred<retrofit2.Response<Void>> reportLiveStatus(
            @Url String url
    );

    @GET
    @Surface("live")
    @PublicApiTarget(component = PublicApiComponent.LIVE)
    Deferred<retrofit2.Response<ProgramResponseModel.Detail>> getProgramDetail(
            @Url String url
    );

    /**
     * A POST with no request body; the result is parsed as CheckIpResponse.
     */
    @POST
    @Surface("live")
    Deferred<retrofit2.Response<Response.CheckIpResponse>> checkIp(
            @Url String url
    );

    /** A program's match status; Kotlin callers take it as a flow through getMatchDetailStatus. */
    @GET
    @Surface("matchdetail")
    Deferred<retrofit2.Response<MatchDetailStatus>> matchDetailStatus(
            @Url String url
    );
}
