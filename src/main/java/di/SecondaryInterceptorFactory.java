/*
 * Supplies a lambda interceptor that reads the prediction token from ConfigFlags on each request,
 * so a token saved after the client is built still applies.
 */
package di;

import app.image.ConfigFlags;

import okhttp3.Interceptor;
import okhttp3.Request;

public abstract class SecondaryInterceptorFactory implements dagger.internal.Provider {
  /**
   * The secondary client's calls carry the stored prediction token (kept with its "Bearer "
   * prefix) as their authorization.
   */
  public static Interceptor provide() {
    return chain -> {
      String predictionToken = ConfigFlags.INSTANCE.getPredictionToken();
      Request request = chain.request();
      // A null or empty token sends the request unchanged; otherwise header() replaces any earlier
      // authorization value.
      if (predictionToken != null && !predictionToken.isEmpty()) {
        request = request.newBuilder().header("authorization", predictionToken).build();
      }
      return chain.proceed(request);
    };
  }
}
