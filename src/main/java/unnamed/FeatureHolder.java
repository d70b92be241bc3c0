/*
 * Holds its own copy of a list of Feature objects and looks them up by class; hasFeature also
 * accepts subclasses, while getFeature needs the exact class.
 */
package unnamed;

import java.util.ArrayList;

public final class FeatureHolder {

    public final ArrayList features;

    public FeatureHolder(ArrayList features) {
        this.features = new ArrayList(features);
    }

    public final boolean hasFeature(Class<? extends Feature> featureClass) {
        for (Feature feature : (ArrayList<Feature>) features) {
            if (featureClass.isAssignableFrom(feature.getClass())) {
                return true;
            }
        }

        return false;
    }

    public final <T extends Feature> T getFeature(Class<T> featureClass) {
        for (Feature feature : (ArrayList<Feature>) features) {
            // Exact match: if only a subclass of featureClass is held, hasFeature is true yet this
            // returns null.
            if (feature.getClass() == featureClass) {
                return featureClass.cast(feature);
            }
        }

        return null;
    }
}
