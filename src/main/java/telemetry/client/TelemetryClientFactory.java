/*
 * Creates a TelemetryService from the arguments it receives. The untyped options argument is cast
 * to k_2, so an object of any other type throws ClassCastException.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

import d6.h_2;

import playservices.b_2;
import playservices.k_2;

final class TelemetryClientFactory extends c6.a_2.a_3 {
    @Override
    public final c6.a_2.f_2 b(Context context, Looper looper, b_2 clientSettings, Object obj, d6.c_2 connectionCallbacks, h_2 failedListener) {
        return new TelemetryService(context, looper, clientSettings, (k_2) obj, connectionCallbacks, failedListener);
    }
}
