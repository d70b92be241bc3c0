/*
 * Follows the cause chain until reaching a throwable without a cause.
 */
package unnamed

tailrec fun Throwable.getRootCause(): Throwable = if (cause == null) this else cause!!.getRootCause()
