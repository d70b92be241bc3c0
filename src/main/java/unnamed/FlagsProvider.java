/*
 * Stateless converter shared through INSTANCE; its get returns the current value of the
 * feature-flag holder held by FeatureFlags.instance.
 */
package unnamed;

import java.util.List;

public final class FlagsProvider implements Converter {
    public static final FlagsProvider INSTANCE = new FlagsProvider();

    @Override
    public final Object get() {
        List<String> list = ConnectionConstants.VALUES;
        return ((FeatureFlagValues) FeatureFlags.instance.get()).value();
    }
}
