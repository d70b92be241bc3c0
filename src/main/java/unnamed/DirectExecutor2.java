/*
 * Runs each submitted task synchronously on the calling thread, so execute returns only after the
 * task finishes, and task exceptions reach the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public final int value;

    public DirectExecutor2(int i) {
        this.value = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.value;
        runnable.run();
    }
}
