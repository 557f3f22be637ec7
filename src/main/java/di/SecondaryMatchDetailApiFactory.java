/*
 * Creates PredictionApi from the Retrofit injected here; a null proxy fails at once in
 * checkNotNullFromProvides.
 */
package di;

import app.network.api.PredictionApi;

import retrofit2.Retrofit;

public abstract class SecondaryMatchDetailApiFactory implements dagger.internal.Provider {
  public static PredictionApi provide(Retrofit retrofit) {
    return (PredictionApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(PredictionApi.class));
  }
}
