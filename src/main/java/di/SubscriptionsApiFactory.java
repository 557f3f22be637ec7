/*
 * Creates SubscriptionApi from the injected Retrofit; checkNotNullFromProvides fails at once if
 * the proxy is null.
 */
package di;

import app.network.api.SubscriptionApi;

import retrofit2.Retrofit;

public abstract class SubscriptionsApiFactory implements dagger.internal.Provider {
  public static SubscriptionApi provide(Retrofit retrofit) {
    return (SubscriptionApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(SubscriptionApi.class));
  }
}
