package app.di;

import app.network.api.ContentApi;
import u9.K_2;

public abstract class RepositoryProvider implements b8.d_2 {
  public static ContentApi provideRepository(K_2 retrofitProvider) {
    // Returns the content API built by UserCardFragmentArgs from the given provider.
    return (ContentApi) b8.c_2.c(UserCardFragmentArgs.INSTANCE.provideContentApi(retrofitProvider));
  }
}
