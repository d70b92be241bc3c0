/*
 * Carries one charge session's optional readings for display, plus a mutable expand state that is
 * toggled in place.
 */
package unnamed

import com.pelderio.kamereonui.features.battery.history.models.HistoryItemState

data class ChargeHistoryItem(
    val statusOk: Boolean? = null,
    val power: String? = null,
    val powerTime: String? = null,
    val startLevel: Int? = null,
    val endLevel: Int? = null,
    val startTime: String? = null,
    val startDay: String? = null,
    val endTime: String? = null,
    val endDay: String? = null,
    val chargeEnergyRecovered: Double? = null,
    var itemState: HistoryItemState = HistoryItemState.COLLAPSED
) {
    fun toggleState() {
        // Flips between collapsed and expanded; any other state is kept as is, so toggling it does
        // nothing.
        itemState = when (itemState) {
            HistoryItemState.COLLAPSED -> HistoryItemState.EXPANDED
            HistoryItemState.EXPANDED -> HistoryItemState.COLLAPSED
            else -> itemState
        }
    }
}
