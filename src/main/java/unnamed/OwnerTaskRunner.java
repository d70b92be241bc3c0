/*
 * Cancels the owner's cancellable only when the owner still reports a pending task, and does
 * nothing when getPendingTask returns null.
 */
package unnamed;

public final class OwnerTaskRunner implements Runnable {
    public final TaskOwner requestFuture;

    public OwnerTaskRunner(TaskOwner requestFuture) {
        this.requestFuture = requestFuture;
    }

    @Override
    public final void run() {
        TaskOwner taskOwner = this.requestFuture;
        if (TaskOwner.getPendingTask(taskOwner) != null) {
            ((Cancellable2) TaskOwner.getCancellable(taskOwner)).cancel();
        }
    }
}
