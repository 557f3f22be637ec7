/*
 * Hands the Retrofit-built FeedApi to the graph after Dagger's non-null check, which throws on a
 * null result.
 */
package di;

import api.FeedApi;

import retrofit2.Retrofit;

public abstract class FeedApiFactory implements dagger.internal.Provider {
  public static FeedApi provide(Retrofit retrofit) {
    return (FeedApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(FeedApi.class));
  }
}
