package app.data.api;

import b8.c_2;
import b8.d_2;

import l3.RemoteApi;

import u9.RetrofitProvider;

public abstract class ApiServiceLoader implements d_2 {
    /**
     * Wraps provider creation in the helper call before returning the API.
     */
    public static RemoteApi loadApi(RetrofitProvider retrofit) {
        return (RemoteApi) c_2.c(ApiServiceProvider.INSTANCE.createApi(retrofit));
    }
}
