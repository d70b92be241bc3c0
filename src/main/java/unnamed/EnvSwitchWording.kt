/*
 * Groups four non-null display strings used together for an environment switch.
 */
package unnamed

data class EnvSwitchWording(
    val title: String,
    val selectText: String,
    val alertText: String,
    val validatetext: String
)
