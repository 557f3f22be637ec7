/*
 * Builds the main OkHttpClient with 30-second read and write timeouts and connection retries; the
 * connect timeout stays at OkHttp's default.
 */
package di;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public abstract class OkHttpClientFactory implements dagger.internal.Provider {
  /**
   * The main client: the three interceptors run in the order given, first to last.
   */
  public static OkHttpClient provide(Interceptor first, Interceptor main, Interceptor last) {
    // Order matters: main adds the authorization header before last logs, so the log shows it
    // redacted.
    return new OkHttpClient.Builder()
        .writeTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(first)
        .addInterceptor(main)
        .addInterceptor(last)
        .build();
  }
}
