/*
 * Base for Runnables whose work may throw: run calls the subclass's execute and passes any
 * Exception to the optional error callback.
 */
package unnamed;

public abstract class CallbackTask implements Runnable {

    public final ErrorCallback callback;

    public CallbackTask() {
        this.callback = null;
    }

    public CallbackTask(ErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // With no callback the exception is dropped silently; Errors are not caught and still
        // propagate out of run.
        try {
            execute();
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    public abstract void execute();
}
