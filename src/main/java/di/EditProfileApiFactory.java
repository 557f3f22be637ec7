/*
 * Supplies the EditProfileApi implementation that Retrofit creates from its interface, after
 * Dagger's non-null check on the result.
 */
package di;

import app.network.api.EditProfileApi;

import retrofit2.Retrofit;

public abstract class EditProfileApiFactory implements dagger.internal.Provider {
  public static EditProfileApi provide(Retrofit retrofit) {
    return (EditProfileApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(EditProfileApi.class));
  }
}
