/*
 * Internal value pair of two Long fields, with data class equality.
 */
package unnamed

internal data class DivisionResult(val q: Long, val r: Long)
