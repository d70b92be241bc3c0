/*
 * Completes the pending request's result with null when the task finishes, ignoring the task's own
 * outcome.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements TaskCompleteCallback {
    public final TaskDispatcher.PendingRequest owner;

    public TaskCompleteListener(TaskDispatcher.PendingRequest request) {
        this.owner = request;
    }

    @Override
    public final void onComplete(Task task) {
        this.owner.result.complete(null);
    }
}
