/*
 * Shared success value: a CloseResult built with a null argument.
 */
package unnamed

val CLOSED_SUCCESS = CloseResult(null)
