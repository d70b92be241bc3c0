/*
 * Creates a single-thread executor whose threads are named from str. It also registers a JVM
 * shutdown hook that runs an ExecutorShutdownTask for that executor, with seconds as the time
 * unit.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ExecutorFactory {
    public static ExecutorService createNamedExecutor(String str) {
        // Counter starting at 1, shared with the thread factory for naming threads.
        AtomicLong atomicLong = new AtomicLong(1L);
        NamedThreadFactory2 namedThreadFactory2 = new NamedThreadFactory2(str, atomicLong);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // One core and one max thread with an unbounded queue, so tasks run one at a time in
        // submission order. The discard policy only matters when a task is rejected, for example
        // after shutdown. The unconfigurable wrapper stops callers from resizing the pool.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), namedThreadFactory2, discardPolicy));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The hook thread is named after str, so hooks from several executors can be told apart.
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(str, unconfigurableExecutorService, timeUnit), "Crashlytics Shutdown Hook for ".concat(str)));
        return unconfigurableExecutorService;
    }
}
