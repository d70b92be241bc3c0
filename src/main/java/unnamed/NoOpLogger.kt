/*
 * Debug logger that discards every tag and message.
 */
package unnamed

internal object NoOpLogger : DebugLogger {
    override fun debug(tag: String, message: String) {
        // Does nothing
    }
}
