/*
 * Builds the PaymentHistoryApi proxy from the injected Retrofit; checkNotNullFromProvides rejects
 * a null result before anyone can use it.
 */
package di;

import app.network.api.PaymentHistoryApi;

import retrofit2.Retrofit;

public abstract class PaymentHistoryApiFactory implements dagger.internal.Provider {
  public static PaymentHistoryApi provide(Retrofit retrofit) {
    return (PaymentHistoryApi) dagger.internal.Preconditions.checkNotNullFromProvides(retrofit.create(PaymentHistoryApi.class));
  }
}
