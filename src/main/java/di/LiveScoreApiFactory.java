/*
 * Creates LiveScoreApi from the injected Retrofit; a null result fails at once inside
 * checkNotNullFromProvides.
 */
package di;

import api.LiveScoreApi;

import retrofit2.Retrofit;

public abstract class LiveScoreApiFactory implements dagger.internal.Provider {
  public static LiveScoreApi provide(Retrofit retrofit) {
    return (LiveScoreApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(LiveScoreApi.class));
  }
}
