/*
 * Log sink whose level is set to NONE at construction and whose log method drops every message.
 * The volatile level field makes any later write to it visible to threads calling getLevel.
 */
package unnamed;

import com.couchbase.lite.LogDomain;
import com.couchbase.lite.LogLevel;
import com.couchbase.lite.internal.core.C4Log;

public final class CoreLogSink implements LogSink {
    public volatile LogLevel level;

    public CoreLogSink(C4Log c4Log) {
        this.level = level = LogLevel.NONE;
    }

    // Messages are discarded.
    @Override
    public final void log(LogDomain logDomain, LogLevel logLevel, String s) {

    }

    @Override
    public final LogLevel getLevel() {
        return level;
    }
}
