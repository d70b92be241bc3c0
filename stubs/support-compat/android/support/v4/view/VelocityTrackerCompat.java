// Stand-in for android.support.v4.view.VelocityTrackerCompat (support-compat, which no registry the
// build reaches serves; the served SlidingUpPanelLayout 3.4.0 calls it): a pointer's velocity,
// handed on to VelocityTracker.
package android.support.v4.view;

import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    private VelocityTrackerCompat() {
    }

    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }
}
