/*
 * Task completion listener that removes its ErrorCallback key from the owner registry's
 * pendingCallbacks whenever onComplete fires, regardless of the result, since the task is never
 * inspected.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class PendingResultCallback implements TaskCompleteListener {
    public final PendingResultRegistry owner;
    public final ErrorCallback key;

    public PendingResultCallback(PendingResultRegistry pendingResultRegistry, ErrorCallback errorCallback) {
        this.owner = pendingResultRegistry;
        this.key = errorCallback;
    }

    @Override // unnamed.TaskCompleteListener
    public final void onComplete(Task task) {
        this.owner.pendingCallbacks.remove(this.key);
    }
}
