package app.di;

import app.network.api.TvVerificationApi;
import retrofit2.Retrofit;

public abstract class ViewModelProvider implements b8.d_2 {
  public static TvVerificationApi provideViewModel(Retrofit retrofitProvider) {
    // Returns the TV verification API built by UserCardFragmentArgs from the given provider.
    return (TvVerificationApi) b8.c_2.c(UserCardFragmentArgs.INSTANCE.provideTvVerificationApi(retrofitProvider));
  }
}
