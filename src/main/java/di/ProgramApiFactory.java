/*
 * Provides ContentApi, built by the injected Retrofit; a null proxy fails at once in the not-null
 * check.
 */
package di;

import app.network.api.ContentApi;

import retrofit2.Retrofit;

public abstract class ProgramApiFactory implements dagger.internal.Provider {
  public static ContentApi provide(Retrofit retrofit) {
    return (ContentApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(ContentApi.class));
  }
}
