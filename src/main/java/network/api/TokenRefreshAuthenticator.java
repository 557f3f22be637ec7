/*
 * Answers 401 challenges on the shared client by trading the stored refresh token for new tokens,
 * then retrying the failed request with the new access token. The refresh call goes through
 * ApiService on the same client and runs synchronously. Both returned tokens are saved to
 * ConfigFlags before the retry. Returning null tells OkHttp to give up and hand the challenge
 * response back to the caller.
 */
package network.api;

import app.image.ConfigFlags;

import com.drariza.anten.network.data.RefreshTokenResult;
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

public final class TokenRefreshAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(response, "response");
        // Serializes refreshes, so concurrent challenges on this one authenticator never send
        // overlapping refresh requests.
        synchronized (this) {
            ConfigFlags config = ConfigFlags.INSTANCE;
            CharSequence refresh = config.getRefreshToken();
            if (refresh == null || refresh.length() == 0) return null;

            Call<RefreshTokenResult> refreshCall =
                    ApiServiceProvider.INSTANCE.getService().refreshToken(
                            ApiEndpoints.INSTANCE.buildAuthUrl("connect/token"),
                            "YOUR_CLIENT_ID",
                            "YOUR_CLIENT_SECRET",
                            "refresh_token",
                            config.getRefreshToken()
                    );

            retrofit2.Response<RefreshTokenResult> result = null;
            if (refreshCall != null) {
                result = refreshCall.execute();
            }

            if (result != null) {
                // Retrofit gives a null body for unsuccessful responses, so a rejected refresh
                // falls through to null without touching the stored tokens.
                RefreshTokenResult value = result.body();
                if (value != null) {
                    config.setRefreshToken(value.getRefreshToken());
                    config.setAccessToken(value.getAccessToken());
                    return response.request().newBuilder()
                            .header("authorization", "Bearer " + value.getAccessToken())
                            .build();
                }
            }

            return null;
        }
    }
}
