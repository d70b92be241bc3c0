package unnamed

class ChargeHistoryTexts(private val wording: Map<String, String>) {

    /**
     * Each field reads its own key, and names and keys do not always match: chargesText reads
     * "charge_history_total_done" and error reads "battery_status_error". Map lookups are
     * case-sensitive, so "V2G" must match exactly.
     */
    fun execute(): ChargeHistoryWording {
        return ChargeHistoryWording(
            pageTitle = wording.getOrKey("charge_history_title"),
            chargeTabTagSimpleCharges = wording.getOrKey("charge_history_tab_simples_charges"),
            chargeTabTagV2gCharges = wording.getOrKey("charge_history_tab_V2G_charges"),
            naText = wording.getOrKey("charge_history_na"),
            duration = wording.getOrKey("charge_history_duration_label"),
            powerUsedText = wording.getOrKey("charge_history_power"),
            totalChargeTimeText = wording.getOrKey("charge_history_total_time"),
            chargesText = wording.getOrKey("charge_history_total_done"),
            totalEnergyV2gText = wording.getOrKey("charge_history_total_used_energy"),
            chargeItemKeyInfoEnergyText = wording.getOrKey("charge_history_used_energy"),
            totalEnergyText = wording.getOrKey("charge_history_energy_stored_label"),
            refresh = wording.getOrKey("generic_refresh_cta"),
            error = wording.getOrKey("battery_status_error"),
            energyUnit = wording.getOrKey("generic_energy_unit"),
            labelV2g = wording.getOrKey("charge_history_label_v2g"),
            durationLabel2 = wording.getOrKey("charge_history_duration_label_2"),
            programCtaV2g = wording.getOrKey("charge_program_page_cta_v2g"),
            energyStoredLabel1 = wording.getOrKey("charge_history_energy_stored_label_1"),
            energyStoredLabel2 = wording.getOrKey("charge_history_energy_stored_label_2"),
            naDelay = wording.getOrKey("charge_history_na_delay"),
            errorBannerMessage = wording.getOrKey("generic_error_banner_message"),
            hourUnit = wording.getOrKey("generic_hour_unit")
        )
    }

    companion object
}
