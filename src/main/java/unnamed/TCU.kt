/*
 * Value holder for optional code, label and group strings, defaulting to null.
 */
package unnamed

data class TCU(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null
)
