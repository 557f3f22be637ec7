/*
 * Creates TvVerificationApi from the injected Retrofit; checkNotNullFromProvides turns a null
 * proxy into an immediate error.
 */
package di;

import app.network.api.TvVerificationApi;

import retrofit2.Retrofit;

public abstract class TvApiFactory implements dagger.internal.Provider {
  public static TvVerificationApi provide(Retrofit retrofit) {
    return (TvVerificationApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(TvVerificationApi.class));
  }
}
