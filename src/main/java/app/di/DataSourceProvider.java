package app.di;

import app.network.api.DataSourceApi;
import u9.K_2;

public abstract class DataSourceProvider implements b8.d_2 {
  public static DataSourceApi provideDataSource(K_2 retrofitProvider) {
    // Returns the data-source API built by UserCardFragmentArgs from the given provider.
    return (DataSourceApi) b8.c_2.c(UserCardFragmentArgs.INSTANCE.provideDataSourceApi(retrofitProvider));
  }
}
