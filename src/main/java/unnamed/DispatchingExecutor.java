/*
 * Executor whose behavior is chosen by an integer type. Type 0 hands each runnable to the io
 * dispatcher held by AppContainer; any other value runs it at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int type;

    public DispatchingExecutor(int value) {
        type = value;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (type) {
            case 0:
                AppContainer.get().dispatchers.io.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
