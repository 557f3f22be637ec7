package app.di;

import app.network.api.DataSourceApi;
import retrofit2.Retrofit;

public abstract class DataSourceProvider implements b8.d_2 {
  public static DataSourceApi provideDataSource(Retrofit retrofitProvider) {
    // Returns the data-source API built by UserCardFragmentArgs from the given provider.
    return (DataSourceApi) b8.c_2.c(UserCardFragmentArgs.INSTANCE.provideDataSourceApi(retrofitProvider));
  }
}
