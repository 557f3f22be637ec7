/*
 * Holds one TelemetryData item and, when a runs, sends it through the TelemetryServiceProxy of the
 * client it is given.
 */
package telemetry.client;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;

import d6.i_2;

import y6.h_2;

public final class TelemetryRemoteCall implements i_2 {
    public final TelemetryData telemetryData;

    public TelemetryRemoteCall(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    /**
     * Calls c0 with the data on the proxy taken from the client, then calls c(null) on the second
     * argument; if c0 throws, c(null) is never reached.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        TelemetryData telemetryData = this.telemetryData;
        BaseGmsClient client = (TelemetryService) obj;
        h_2 completionSource = (h_2) obj2;
        int flags = TelemetryClient.DEFAULT_FLAGS;
        ((TelemetryServiceProxy) client.D()).c0(telemetryData);
        completionSource.c(null);
    }
}
