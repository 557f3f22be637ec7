package app.di;

import app.network.api.SubscriptionApi;
import retrofit2.Retrofit;

public abstract class UseCaseProvider implements b8.d_2 {
  public static SubscriptionApi provideUseCase(Retrofit retrofitProvider) {
    // Returns the subscription API built by UserCardFragmentArgs from the given provider.
    return (SubscriptionApi) b8.c_2.c(UserCardFragmentArgs.INSTANCE.provideSubscriptionApi(retrofitProvider));
  }
}
