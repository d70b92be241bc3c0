/*
 * Holds one weekday's charge slot for display: an optional start time, duration and activation
 * flag, plus checked and new flags. Only dayOfWeek has no default and must be given.
 */
package unnamed

/**
 * UI representation of a charge day
 */
data class ChargeDayUiModel(
    val startTime: String? = null,
    val duration: Int? = null,

    val activationState: Boolean? = null,
    val isChecked: Boolean = false,
    val isNew: Boolean = false,
    val dayOfWeek: Int
) {
    /**
     * Lists every property in declaration order, and prints null ones as "null".
     */
    override fun toString(): String {
        return "ChargeDayUiModel(" +
                "startTime=$startTime, " +
                "duration=$duration, " +
                "activationState=$activationState, " +
                "isChecked=$isChecked, " +
                "isNew=$isNew, " +
                "dayOfWeek=$dayOfWeek" +
                ")"
    }
}
