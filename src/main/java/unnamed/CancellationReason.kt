/*
 * Pairs an optional code with an optional label; both default to null.
 */
package unnamed

data class CancellationReason(
    val code: String? = null,
    val label: String? = null
)
