/*
 * Two Retrofit suspend GETs on caller-supplied URLs: one decodes the subscription package list and
 * the other the subscription history.
 */
package app.network.api;

import com.drariza.anten.data.response.Response;

import java.util.ArrayList;

import net.brarizo.Surface;

import retrofit2.http.GET;
import retrofit2.http.Url;
import kotlin.coroutines.Continuation;

/**
 * Subscription package list and subscriptions history.
 */
public interface SubscriptionApi {

    /**
     * The declared result is an ArrayList of PacketItem, so the response decodes straight into a
     * list of items rather than into a wrapping PackageListResponse object.
     */
    @Surface("subscription")
    @GET
    Object getPackageList(
            @Url String url,
            Continuation<? super ArrayList<Response.PackageListResponse.PacketItem>> continuation);

    @Surface("subscription")
    @GET
    Object getSubscriptionsHistory(
            @Url String url,
            Continuation<? super Response.SubscriptionsHistoryResponse> continuation);
}
