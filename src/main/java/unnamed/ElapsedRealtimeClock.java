/*
 * Supplies milliseconds since boot, counting deep sleep, from SystemClock.elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements ValueProvider3 {
    @Override // unnamed.ValueProvider3
    public final long getValue() {
        return SystemClock.elapsedRealtime();
    }
}
