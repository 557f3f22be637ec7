/*
 * Builds the LoginApi proxy from the injected Retrofit, with a not-null check on the provided
 * value.
 */
package di;

import api.LoginApi;

import retrofit2.Retrofit;

public abstract class LoginApiFactory implements dagger.internal.Provider {
  public static LoginApi provide(Retrofit retrofit) {
    return (LoginApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(LoginApi.class));
  }
}
