/*
 * Builds the ArchiveApi implementation from the given Retrofit instance. Dagger's check throws if
 * that call returns null.
 */
package di;

import api.ArchiveApi;

import retrofit2.Retrofit;

public abstract class ArchiveApiFactory implements dagger.internal.Provider {
  public static ArchiveApi provide(Retrofit retrofit) {
    return (ArchiveApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(ArchiveApi.class));
  }
}
