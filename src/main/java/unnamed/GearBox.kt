/*
 * Gearbox code, label and group, each optional and null by default.
 */
package unnamed

data class GearBox(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null
)
