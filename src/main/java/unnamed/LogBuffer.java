/*
 * Static in-memory log collector shared by the whole process. Each level method checks its
 * arguments, wraps them in a LogRecord2 tagged with the matching zzfr level, and adds it to a
 * single queue. The queue is built by Synchronized.a around a Guava EvictingQueue, which drops its
 * oldest element instead of rejecting an add when it is full.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzfr;
import com.google.common.collect.EvictingQueue;
import com.google.common.collect.Synchronized;

import java.util.Queue;
import kotlin.jvm.internal.Intrinsics;

public final class LogBuffer {
    public static final Queue entries;

    static {
        new LogBuffer();
        entries = Synchronized.a(new EvictingQueue<>());
    }

    /**
     * A null tag or message throws before anything is queued; the result is whatever the queue's
     * add returns.
     */
    public static final boolean debug(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        return enqueue(new LogRecord2(zzfr.DEBUG, tag, message, null));
    }

    /**
     * Only error carries a throwable; every other level stores null in that slot.
     */
    public static final boolean error(String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        return enqueue(new LogRecord2(zzfr.ERROR, tag, message, throwable));
    }

    public static final boolean info(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        return enqueue(new LogRecord2(zzfr.INFO, tag, message, null));
    }

    public static final boolean warn(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        return enqueue(new LogRecord2(zzfr.WARN, tag, message, null));
    }

    private LogBuffer() {
    }

    public static final boolean logAssert(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        return enqueue(new LogRecord2(zzfr.ASSERT, tag, message, null));
    }

    /**
     * Every level goes through this one method, so all records reach the shared queue the same
     * way.
     */
    private static final boolean enqueue(LogRecord2 logRecord) {
        return entries.add(logRecord);
    }
}
