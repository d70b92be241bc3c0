/*
 * Immutable EV state with empty defaults; toString labels it as EvStateDomain.
 */
package unnamed

data class EvState(
    val isEnable: Boolean = false,
    val title: String = "",
    val description: String = "",
    val state: String? = null
) {
    override fun toString(): String =
        "EvStateDomain(isEnable=$isEnable, title=$title, description=$description, state=$state)"
}
