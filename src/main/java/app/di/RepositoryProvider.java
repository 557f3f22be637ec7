package app.di;

import app.network.api.ContentApi;
import retrofit2.Retrofit;

public abstract class RepositoryProvider implements b8.d_2 {
  public static ContentApi provideRepository(Retrofit retrofitProvider) {
    // Returns the content API built by UserCardFragmentArgs from the given provider.
    return (ContentApi) b8.c_2.c(UserCardFragmentArgs.INSTANCE.provideContentApi(retrofitProvider));
  }
}
