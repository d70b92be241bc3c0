/*
 * Holds three preformatted strings for a charge history header: title, charge count and total
 * energy.
 */
package unnamed

data class ChargeHistoryHeaderUiModel(
    val dateTitle: String,
    val totalNumberOfCharges: String,
    val totalEnergyOfCharges: String
)
