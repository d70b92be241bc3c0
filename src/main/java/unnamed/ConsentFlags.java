/*
 * Registers measurement consent flags against the measurement phenotype configuration once, at
 * class load, and exposes the storage consent support version as a long flag registered with
 * 203600.
 */
package unnamed;

public final class ConsentFlags implements LongFlagReader {
    public static final LongSetting storageConsentSupportVersion;

    @Override
    public final long readLong() {
        return (Long) storageConsentSupportVersion.get();
    }

    static {
        // Built in the static initializer, so every readLong call goes through the same setting
        // object.
        ConfigBuilder2 configBuilder2 = new ConfigBuilder2(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).withDefaults().withOverrides();
        configBuilder2.storeBooleanValue("measurement.client.consent_state_v1", true);
        configBuilder2.storeBooleanValue("measurement.client.3p_consent_state_v1", true);
        configBuilder2.storeBooleanValue("measurement.service.consent_state_v1_W36", true);
        storageConsentSupportVersion = configBuilder2.storeLongValue(203600L, "measurement.service.storage_consent_support_version");
    }
}
