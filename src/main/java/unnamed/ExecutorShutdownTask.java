/*
 * Shuts down a named executor service: it asks for an orderly shutdown, waits a bounded time, then
 * forces shutdownNow if tasks are still running or the wait is interrupted.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownTask extends ShutdownHook {
    public final String name;
    public final ExecutorService executorService;
    public final long timeout;
    public final TimeUnit timeUnit;

    public ExecutorShutdownTask(String str, ExecutorService executorService, TimeUnit timeUnit) {
        this.name = str;
        this.executorService = executorService;
        // The wait amount is fixed at 2; only the unit comes from the caller, so SECONDS gives a
        // two-second wait.
        this.timeout = 2L;
        this.timeUnit = timeUnit;
    }

    @Override
    public final void shutdown() {
        ExecutorService executorService = this.executorService;
        try {
            executorService.shutdown();
            if (!executorService.awaitTermination(this.timeout, this.timeUnit)) {
                executorService.shutdownNow();
            }
        } catch (InterruptedException unused) {
            String.format(Locale.US, "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.", new Object[]{this.name});
            executorService.shutdownNow();
        }
    }
}
