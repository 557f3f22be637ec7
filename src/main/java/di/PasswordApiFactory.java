/*
 * Creates PasswordApi from the injected Retrofit; a null proxy fails at once in
 * checkNotNullFromProvides.
 */
package di;

import app.network.api.PasswordApi;

import retrofit2.Retrofit;

public abstract class PasswordApiFactory implements dagger.internal.Provider {
  public static PasswordApi provide(Retrofit retrofit) {
    return (PasswordApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(PasswordApi.class));
  }
}
