/*
 * Adapts a WorkItem to Runnable by calling perform on each run.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public final WorkItem task;

    public RunnableTask(WorkItem task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.perform();
    }
}
