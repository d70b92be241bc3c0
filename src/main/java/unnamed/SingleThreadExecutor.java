package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executes the task on a dedicated thread.
 *
 * If the thread was terminated, creates a new one.
 */
public final class SingleThreadExecutor extends ThreadPoolExecutor {
    public final AnalyticsTracker3 taskProvider;

    public SingleThreadExecutor(AnalyticsTracker3 taskP) {
        // One thread and an unbounded queue, so tasks run one at a time in submission order.
        super(1, 1, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue());
        this.taskProvider = taskP;
        this.setThreadFactory(new ExecutorThreadFactory());
        // The idle thread exits after one minute; the next task starts a new one.
        this.allowCoreThreadTimeOut(true);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        // Every submitted runnable is wrapped in an ExecutorFutureTask.
        return new ExecutorFutureTask(this, runnable , value);
    }
}
