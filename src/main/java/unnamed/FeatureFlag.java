/*
 * Decides once, at construction, whether DEVICE_RULES has a non-null entry for EmptyMarker and
 * keeps that answer in isBound.
 */
package unnamed;

public final class FeatureFlag {
    public final boolean isBound;

    public FeatureFlag() {
        boolean bound;
        if (DeviceWorkarounds.DEVICE_RULES.get(EmptyMarker.class) != null) {
            bound = true;
        } else {
            bound = false;
        }
        this.isBound = bound;
    }
}
