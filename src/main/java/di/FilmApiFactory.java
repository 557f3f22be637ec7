/*
 * Provides the MovieApi interface as built by Retrofit, checked non-null by Dagger before it is
 * returned.
 */
package di;

import app.network.api.MovieApi;

import retrofit2.Retrofit;

public abstract class FilmApiFactory implements dagger.internal.Provider {
  public static MovieApi provide(Retrofit retrofit) {
    return (MovieApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(MovieApi.class));
  }
}
