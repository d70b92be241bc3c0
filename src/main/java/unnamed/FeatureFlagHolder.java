/*
 * Holds one enabled flag. The lazily created shared instance starts disabled, while the
 * FeatureHolder constructor enables it only when MarkerInterface is present.
 */
package unnamed;

public final class FeatureFlagHolder {
    public static FeatureFlagHolder instance;
    public boolean enabled;

    public FeatureFlagHolder(FeatureHolder featureHolder) {
        if (featureHolder.hasFeature(MarkerInterface.class)) {
            this.enabled = true;
        } else {
            this.enabled = false;
        }
    }

    /**
     * synchronized ensures concurrent first calls create just one shared instance. Instances built
     * with the constructors are never stored here.
     */
    public static synchronized FeatureFlagHolder getInstance() {
        if (instance == null) {
            FeatureFlagHolder instance = new FeatureFlagHolder();
            instance.enabled = false;
            FeatureFlagHolder.instance = instance;
        }

        return instance;
    }

    public FeatureFlagHolder() {
    }
}
