/*
 * Supplies a new CommonInterceptor; it keeps no fields and reads the access token from ConfigFlags
 * on each request.
 */
package di;

import interceptor.CommonInterceptor;

import okhttp3.Interceptor;

public abstract class MainInterceptorFactory implements dagger.internal.Provider {
  /**
   * Client headers, the bearer token and the public API policies of the main client.
   */
  public static Interceptor provide() {
    return new CommonInterceptor();
  }
}
