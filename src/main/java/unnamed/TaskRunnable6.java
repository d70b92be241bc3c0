/*
 * A Runnable base that runs doWork and routes any Exception it throws to onError, which passes it
 * to the callback if one was given and otherwise drops it.
 */
package unnamed;

public abstract class TaskRunnable6 implements Runnable {
    public final TaskCallback callback;

    public abstract void doWork();

    public TaskRunnable6() {
        this.callback = null;
    }

    public TaskRunnable6(TaskCallback taskCallback) {
        this.callback = taskCallback;
    }

    @Override
    public final void run() {
        // Only Exception is caught, so an Error thrown by doWork still propagates out of run.
        try {
            doWork();
        } catch (Exception e) {
            onError(e);
        }
    }

    /**
     * Subclasses can override this to handle failures differently.
     */
    public void onError(Exception exc) {
        TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.notifyError(exc);
        }
    }
}
