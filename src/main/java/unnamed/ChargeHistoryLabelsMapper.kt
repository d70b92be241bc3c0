package unnamed

class ChargeHistoryLabelsMapper (private val wording: Map<String, String>) {
    /**
     * Builds a new header wording on each call, looking each field up by its own key.
     */
    fun execute(): ChargeHistoryHeaderWording {
        return ChargeHistoryHeaderWording(
            chargeHistoryTotalDone = wording.getOrKey(CHARGE_HISTORY_TOTAL_DONE),
            undefinedUnit = wording.getOrKey(GENERIC_UNDEFINED_UNIT),
            energyUnit = wording.getOrKey(GENERIC_ENERGY_UNIT),
            chargeHistoryUsedEnergy = wording.getOrKey(CHARGE_HISTORY_USED_ENERGY),
            chargeHistoryEarnedMoneyV2G = wording.getOrKey(CHARGE_HISTORY_EARNED_MONEY_V2G),
            chargeHistoryDurationV2G = wording.getOrKey(CHARGE_HISTORY_DURATION_V2G),
            euro = wording.getOrKey(GENERIC_EURO)
        )
    }

    /**
     * Keys are case-sensitive: the two V2G keys end in uppercase, unlike the rest, and must match
     * the wording map exactly.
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
