package app.di;

import app.network.api.SubscriptionApi;
import u9.K_2;

public abstract class UseCaseProvider implements b8.d_2 {
  public static SubscriptionApi provideUseCase(K_2 retrofitProvider) {
    // Returns the subscription API built by UserCardFragmentArgs from the given provider.
    return (SubscriptionApi) b8.c_2.c(UserCardFragmentArgs.INSTANCE.provideSubscriptionApi(retrofitProvider));
  }
}
