package unnamed;

/**
 * Addresses of the legal documents (terms of use, data privacy, cookie policy, legal notice),
 * read from the remote config under the legal_* keys. A Java class, so that Kotlin callers may
 * read each address as a property or through its getter.
 */
public class CguUrlProvider {
    private final RemoteConfig remoteConfig;

    public CguUrlProvider(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public String getCguUrl() {
        return remoteConfig.getString("legal_cgu");
    }

    /** Terms of use shown when the account is an ID Connect one. */
    public String getIdConnectCguUrl() {
        return remoteConfig.getString("legal_id_connect_cgu");
    }

    public String getDataPrivacyUrl() {
        return remoteConfig.getString("legal_data_privacy");
    }

    public String getDataCookiePolicyUrl() {
        return remoteConfig.getString("legal_cookie_policy");
    }

    public boolean isCookiePolicyEnabled() {
        return remoteConfig.getBoolean("legal_cookie_policy_enabled");
    }

    public String getLegalInfoUrl() {
        return remoteConfig.getString("legal_info");
    }

    public String getDigitalGuideCguUrl() {
        return remoteConfig.getString("legal_digital_guide_cgu");
    }
}
