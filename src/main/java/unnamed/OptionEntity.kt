/*
 * Holds one option's code, group, label and order, all as strings.
 */
package unnamed

public data class OptionEntity(
    val code: String = "",
    val group: String = "",
    val label: String = "",
    val order: String = ""
)
