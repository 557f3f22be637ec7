/*
 * Creates the ContactUsApi implementation through Retrofit. The static method takes the Retrofit
 * instance the graph supplies and rejects a null result.
 */
package di;

import app.network.api.ContactUsApi;

import retrofit2.Retrofit;

public abstract class ContactUsApiFactory implements dagger.internal.Provider {
  public static ContactUsApi provide(Retrofit retrofit) {
    return (ContactUsApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(ContactUsApi.class));
  }
}
