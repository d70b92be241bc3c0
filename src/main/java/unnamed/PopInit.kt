/*
 * Value object wrapping one pop identifier string, with data-class equality.
 */
package unnamed

data class PopInit(val popId: String)
