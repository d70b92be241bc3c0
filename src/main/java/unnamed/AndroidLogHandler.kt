/*
 * Forwards each java.util.logging record's logger name, mapped level, message and throwable to
 * Platform.androidLog; flush and close do nothing.
 */
package unnamed

import java.util.logging.Handler
import java.util.logging.LogRecord

object AndroidLogHandler : Handler() {
    override fun publish(record: LogRecord) {
        val tag = record.loggerName
        val priority = getAndroidLevel(record)
        val message = record.message
        val t = record.thrown
        Platform.androidLog(tag, priority, message, t)
    }

    override fun flush() {}
    override fun close() {}
}
