/*
 * UI state for one V2G charge session in a history list. It holds nullable display values and a
 * mutable expand state.
 */
package unnamed

import com.pelderio.kamereonui.features.battery.history.models.HistoryItemState

data class V2GChargeSessionUiModel(
    val sessionStartBatteryLevel: Int? = null,
    val startDateTime: String? = null,
    val sessionEndBatteryLevel: Int? = null,
    val endDateTime: String? = null,
    val totalSessionDuration: String? = null,
    val smartChargeSessionDuration: String? = null,
    val totalEnergyRecovered: String? = null,
    val energyDischarged: String? = null,
    val energyMobility: String? = null,
    val v2gDurationPercent: Int? = null,
    var itemState: HistoryItemState = HistoryItemState.COLLAPSED
) {
    /**
     * Flips EXPANDED and COLLAPSED, and keeps any other HistoryItemState as it is. Because
     * itemState is a constructor property, toggling changes equals and hashCode.
     */
    fun toggleState() {
        itemState = when (itemState) {
            HistoryItemState.EXPANDED -> HistoryItemState.COLLAPSED
            HistoryItemState.COLLAPSED -> HistoryItemState.EXPANDED
            else -> itemState
        }
    }
}
