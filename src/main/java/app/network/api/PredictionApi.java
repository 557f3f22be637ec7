/*
 * Prediction calls as Retrofit suspend functions on caller-supplied URLs. submitPrediction posts a
 * PredictReq and yields no data, while the two GETs read the prediction result and the user's
 * rank.
 */
package app.network.api;

import com.drariza.anten.data.response.PredictResultRes;
import com.drariza.anten.data.response.PredictUserRankRes;
import com.drariza.anten.data.send.PredictReq;

import net.brarizo.Surface;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface PredictionApi {

    /**
     * A non-2xx reply surfaces as an exception from the suspended call, since the Unit result has
     * nothing to inspect.
     */
    @Surface("prediction")
    @POST
    Object submitPrediction(
            @Url String url,
            @Body PredictReq request,
            Continuation<? super Unit> continuation);

    @Surface("prediction")
    @GET
    Object getPredictResult(
            @Url String url,
            Continuation<? super PredictResultRes> continuation);

    @Surface("prediction")
    @GET
    Object getPredictUserRank(
            @Url String url,
            Continuation<? super PredictUserRankRes> continuation);
}
