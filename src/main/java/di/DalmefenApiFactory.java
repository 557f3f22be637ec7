/*
 * Retrofit builds the DalmefenApi implementation here, and Dagger's non-null check guards the
 * returned value before it reaches the graph.
 */
package di;

import app.network.api.DalmefenApi;

import retrofit2.Retrofit;

public abstract class DalmefenApiFactory implements dagger.internal.Provider {
  public static DalmefenApi provide(Retrofit retrofit) {
    return (DalmefenApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(DalmefenApi.class));
  }
}
