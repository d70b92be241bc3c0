/*
 * Sets this throwable's cause through initCause, which throws if a cause is already set.
 */
package unnamed

fun Throwable.initCauseBridge(cause: Throwable) { this.initCause(cause) }
