package unnamed

/**
 * The EV programs tile of the car page: its subtitle, the next program's date as text ("--" under
 * data privacy), whether it is disabled, and whether delegated charging is on.
 */
data class EvProgramState(
    val subTitle: String = "",
    val state: String = "",
    val isDisabled: Boolean = false,
    val delegatedActivated: Boolean = false
)
