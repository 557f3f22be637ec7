/*
 * Builds the TvVerificationApi from a Retrofit instance through UserCardFragmentArgs.INSTANCE, and
 * throws if that call returns null.
 */
package app.di;

import app.network.api.TvVerificationApi;
import retrofit2.Retrofit;

public abstract class ViewModelProvider implements dagger.internal.Provider {
  public static TvVerificationApi provideViewModel(Retrofit retrofitProvider) {
    return (TvVerificationApi) dagger.internal.Preconditions.checkNotNullFromProvides(UserCardFragmentArgs.INSTANCE.provideTvVerificationApi(retrofitProvider));
  }
}
