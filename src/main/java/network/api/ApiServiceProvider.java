/*
 * Builds the single ApiService implementation from RetrofitClient's Retrofit instance on the first
 * getService call, through a Kotlin lazy whose default mode runs the creation once even when
 * threads race; later calls return the same object.
 */
package network.api;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceProvider {
    public static final ApiServiceProvider INSTANCE = new ApiServiceProvider();
    private static final Lazy service = LazyKt.lazy(() -> createService());

    private ApiServiceProvider() {
    }

    private static final ApiService createService() {
        return (ApiService) RetrofitClient.getRetrofit().create(ApiService.class);
    }

    public static ApiService getService() {
        Object value = service.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ApiService) value;
    }
}
