/*
 * Adds up frame durations reported by a FrameRateMonitor that calls back into this tracker. The
 * constructor reads a small-drop threshold from preferences and registers itself as the monitor's
 * listener. Each callback adds the duration to one running total and, when it exceeds a large-drop
 * threshold, to a second total as well.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.Choreographer;

public final class FrameJankTracker implements g1d {
    public final PrefsHolder config;
    public final FrameRateMonitor frameTracker;
    public nbd frameStats;
    public boolean tracking;

    public FrameJankTracker() {
        float f;
        // The small-drop threshold defaults to 16700.0 when no SharedPreferences are present.
        PrefsHolder prefsHolder = fkc.j();
        this.config = prefsHolder;
        SharedPreferences sharedPreferences = prefsHolder.a;
        if (sharedPreferences != null) {
            f = sharedPreferences.getFloat("UI_TRACE_SMALL_DROP_THRESHOLD", 16700.0f);
        } else {
            f = 16700.0f;
        }
        FrameRateMonitor frameRateMonitor = new FrameRateMonitor();
        frameRateMonitor.lastFrameTimeNanos = -1;
        // The monitor gets this tracker as its listener, so its frame reports arrive in a(long).
        frameRateMonitor.frameListener = this;
        frameRateMonitor.fpsEstimate = f;
        frameRateMonitor.choreographer = Choreographer.getInstance();
        this.frameTracker = frameRateMonitor;
        this.tracking = false;
    }

    /**
     * While frameStats is null, reports are ignored; frameStats is never assigned in this class.
     */
    @Override
    public final void a(long frameDuration) {
        float f;
        nbd nbd = this.frameStats;
        if (nbd != null) {
            Long valueOf = Long.valueOf(frameDuration);
            long longValue = nbd.b;
            // Field b accumulates every reported duration.
            nbd.b = valueOf.longValue() + longValue;
            PrefsHolder prefsHolder = this.config;
            // With a null config, only b is updated and the large-drop check is skipped.
            if (prefsHolder != null) {
                SharedPreferences sharedPreferences = prefsHolder.a;
                if (sharedPreferences != null) {
                    // The large threshold is read again on each frame, so a changed preference
                    // applies from the next report, with a default of 250000.0.
                    f = sharedPreferences.getFloat("UI_TRACE_LARGE_DROP_THRESHOLD", 250000.0f);
                } else {
                    f = 250000.0f;
                }
                // Example: 300000 exceeds 250000, so it is added to both b and a, while 20000 is
                // added only to b.
                if (frameDuration > f) {
                    nbd nbd2 = this.frameStats;
                    nbd2.a = frameDuration + nbd2.a;
                }
            }
        }
    }
}
