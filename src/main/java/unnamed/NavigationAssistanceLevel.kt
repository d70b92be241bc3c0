/*
 * Plain data holder with three nullable strings, each defaulting to null.
 */
package unnamed

data class NavigationAssistanceLevel(
    val code: String? = null,

    val label: String? = null,

    val group: String? = null,
)
