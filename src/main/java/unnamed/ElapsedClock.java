/*
 * Reports wall-clock-style milliseconds as elapsedRealtime plus the wall-minus-elapsed offset
 * captured at class load, so later changes to the system time do not shift the result.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class ElapsedClock {
    public final long offsetNanos;
    /**
     * This must stay declared before INSTANCE: static initializers run in textual order, and the
     * constructor reads this value.
     */
    public static final long wallToElapsedOffsetMillis = (System.currentTimeMillis() - SystemClock.elapsedRealtime());
    public static final ElapsedClock INSTANCE = new ElapsedClock();
    public final long offsetMillis;

    public ElapsedClock() {
        this.offsetMillis = wallToElapsedOffsetMillis;
        this.offsetNanos = TimeUnit.MILLISECONDS.toNanos(this.offsetMillis);
    }

    public final long nowMillis() {
        return this.offsetMillis + SystemClock.elapsedRealtime();
    }
}
