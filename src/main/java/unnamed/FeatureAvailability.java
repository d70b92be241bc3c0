/*
 * Tracks whether a feature is available and ready. The holder constructor marks it available only
 * when the holder has a Tag feature, and leaves ready false. getInstance lazily creates one shared
 * instance with both flags true.
 */
package unnamed;

public final class FeatureAvailability
{
    public boolean available;

    public static FeatureAvailability instance;
    public boolean ready;

    public FeatureAvailability(FeatureHolder featureHolder)
    {
        available = false;
        ready = false;

        if (featureHolder.getFeature(Tag.class) != null) {
            available = true;
        }
    }

    public static synchronized FeatureAvailability getInstance() {
        if (instance == null)
        {
            instance = new FeatureAvailability();
            instance.available = true;
            instance.ready = true;
        }
        return instance;
    }

    public FeatureAvailability()
    {
    }
}
