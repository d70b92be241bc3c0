/*
 * Runs one of three deferred tasks on its target, chosen by taskId. Id 0 is a binding timeout
 * check, id 1 executes an ApiRequest, and any other id calls O on the target.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunnable3(Object obj, int taskId) {
        this.taskId = taskId;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.taskId) {
            case 0:
                BindingConnection connection = (BindingConnection) obj;
                synchronized (connection) {
                    // Tested under the connection's lock so the state cannot change between the
                    // check and fail; the connection fails only if its state is still 1.
                    if (connection.state == 1) {
                        connection.fail(1, "Timed out while binding");
                    }
                }
                return;
            case 1:
                ((ApiRequest) obj).execute();
                return;
            default:
                ((com.google.android.gms.measurement.internal.e) obj).O();
                return;
        }
    }
}
