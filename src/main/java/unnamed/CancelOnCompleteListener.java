/*
 * Cancels a scheduled future once a task completes, passing false so that a run already in
 * progress is not interrupted.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class CancelOnCompleteListener implements TaskCompleteListener {
    public final ScheduledFuture<?> future;

    public CancelOnCompleteListener(ScheduledFuture<?> future) {
        this.future = future;
    }

    @Override
    public final void onComplete(Task task) {
        this.future.cancel(false);
    }
}
