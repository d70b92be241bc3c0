/*
 * Contract for a failure exposing its exception and whether it's recoverable.
 */
package unnamed

interface RecoverableFailure {
    val recoverable: Boolean
    val cause: Exception
}
