/*
 * Describes a next charge; only chargeDay is required, dayOfWeek defaults null, isToday false.
 */
package unnamed

data class NextChargeInfoUiModel(
        val dayOfWeek: Int? = null,
        val chargeDay : ChargeDayUiModel,
        val isToday: Boolean = false
)
