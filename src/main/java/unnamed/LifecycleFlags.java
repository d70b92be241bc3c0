/*
 * Declares lifecycle flags for the measurement package with gservices skipped. It exposes the
 * app-in-background boolean flag, default false, through isAppInBackgroundEnabled.
 */
package unnamed;

public final class LifecycleFlags implements BooleanFlagProvider {
    public static final FlagValue appBackgroundedFlag;

    static {
        // Three flags are declared on this builder, but only the last one is kept in a field.
        ConfigBuilder2 publicBuilder = new ConfigBuilder2(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).skipGservices().withSkipGservicesAlways();
        publicBuilder.longFlag(0L, "measurement.id.lifecycle.app_in_background_parameter");
        publicBuilder.booleanFlag("measurement.lifecycle.app_backgrounded_tracking", true);
        appBackgroundedFlag = publicBuilder.booleanFlag("measurement.lifecycle.app_in_background_parameter", false);
    }

    @Override // unnamed.BooleanFlagProvider
    public final boolean isAppInBackgroundEnabled() {
        return (Boolean) appBackgroundedFlag.get();
    }
}
