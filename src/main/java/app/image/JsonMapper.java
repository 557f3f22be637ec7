package app.image;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.adapters.RemoteExceptionAdapter;

import result.DateAdapter;

import com.drariza.anten.model.exception.RemoteException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

/**
 * JSON serialization with Gson
 * سریال‌سازی JSON با استفاده از Gson
 *
 * Registers the RemoteException and Date adapters
 * مسئول پیکربندی Gson با adapter های سفارشی
 */
public final class JsonMapper {
    public static final JsonMapper INSTANCE = new JsonMapper();
    /**
     * Built at most once, on the first getGson call, and shared by every caller.
     */
    private static final Lazy gsonLazy = LazyKt.lazy(JsonMapper::createGson);

    private JsonMapper() {}

    public final Gson getGson() {
        Object value = gsonLazy.getValue();
        return (Gson) value;
    }

    private static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        // Null fields are written as explicit JSON nulls instead of being left out.
        builder.serializeNulls();
        // This pattern has no time zone or fraction part, so values that carry one may not match
        // it.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        builder.registerTypeAdapter(RemoteException.class, new RemoteExceptionAdapter());
        // Registered type adapters take precedence over the builder's date format for the types
        // they handle.
        builder.registerTypeAdapter(Date.class, new DateAdapter());
        return builder.create();
    }
}
