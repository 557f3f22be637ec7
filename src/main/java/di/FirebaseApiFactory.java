/*
 * Retrofit creates the FirebaseApi implementation from the given instance, and Dagger's check
 * throws rather than return null.
 */
package di;

import api.FirebaseApi;

import retrofit2.Retrofit;

public abstract class FirebaseApiFactory implements dagger.internal.Provider {
  public static FirebaseApi provide(Retrofit retrofit) {
    return (FirebaseApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(FirebaseApi.class));
  }
}
