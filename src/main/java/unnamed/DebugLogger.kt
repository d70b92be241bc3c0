/*
 * Defines a single hook for writing a tagged debug message.
 */
package unnamed

interface DebugLogger {
    fun debug(tag: String, message: String)
}
