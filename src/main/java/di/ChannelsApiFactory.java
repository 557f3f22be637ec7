/*
 * Asks Retrofit for a ChannelApi implementation and returns it after Dagger's non-null check,
 * which throws on null.
 */
package di;

import api.ChannelApi;

import retrofit2.Retrofit;

public abstract class ChannelsApiFactory implements dagger.internal.Provider {
  public static ChannelApi provide(Retrofit retrofit) {
    return (ChannelApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(ChannelApi.class));
  }
}
