/*
 * Process-wide holder for the current RootTelemetryConfiguration, reached through a lazily created
 * singleton.
 */
package playservices;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryHolder {
    private static RootTelemetryHolder instance;

    private static final RootTelemetryConfiguration defaultConfiguration;

    private RootTelemetryConfiguration configuration;

    static {
        // Version 0, both flags off and both values 0; stored whenever maybeSetConfiguration gets
        // null.
        defaultConfiguration = new RootTelemetryConfiguration(0, false, false, 0, 0);
    }

    private RootTelemetryHolder() {}

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized RootTelemetryHolder getInstance() {
        RootTelemetryHolder current = instance;
        if (current == null) {
            instance = new RootTelemetryHolder();
        }

        return instance;
    }

    public RootTelemetryConfiguration getConfiguration() {
        // Null until the first maybeSetConfiguration call.
        return this.configuration;
    }

    // keeps the newer configuration; null resets to the default
    public final synchronized void maybeSetConfiguration(RootTelemetryConfiguration configuration) {
        if (configuration == null) {
            this.configuration = defaultConfiguration;
        } else {
            // Example: current version 2 and new version 5 replace it; a first non-null
            // configuration is always stored.
            RootTelemetryConfiguration current = this.configuration;
            // Replaced only when the new version is strictly greater; equal values keep the
            // current one.
            if (current == null || current.getVersion() < configuration.getVersion()) {
                this.configuration = configuration;
            }

        }
    }
}
