/*
 * Groups the ready-made strings for a charge history header: labels, multiplier, energy unit,
 * earnings and currency.
 */
package unnamed

data class ChargeHistoryHeaderWording(
    val totalChargeNumberLabel: String,
    val multiplier: String,
    val energyUnit: String,
    val energyStockedLabel: String,
    val v2gChargeDurationLabel: String,
    val earnedMoneyV2G: String,
    val moneyCurrency: String
)
