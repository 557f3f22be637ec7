/*
 * Dagger provider method that builds a new UserAgentInterceptor, labelled "app", for a client's
 * interceptor chain.
 */
package di;

import net.brarizo.UserAgentInterceptor;

import okhttp3.Interceptor;

public abstract class FirstInterceptorFactory implements dagger.internal.Provider {
  /**
   * Sets the User-Agent of every request, naming the surface of the called API method.
   */
  public static Interceptor provide() {
    return new UserAgentInterceptor("app");
  }
}
