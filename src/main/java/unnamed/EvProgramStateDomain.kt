/*
 * Holds EV program display state; by default it is disabled, not delegated, and has empty text.
 */
package unnamed

data class EvProgramStateDomain(
    val subTitle: String = "",
    val state: String = "",
    val isDisabled: Boolean = true,
    val delegatedActivated: Boolean = false
)
