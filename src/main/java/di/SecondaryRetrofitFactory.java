/*
 * Builds a second Retrofit on the same base URL and Gson, but over the client passed in; only that
 * client, with its interceptors and authenticator, sets its calls apart from the main Retrofit.
 */
package di;

import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class SecondaryRetrofitFactory implements dagger.internal.Provider {
  /**
   * The secondary Retrofit (feed and match prediction) on the secondary client; its APIs take
   * full URLs, so the base URL only serves relative paths.
   */
  public static Retrofit provide(OkHttpClient client, Gson gson) {
    return new Retrofit.Builder()
        .baseUrl(ApiEndpoints.INSTANCE.getBaseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();
  }
}
