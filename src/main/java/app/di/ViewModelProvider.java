package app.di;

import app.network.api.TvVerificationApi;
import u9.K_2;

public abstract class ViewModelProvider implements b8.d_2 {
  public static TvVerificationApi provideViewModel(K_2 retrofitProvider) {
    // Returns the TV verification API built by UserCardFragmentArgs from the given provider.
    return (TvVerificationApi) b8.c_2.c(UserCardFragmentArgs.INSTANCE.provideTvVerificationApi(retrofitProvider));
  }
}
