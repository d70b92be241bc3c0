/*
 * Holds tyre pressure display fields. Only icon has no default, and isDisabled starts as true.
 */
package unnamed

data class TyrePressureUiModel2(
    val subTitle: String = "",
    val state: String = "",
    val icon: IconWithState,
    val isDisabled: Boolean = true
) {
    override fun toString(): String =
        "TyrePressureUiModel(subTitle=$subTitle, state=$state, icon=$icon, isDisabled=$isDisabled)"
}
