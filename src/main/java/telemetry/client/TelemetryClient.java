/*
 * Client that submits TelemetryData as tasks. Its API object joins the name "ClientTelemetry.API",
 * TelemetryClientFactory, which builds TelemetryService instances, and a client key. The method a
 * wraps each data item in a TelemetryRemoteCall, places it in a TaskApiCall and returns the Task
 * produced by the inherited c.
 */
package telemetry.client;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

import playservices.j_2;
import playservices.k_2;

public final class TelemetryClient extends c6.c_2 implements j_2 {
    public static final int DEFAULT_FLAGS;
    private static final c6.a_2.a_3 FACTORY = new TelemetryClientFactory();
    private static final c6.a_2.g_2 CLIENT_KEY = new c6.a_2.g_2();
    /**
     * Static fields initialize in textual order, so FACTORY and CLIENT_KEY must stay above this
     * line or API receives nulls.
     */
    private static final c6.a_2 API = new c6.a_2("ClientTelemetry.API", FACTORY, CLIENT_KEY);

    static {
        DEFAULT_FLAGS = 0;
    }

    public TelemetryClient(Context context, k_2 telemetryLoggingOptions) {
        super(context, API, telemetryLoggingOptions, c6.c_2.a_2.c);
    }

    @Override
    public final Task a(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.a();
        builder.d(o6.d_2.a);
        builder.c(false);
        builder.b(new TelemetryRemoteCall(telemetryData));
        return c(builder.a());
    }
}
