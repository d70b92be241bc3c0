/*
 * Static helpers that return ViewConfiguration's scaled maximum and minimum fling velocities for a
 * given input device id, motion axis and source.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class FlingVelocityUtils {
    public static int getMaxFlingVelocity(ViewConfiguration configuration, int deviceId, int axis, int source) {
        return configuration.getScaledMaximumFlingVelocity(deviceId, axis, source);
    }

    public static int getMinFlingVelocity(ViewConfiguration configuration, int deviceId, int axis, int source) {
        return configuration.getScaledMinimumFlingVelocity(deviceId, axis, source);
    }
}
