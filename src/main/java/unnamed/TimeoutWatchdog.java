/*
 * A background thread, started by its own constructor, that waits up to timeoutMillis on a
 * one-count latch. If the wait runs out or is interrupted, it calls onTimeout on the target and
 * sets timedOut. The target is held weakly, so the watchdog does not keep it alive, and nothing is
 * called once it has been collected.
 */
package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class TimeoutWatchdog extends Thread {

    public final CountDownLatch latch;

    public final long timeoutMillis;

    public final WeakReference<TimeoutTarget> targetRef;

    public boolean timedOut;

    public TimeoutWatchdog(TimeoutTarget target, long j) {
        super();
        targetRef = new WeakReference<>(target);
        timeoutMillis = j;
        latch = new CountDownLatch(1);
        timedOut = false;
        start();
    }

    @Override
    public final void run() {
        Reference<TimeoutTarget> target = targetRef;
        try {
            // await returns false only when the time runs out with the count still at 1.
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutTarget target2 = target.get();
                if (target2 != null) {
                    target2.onTimeout();
                    timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            // An interrupt is handled the same way as a timeout.
            TimeoutTarget target2 = target.get();
            if (target2 != null) {
                target2.onTimeout();
                timedOut = true;
            }
        }
    }
}
