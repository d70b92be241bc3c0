/*
 * Listener that passes a completed task on to a FailureListener through an executor. onComplete
 * ignores tasks for which o() or m() returns true, and otherwise, if a listener is set, queues a
 * TaskCallbackRunnable built with 1, this and the task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskDispatchListener implements TaskListener2
{
    public final Executor executor;
    public final Object lock;
    public final FailureListener listener;
    
    public TaskDispatchListener(final Executor executor, final FailureListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
    
    @Override
    public final void onComplete(final Task task) {
        if (!task.o() && !task.m()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new TaskCallbackRunnable(1, this, task));
        }
    }
}
