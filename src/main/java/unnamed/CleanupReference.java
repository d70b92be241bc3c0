/*
 * Phantom reference to a ReferenceTracker, enqueued on the given queue once the tracker becomes
 * phantom reachable. It carries a fixed no-op cleanup task and a set supplied by the caller.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {

  public final Runnable cleanup;

  public final Set pending;

  public CleanupReference(ReferenceTracker referenceTracker, ReferenceQueue referenceQueue, Set pending) {
    super(referenceTracker, referenceQueue);
    this.cleanup = NoOpRunnable3.INSTANCE;
    this.pending = pending;
  }
}
