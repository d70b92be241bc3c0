/*
 * Completion callback for a Play services Task that posts follow-up work to an executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompletionListener implements TaskListener2 {
    public final Executor executor;
    public final CancelListener listener;
    public final Object lock = new Object();

    public TaskCompletionListener(Executor executor2, CancelListener cancelListener) {
        this.executor = executor2;
        this.listener = cancelListener;
    }

    @Override
    public final void onComplete(Task task) {
        // Nothing runs when task.m() is false or the listener is null.
        if (task.m()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            // The executor is called after the lock is released, so the posted work never runs
            // while this method holds lock.
            this.executor.execute(new ere(this, 3));
        }
    }
}
