/*
 * Static provider of DevicesApi. Retrofit creates the implementation, and Dagger's check throws if
 * it is null.
 */
package di;

import app.network.api.DevicesApi;

import retrofit2.Retrofit;

public abstract class DevicesApiFactory implements dagger.internal.Provider {
  public static DevicesApi provide(Retrofit retrofit) {
    return (DevicesApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(DevicesApi.class));
  }
}
