/*
 * Builds the RemoteApi implementation from a configured Retrofit instance, through one shared
 * provider object.
 */
package app.data.api;

import kotlin.jvm.internal.Intrinsics;

import network.vast.RemoteApi;

import retrofit2.Retrofit;

public final class ApiServiceProvider {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    private ApiServiceProvider() {
    }

    public final RemoteApi createApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit creates a proxy that implements RemoteApi's declared endpoints, using the base
        // URL and converters of the given instance.
        Object niceCreate = retrofit.create(RemoteApi.class);
        Intrinsics.checkNotNullExpressionValue(niceCreate, "create(...)");
        return (RemoteApi) niceCreate;
    }
}
