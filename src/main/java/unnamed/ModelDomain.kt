/*
 * Holds an optional code and label pair, both defaulting to null.
 */
package unnamed

data class ModelDomain(
    val code: String? = null,
    val label: String? = null
)
