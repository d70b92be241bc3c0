/*
 * A Runnable with two unrelated jobs chosen by mode, and its two fields mean different things in
 * each. In mode 0, reference is an AtomicReference that also serves as the lock, and set holds the
 * measurement context. In mode 1, reference is a ReferenceQueue, and set is the collection whose
 * emptiness ends the loop.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueCleanupRunnable implements Runnable {
    public final int mode;
    public final Object reference;
    public final Object set;

    // mode=0: stores a measurement lookup result and wakes up the thread waiting on the reference
    public QueueCleanupRunnable(
            com.google.android.gms.measurement.internal.e trackerContext, AtomicReference reference) {
        this.mode = 0;
        this.set = trackerContext;
        this.reference = reference;
    }

    // mode=1: runs the cleanup of enqueued references until the set is empty
    public QueueCleanupRunnable(
            ReferenceQueue referenceQueue, Set sourceSpans) {
        this.mode = 1;
        this.reference = referenceQueue;
        this.set = sourceSpans;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0: {
                // Holding the AtomicReference's monitor lets notify wake a thread waiting on that
                // same object. Because notify sits in finally, the waiting thread is woken even if
                // the lookup throws and leaves the reference unset.
                synchronized (reference) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) reference;
                        atomicReference.set(((com.google.android.gms.measurement.internal.e) set).h().q(
                                ((com.google.android.gms.measurement.internal.e) set).m().v(),
                                MeasurementFlags.LOOKUP_FLAG));
                    } finally {
                        ((Object) reference).notify();
                    }
                }
                break;
            }
            default: {
                ReferenceQueue referenceQueue = (ReferenceQueue) reference;
                Set set = (Set) this.set;
                // Each pass blocks in remove until a reference is enqueued. Its cleanup runs only
                // if removing it from its pending set succeeds, so a reference already taken out
                // of that set is skipped. Interrupts are swallowed, so the loop stops only once
                // set is found empty at the check.
                while (!set.isEmpty()) {
                    try {
                        CleanupReference cleanupReference = (CleanupReference) referenceQueue.remove();
                        if (cleanupReference.pending.remove(cleanupReference)) {
                            cleanupReference.clear();
                            cleanupReference.cleanup.run();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                break;
            }
        }
    }
}
