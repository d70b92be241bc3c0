/*
 * Holds optional code, label and group strings, each defaulting to null.
 */
package unnamed

data class RadioType constructor(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null
)
