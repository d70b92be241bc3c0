/*
 * Completion listener that, once its task finishes with any outcome, removes its error callback
 * from the registry's pending tasks while holding the registry's lock.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskCompletionCleanup implements TaskCompleteListener {
    public final TaskRegistry manager;
    public final ErrorCallback listener;

    public TaskCompletionCleanup(TaskRegistry manager, ErrorCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        TaskRegistry manager = this.manager;
        ErrorCallback listener = this.listener;
        // Holding the registry's shared lock keeps this removal from interleaving with other code
        // that changes pendingTasks under the same lock.
        synchronized (manager.lock) {
            manager.pendingTasks.remove(listener);
        }
    }
}
