/*
 * Builds the secondary OkHttpClient with the same timeouts and retry setting as the main one, but
 * with the secondary interceptor in the middle and a PredictTokenAuthenticator.
 */
package di;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public abstract class SecondaryOkHttpClientFactory implements dagger.internal.Provider {
  /**
   * The secondary client: the three interceptors run in the order given, first to last.
   */
  public static OkHttpClient provide(Interceptor first, Interceptor secondary, Interceptor last) {
    // OkHttp asks the authenticator for a new request when a reply is 401, and gives up when it
    // returns null.
    return new OkHttpClient.Builder()
        .writeTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(first)
        .addInterceptor(secondary)
        .addInterceptor(last)
        .authenticator(new network.api.PredictTokenAuthenticator())
        .build();
  }
}
