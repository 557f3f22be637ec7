/*
 * Builds the main Retrofit over the injected client and Gson, so every call passes through that
 * client's interceptors and bodies use that Gson's adapters.
 */
package di;

import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitFactory implements dagger.internal.Provider {
  /**
   * The main Retrofit; most API methods take a full URL, so the base URL only serves the few
   * relative paths.
   */
  public static Retrofit provide(OkHttpClient client, Gson gson) {
    // Retrofit rejects a base URL whose path does not end in a slash; relative method paths
    // resolve against it.
    return new Retrofit.Builder()
        .baseUrl(ApiEndpoints.INSTANCE.getBaseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();
  }
}
