/*
 * Declares two boolean feature flags from a phenotype config for the measurement package, both
 * defaulting to false, and exposes their current values; a long flag with default 0 is also
 * registered in the static initializer.
 */
package unnamed;

public final class GbraidFlags implements GbraidFlagsContract {
    public static final FlagValue gbraidClientDev;
    public static final FlagValue gbraidService;

    static {
        ConfigBuilder configBuilder = new ConfigBuilder(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).skipGservices().applyDefaults();
        gbraidClientDev = configBuilder.booleanFlag("measurement.gbraid_campaign.gbraid.client.dev", false);
        gbraidService = configBuilder.booleanFlag("measurement.gbraid_campaign.gbraid.service", false);
        configBuilder.longFlag(0L, "measurement.id.gbraid_campaign.service");
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final boolean isGbraidClientDevEnabled() {
        return (Boolean) gbraidClientDev.getValue();
    }

    @Override
    public final boolean isGbraidServiceEnabled() {
        return (Boolean) gbraidService.getValue();
    }
}
