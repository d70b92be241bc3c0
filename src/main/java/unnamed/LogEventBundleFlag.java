/*
 * Reports whether a Phenotype boolean flag under the measurement package is on, defaulting to true
 * when no value is configured.
 */
package unnamed;

public final class LogEventBundleFlag implements AvailabilityCheck {
    public static final FlagValue FLAG = new ConfigBuilder2(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).skipGservices().withSkipGservicesAlways().booleanFlag("measurement.collection.log_event_and_bundle_v2", true);

    @Override
    public final boolean isAvailable() {
        return ((Boolean) FLAG.get()).booleanValue();
    }
}
