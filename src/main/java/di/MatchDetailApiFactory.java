/*
 * Creates MatchDetailApi from the injected Retrofit; checkNotNullFromProvides turns a null proxy
 * into an immediate failure.
 */
package di;

import app.network.api.MatchDetailApi;

import retrofit2.Retrofit;

public abstract class MatchDetailApiFactory implements dagger.internal.Provider {
  public static MatchDetailApi provide(Retrofit retrofit) {
    return (MatchDetailApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(MatchDetailApi.class));
  }
}
