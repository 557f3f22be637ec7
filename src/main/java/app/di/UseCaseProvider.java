/*
 * Builds the SubscriptionApi from a Retrofit instance through UserCardFragmentArgs.INSTANCE, and
 * throws if that call returns null.
 */
package app.di;

import app.network.api.SubscriptionApi;
import retrofit2.Retrofit;

public abstract class UseCaseProvider implements dagger.internal.Provider {
  public static SubscriptionApi provideUseCase(Retrofit retrofitProvider) {
    return (SubscriptionApi) dagger.internal.Preconditions.checkNotNullFromProvides(UserCardFragmentArgs.INSTANCE.provideSubscriptionApi(retrofitProvider));
  }
}
