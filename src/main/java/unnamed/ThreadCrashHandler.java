/*
 * Uncaught-exception handler that forwards each throwable to a reporter under the name given at
 * construction. Because the method is synchronized, reports are serialized per handler.
 */
package unnamed;

import androidx.arch.core.executor.TaskExecutor;

public final class ThreadCrashHandler implements Thread.UncaughtExceptionHandler {
    public final TaskExecutor crashReporter;
    public final String threadName;

    public ThreadCrashHandler(TaskExecutor crashReporter, String threadName) {
        this.crashReporter = crashReporter;
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        // The thread argument is ignored, and the stored name labels the report.
        this.crashReporter.get().exceptionReporter.report(throwable, this.threadName);
    }
}
