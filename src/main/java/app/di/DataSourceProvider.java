/*
 * Builds the DataSourceApi from a Retrofit instance through UserCardFragmentArgs.INSTANCE, and
 * throws if that call returns null.
 */
package app.di;

import app.network.api.DataSourceApi;
import retrofit2.Retrofit;

public abstract class DataSourceProvider implements dagger.internal.Provider {
  public static DataSourceApi provideDataSource(Retrofit retrofitProvider) {
    return (DataSourceApi) dagger.internal.Preconditions.checkNotNullFromProvides(UserCardFragmentArgs.INSTANCE.provideDataSourceApi(retrofitProvider));
  }
}
