package app.data.api;

import R8.j_2;

import l3.RemoteApi;

import u9.RetrofitProvider;

public final class ApiServiceProvider {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();

    private ApiServiceProvider() {
    }

    /**
     * Builds the RemoteApi implementation from the given Retrofit instance and fails fast if the
     * result is null.
     */
    public final RemoteApi createApi(RetrofitProvider retrofit) {
        j_2.g(retrofit, "retrofit");
        Object niceCreate = retrofit.create(RemoteApi.class);
        j_2.f(niceCreate, "create(...)");
        return (RemoteApi) niceCreate;
    }
}
