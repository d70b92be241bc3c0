/*
 * Marks module-internal objects that can be told to invalidate themselves.
 */
package unnamed

internal interface Invalidatable {
	fun invalidate()
}
