/*
 * Posts a VerificationUriComplete body to a caller-supplied URL as a Retrofit suspend call. The
 * Unit result gives the caller no data, and a failed request surfaces as an exception.
 */
package app.network.api;

import com.drariza.anten.data.send.Send;

import net.brarizo.Surface;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface TvVerificationApi {

    @Surface("tv")
    @POST
    Object submitTvVerification(
            @Url String url,
            @Body Send.VerificationUriComplete request,
            Continuation<? super Unit> continuation);
}
