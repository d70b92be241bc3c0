/*
 * Builds the header for a month of charge history: a month title plus the number of charges and
 * the total recovered energy, both as display strings. Both totals treat a list holding only one
 * item in ERROR or NO_DATA state as a placeholder row, not as a real charge, and show "--" or "0"
 * for it.
 */
package unnamed

import com.pelderio.kamereonui.features.battery.history.models.HistoryItemState
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject

class ChargeSummaryMapper @Inject constructor() {

    /**
     * The month string is read with the yyyyMM pattern, so a value such as "202403" is expected.
     */
    fun toUi(chargeSummary: List<ChargeHistoryItem>, month: String): ChargeHistoryHeaderUiModel =
        ChargeHistoryHeaderUiModel(
            dateTitle = DateFormatter.formatDateToMonthYear(month, MONTH_FORMAT_YYYY_MM),
            totalNumberOfCharges = chargeSummary.numberOfCharges(),
            totalEnergyOfCharges = chargeSummary.totalEnergyOfCharges()
        )

    companion object {

        private fun formatEnergy(energy: Double): String {
            val decimalFormat = DecimalFormat("#.##")
            // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 7.0
            // prints as "7" and 2.50 as "2.5".
            decimalFormat.roundingMode = RoundingMode.HALF_DOWN

            // An exact zero returns the ZERO_VAL constant directly, so it matches the NO_DATA
            // case.
            return if (energy == .0) (ZERO_VAL) else (decimalFormat.format(energy))
        }

        fun List<ChargeHistoryItem>.numberOfCharges(): String {
            return when {
                // A single ERROR item stands for a failed load, so the count shows "--" instead of
                // "1".
                size == 1 && this[0].itemState == HistoryItemState.ERROR -> ERROR_VAL
                size == 1 && this[0].itemState == HistoryItemState.NO_DATA -> ZERO_VAL
                else -> size.toString()
            }
        }

        fun List<ChargeHistoryItem>.totalEnergyOfCharges() = when {
            size == 1 && this[0].itemState == HistoryItemState.ERROR -> ERROR_VAL
            size == 1 && this[0].itemState == HistoryItemState.NO_DATA -> ZERO_VAL
            else -> {
                val chargesEnergyList = map { chargeHistoryItem -> chargeHistoryItem.chargeEnergyRecovered }
                // A null energy counts as zero, so [3.5, null, 1.25] sums to 4.75.
                val rawEnergyOfCharges = chargesEnergyList.fold(0.0) { acc: Double, energy: Double? ->
                    acc + (energy ?: .0)
                }
                formatEnergy(rawEnergyOfCharges)
            }
        }

        private const val ZERO_VAL = "0"
        private const val ERROR_VAL = "--"
        private const val MONTH_FORMAT_YYYY_MM = "yyyyMM"
    }
}
