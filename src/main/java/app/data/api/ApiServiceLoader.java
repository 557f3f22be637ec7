/*
 * Supplies the RemoteApi for dependency injection by passing the Retrofit instance to
 * ApiServiceProvider's shared instance.
 */
package app.data.api;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import network.vast.RemoteApi;

import retrofit2.Retrofit;

public abstract class ApiServiceLoader implements Factory {
    public static RemoteApi loadApi(Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if createApi returns null, so
        // injected code never receives null.
        return (RemoteApi) Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.createApi(retrofit));
    }
}
