/*
 * Posts player feedback as a request body to a caller-supplied URL through a Retrofit suspend
 * call. The Unit result carries no data, so success is only the absence of an exception.
 */
package app.network.api;

import com.drariza.anten.data.send.Send;

import net.brarizo.Surface;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ProgramFeedbackApi {

    @Surface("program")
    @POST
    Object sendPlayerFeedback(
            @Url String url,
            @Body Send.SendPlayerFeedbackBody body,
            Continuation<? super Unit> continuation);
}
