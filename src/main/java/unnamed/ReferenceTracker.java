/*
 * Pairs a ReferenceQueue with a HashSet wrapped by Collections.synchronizedSet; iterating that set
 * still needs manual synchronization on it.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Set trackedReferences = Collections.synchronizedSet(new HashSet());
}
