/*
 * Provides an executor by kind. Kind 0 yields null. Every other kind builds a new AsyncExecutor on
 * each get, wrapping a fresh cached thread pool whose threads are named "Firebase Blocking"
 * together with the current value of ExecutorsRegistrar.d.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider implements Provider5 {
    public final int kind;

    @Override
    public final Object get() {
        AsyncExecutor asyncExecutor;
        switch (this.kind) {
            default:
                LazyValue<ScheduledExecutorService> backgroundExecutor = ExecutorsRegistrar.a;
                // A new pool is created per call, so callers that call get repeatedly each receive
                // a separate pool.
                ExecutorService executorService = Executors.newCachedThreadPool(new PriorityThreadFactory("Firebase Blocking", 11, null));
                asyncExecutor = new AsyncExecutor(executorService, ExecutorsRegistrar.d.get());
                break;
            case 0:
                asyncExecutor = null;
                break;
        }
        return asyncExecutor;
    }

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }
}
