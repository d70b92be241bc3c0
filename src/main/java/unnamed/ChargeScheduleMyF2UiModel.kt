/*
 * Pairs optional schedule attributes with schedule items; both default to null or empty.
 */
package unnamed

import com.pelderio.carrepo.schedules.ChargeScheduleItem

data class ChargeScheduleMyF2UiModel(
    val chargeScheduleAttributesUiModel: ChargeScheduleAttributesUiModel? = null,
    val schedules: List<ChargeScheduleItem> = emptyList()
)
