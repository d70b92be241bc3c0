/*
 * Handles an uncaught exception by logging it with its throwable at error level in the database
 * log domain, naming the thread given to the constructor. Nothing is rethrown.
 */
package unnamed;

import com.couchbase.lite.LogDomain;
import com.couchbase.lite.LogLevel;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UncaughtLogHandler implements Thread.UncaughtExceptionHandler {
    public final Thread thread;

    public UncaughtLogHandler(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        AtomicBoolean initialized = QueryLog.initialized;
        QueryLog.log(LogLevel.ERROR, LogDomain.DATABASE, e,
                "Uncaught exception on thread %s", thread.getName());
    }
}
