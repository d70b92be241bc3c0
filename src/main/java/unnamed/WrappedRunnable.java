package unnamed;

import android.os.Process;

/** Runs a task on a thread of the given priority (a {@link Process} thread priority). */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int priority;

    public WrappedRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(priority);
        runnable.run();
    }
}
