/*
 * GmsClient subclass created by TelemetryClientFactory. It keeps the options object from its
 * constructor and returns the Bundle from that object's b(). The descriptor string returned by E
 * is the same one s uses when turning the bound IBinder into a TelemetryServiceProxy.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.GmsClient;

import d6.h_2;

import playservices.b_2;
import playservices.k_2;

public final class TelemetryService extends GmsClient {
    private final k_2 settings;

    public TelemetryService(Context context, Looper looper, b_2 clientSettings, k_2 telemetryLoggingOptions, d6.c_2 connectCallback, h_2 failedListener) {
        super(context, looper, 270, clientSettings, connectCallback, failedListener);
        this.settings = telemetryLoggingOptions;
    }

    @Override
    protected final Bundle A() {
        return this.settings.b();
    }

    @Override
    protected final String E() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String F() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean I() {
        return true;
    }

    @Override
    public final int k() {
        return 203400000;
    }

    /**
     * A null binder yields null. Otherwise a local object that is already a TelemetryServiceProxy,
     * as happens when the binder lives in the same process, is reused as it is. A null or foreign
     * local interface leads to a new proxy wrapping the binder.
     */
    @Override
    protected final IInterface s(IBinder iBinder) {
        TelemetryServiceProxy proxy;
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            proxy = localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder);
        }
        return proxy;
    }

    @Override
    public final Feature[] v() {
        return o6.d_2.b;
    }
}
