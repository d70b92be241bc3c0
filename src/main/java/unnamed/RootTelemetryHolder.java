package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/**
 * Singleton that stores and provides {@link RootTelemetryConfiguration} instances.
 */
public final class RootTelemetryHolder {

    /**
     * Default configuration.
     */
    public static final RootTelemetryConfiguration DEFAULT_CONFIG =
            new RootTelemetryConfiguration(false, 0, false, 0, 0);

    /**
     * Starts null; DEFAULT_CONFIG is not assigned here.
     */
    public RootTelemetryConfiguration configuration;
    public static RootTelemetryHolder instance;

    /**
     * Returns the shared instance of RootTelemetryHolder, creating it on first use.
     */
    public static synchronized RootTelemetryHolder getInstance() {
        // Created lazily under the class lock, so concurrent first callers all get the same
        // instance.
        if (instance == null) {
            instance = new RootTelemetryHolder();
        }
        return instance;
    }
}
