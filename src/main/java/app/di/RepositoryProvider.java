/*
 * Builds the ContentApi from a Retrofit instance through UserCardFragmentArgs.INSTANCE, and throws
 * if that call returns null.
 */
package app.di;

import app.network.api.ContentApi;
import retrofit2.Retrofit;

public abstract class RepositoryProvider implements dagger.internal.Provider {
  public static ContentApi provideRepository(Retrofit retrofitProvider) {
    return (ContentApi) dagger.internal.Preconditions.checkNotNullFromProvides(UserCardFragmentArgs.INSTANCE.provideContentApi(retrofitProvider));
  }
}
