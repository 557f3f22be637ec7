/*
 * Returns Retrofit's implementation of ConfigApi after Dagger's null check, so a null result
 * throws instead of being returned.
 */
package di;

import api.ConfigApi;

import retrofit2.Retrofit;

public abstract class ConfigApiFactory implements dagger.internal.Provider {
  public static ConfigApi provide(Retrofit retrofit) {
    return (ConfigApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(ConfigApi.class));
  }
}
