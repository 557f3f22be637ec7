/*
 * Retrofit service with two GET calls to a full URL given at call time. Each is a suspend-style
 * call that yields the raw, unparsed ResponseBody.
 */
package network.vast;

import kotlin.coroutines.Continuation;

import net.brarizo.Surface;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RemoteApi {
    @Surface("vast")
    @GET
    Object fetchVastXml(@Url String url, Continuation<? super ResponseBody> continuation);

    @Surface("vast")
    @GET
    Object fetchVastTag(@Url String url, Continuation<? super ResponseBody> continuation);
}
