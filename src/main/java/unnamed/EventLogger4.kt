/*
 * Single-method contract through which log events are handed to a logger.
 */
package unnamed

public interface EventLogger {
    public fun log(event: LogEvent)
}
