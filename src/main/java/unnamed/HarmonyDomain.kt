/*
 * Holds an optional code and label, both defaulting to null.
 */
package unnamed

data class HarmonyDomain(
    val code: String? = null,
    val label: String? = null,

    )
