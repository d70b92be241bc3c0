/*
 * Builds the charge-history header labels from a wording map, looking up one fixed key per field.
 */
package unnamed

class ChargeHistoryLabelsMapper (private val wording: Map<String, String>) {
    fun execute(): ChargeHistoryHeaderWording {
        // Each field comes from getOrKey on its own constant key, and the mapper keeps no state,
        // so execute can be called repeatedly on the same map.
        return ChargeHistoryHeaderWording(
            totalChargeNumberLabel = wording.getOrKey(CHARGE_HISTORY_TOTAL_DONE),
            multiplier = wording.getOrKey(GENERIC_UNDEFINED_UNIT),
            energyUnit = wording.getOrKey(GENERIC_ENERGY_UNIT),
            energyStockedLabel = wording.getOrKey(CHARGE_HISTORY_USED_ENERGY),
            earnedMoneyV2G = wording.getOrKey(CHARGE_HISTORY_EARNED_MONEY_V2G),
            v2gChargeDurationLabel = wording.getOrKey(CHARGE_HISTORY_DURATION_V2G),
            moneyCurrency = wording.getOrKey(GENERIC_EURO)
        )
    }

    /**
     * Map lookups are case-sensitive, so the two V2G keys must appear in the wording map with
     * uppercase V2G exactly as written here.
     */
    companion object {
        private const val CHARGE_HISTORY_TOTAL_DONE = "charge_history_total_done"
        private const val GENERIC_UNDEFINED_UNIT = "generic_undefined_unit"
        private const val GENERIC_ENERGY_UNIT = "generic_energy_unit"
        private const val CHARGE_HISTORY_USED_ENERGY = "charge_history_used_energy"
        private const val CHARGE_HISTORY_EARNED_MONEY_V2G = "charge_history_earned_money_V2G"
        private const val CHARGE_HISTORY_DURATION_V2G = "charge_history_duration_V2G"
        private const val GENERIC_EURO = "generic_euro"
    }
}
