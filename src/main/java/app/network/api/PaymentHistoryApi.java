/*
 * A single Retrofit suspend call that GETs payment history from a caller-supplied URL and decodes
 * it into PaymentHistoryListResponse. Any paging or filters must already be in that URL.
 */
package app.network.api;

import com.drariza.anten.data.response.Response;

import net.brarizo.Surface;

import retrofit2.http.GET;
import retrofit2.http.Url;
import kotlin.coroutines.Continuation;

public interface PaymentHistoryApi {

    @Surface("payment")
    @GET
    Object getPaymentHistory(
            @Url String url,
            Continuation<? super Response.PaymentHistoryListResponse> continuation);
}
