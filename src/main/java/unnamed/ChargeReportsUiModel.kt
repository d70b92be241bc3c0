/*
 * Holds preformatted report totals as nullable strings, each defaulting to null, plus an expand
 * state.
 */
package unnamed

import com.pelderio.kamereonui.features.battery.history.models.HistoryItemState

/**
 * As a data class, equality and copy cover every field, including itemState, which is var and can
 * change after construction.
 */
data class ChargeReportsUiModel(
  val totalHoursDuration: String? = null,
  val totalMinutesDuration: String? = null,
  val totalChargeSessionNumber: String? = null,
  val totalEnergyStocked: String? = null,
  val totalFlexCoinsEarned: String? = null,
  val totalFractionEarnedMoney: String? = null,
  val totalMoneyEarned: String? = null,
  val moneyCurrency: String? = null,
  val yearMonth: String? = null,
  var itemState: HistoryItemState = HistoryItemState.COLLAPSED,
)
