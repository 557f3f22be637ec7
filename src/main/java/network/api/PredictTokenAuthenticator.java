package network.api;

import app.image.ConfigFlags;

import com.drariza.anten.data.response.PredictTokenRes;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

/**
 * Obtains a prediction token and retries the failed request with it as its bearer header.
 */
public final class PredictTokenAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(response, "response");
        synchronized (this) {
            ConfigFlags config = ConfigFlags.INSTANCE;
            CharSequence accessToken = config.getAccessToken();
            // Requires a non-empty access token: the request below is the signed-in user's.
            if (accessToken == null || accessToken.length() == 0) return null;

            // The token URL stored from the match detail config is the call URL, so a null value
            // skips the request and the retry.
            String predictToken = config.getTokenUrlRequest();
            if (predictToken != null) {
                Call<PredictTokenRes> tokenCall =
                        ApiServiceProvider.INSTANCE.getService().getPredictToken(predictToken);
                retrofit2.Response<PredictTokenRes> result = null;
                if (tokenCall != null) {
                    result = tokenCall.execute();
                }
                if (result != null) {
                    PredictTokenRes value = result.body();
                    if (value != null) {
                        // Stored with the "Bearer " prefix, while the retry header adds its own
                        // prefix to the raw token.
                        config.setPredictionToken("Bearer " + value.getToken());
                        return response.request().newBuilder()
                                .header("authorization", "Bearer " + value.getToken())
                                .build();
                    }
                }
            }

            return null;
        }
    }
}
