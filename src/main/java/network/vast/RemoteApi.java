package network.vast;

import kotlin.coroutines.Continuation;

import net.brarizo.Surface;

import okhttp3.ResponseBody;

import http.ResponseType;
import http.Url;

/**
 * Suspending calls: each delivers the raw response body for the given full URL through the
 * continuation.
 */
public interface RemoteApi {
    @Surface("vast")
    @ResponseType
    Object fetchVastXml(@Url String url, Continuation<? super ResponseBody> continuation);

    @Surface("vast")
    @ResponseType
    Object fetchVastTag(@Url String url, Continuation<? super ResponseBody> continuation);
}
