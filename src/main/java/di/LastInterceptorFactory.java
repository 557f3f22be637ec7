/*
 * Builds a BODY-level logging interceptor. When added after the other interceptors, it records
 * each request with the headers they set, including a redacted authorization value.
 */
package di;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class LastInterceptorFactory implements dagger.internal.Provider {
  /**
   * Logs each request and response with its body; the authorization header is left out.
   */
  public static Interceptor provide() {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
        .setLevel(HttpLoggingInterceptor.Level.BODY);
    loggingInterceptor.redactHeader("authorization");
    return loggingInterceptor;
  }
}
