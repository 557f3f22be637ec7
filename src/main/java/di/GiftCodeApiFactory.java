/*
 * Creates the GiftCodeApi implementation from the injected Retrofit; checkNotNullFromProvides
 * fails at once on a null result.
 */
package di;

import api.GiftCodeApi;

import retrofit2.Retrofit;

public abstract class GiftCodeApiFactory implements dagger.internal.Provider {
  public static GiftCodeApi provide(Retrofit retrofit) {
    return (GiftCodeApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(GiftCodeApi.class));
  }
}
