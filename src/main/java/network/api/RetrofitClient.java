/*
 * Builds the one OkHttp client and Retrofit instance that every ApiService call goes through, both
 * created once when the class loads. Requests pass the user-agent, common, Chucker and logging
 * interceptors in the order they are added. 401 responses go to TokenRefreshAuthenticator for a
 * retry.
 */
package network.api;

import app.image.JsonMapper;

import com.drariza.anten.MyApplication;
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import interceptor.CommonInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import net.brarizo.UserAgentInterceptor;

import retrofit2.Retrofit;

public abstract class RetrofitClient {

    /**
     * The application context is fetched when this field is initialized at class load. Both
     * timeouts are 30 seconds, and failed connections are retried.
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(new UserAgentInterceptor("app"))
            .addInterceptor(new CommonInterceptor())
            .addInterceptor(new ChuckerInterceptor.Builder(MyApplication.Companion.getAppContext()).build())
            .authenticator(new TokenRefreshAuthenticator())
            .addInterceptor(createLoggingInterceptor())
            .build();

    /**
     * The coroutine call adapter is what lets ApiService methods return Deferred; bodies are read
     * and written with the Gson instance from JsonMapper.
     */
    private static final Retrofit retrofit =
            new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(JsonMapper.INSTANCE.getGson()))
                    .addCallAdapterFactory(CoroutineCallAdapterFactory.Companion.create())
                    .baseUrl(ApiEndpoints.INSTANCE.getBaseUrl())
                    .client(httpClient)
                    .build();

    // Logs full request and response bodies, with the bearer token header masked
    private static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.redactHeader("authorization");
        return loggingInterceptor;
    }

    public static final Retrofit getRetrofit() {
        return retrofit;
    }
}
