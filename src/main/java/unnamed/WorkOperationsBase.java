/*
 * Abstract set of work-scheduling operations: enqueueing, cancelling by id, name or all, querying
 * by tag and pruning. The two concrete methods only wrap one request in a singleton list and pass
 * it on.
 */
package unnamed;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class WorkOperationsBase {
    public abstract ValueWriter2 cancelAllWork();

    public abstract ValueWriter2 cancelUniqueWork(String str);

    public abstract ValueWriter2 cancelWorkById(UUID uuid);

    public abstract Operation2 createContinuationRelativeToDirectory(List<? extends WorkRequest> list);

    public abstract Operation2 enqueueUniqueWork(String str, ExistingWorkPolicy existingWorkPolicy, List<OneTimeWorkRequest> list);

    public abstract androidx.work.impl.utils.futures.a_2 getPruneFuture();

    public abstract ResultHolder getWorkInfosByTag(String str);

    public abstract WorkChainImpl enqueueRequests(List list);

    public final WorkChain enqueue(OneTimeWorkRequest request) {
        return enqueueRequests(Collections.singletonList(request));
    }

    /**
     * Sends the request through createContinuationRelativeToDirectory and drops the returned
     * Operation2, so callers get no handle to the work.
     */
    public final void enqueueNoResult(OneTimeWorkRequest request) {
        createContinuationRelativeToDirectory(Collections.singletonList(request));
    }
}
