/*
 * Logging contract that reports a LogLevel through getLevel and takes messages tagged with a
 * LogDomain and a LogLevel.
 */
package unnamed;

import com.couchbase.lite.LogDomain;
import com.couchbase.lite.LogLevel;

public interface CouchbaseLogger {
    LogLevel getLevel();

    void log(LogDomain logDomain, LogLevel logLevel, String str);
}
