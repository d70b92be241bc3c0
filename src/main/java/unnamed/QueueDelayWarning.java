/*
 * Delayed task on a task queue that logs a warning that tasks have been queued too long.
 */
package unnamed;

public final class QueueDelayWarning extends DelayedPoster {
    public final Diagnostics diagnostics;

    public QueueDelayWarning(Diagnostics diagnostics, TaskQueue taskQueue) {
        super(taskQueue);
        this.diagnostics = diagnostics;
    }

    @Override // unnamed.DelayedPoster
    public final void runTask() {
        // Runs when DelayedPoster fires it and only logs; the queue itself is left untouched.
        this.diagnostics.getLogger().warnLevel.log("Tasks have been queued for a long time");
    }
}
