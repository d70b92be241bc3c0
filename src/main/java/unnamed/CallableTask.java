/*
 * Wraps a Callable as a task. execute runs it synchronously and casts its result to String. Any
 * exception it throws is rethrown inside a RuntimeException, so execute needs no throws clause.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask extends BaseTask2 {
    public final Callable callable;

    public CallableTask(CallableProvider callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final void execute() {
        try {
            String result = (String) this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
