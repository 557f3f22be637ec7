/*
 * Creates the Retrofit implementation of RemoteApi. checkNotNullFromProvides throws if create
 * returns null, so the provided value is never null.
 */
package vastmodule;

import network.vast.RemoteApi;
import retrofit2.Retrofit;

/**
 * Builds the VAST API (tag fetches and tracking calls) on the given Retrofit, in the shape of the
 * other di.*ApiFactory classes.
 */
public abstract class VastApiFactory implements dagger.internal.Provider {
  public static RemoteApi provide(Retrofit retrofit) {
    return (RemoteApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(RemoteApi.class));
  }
}
