/*
 * Builds the charge history screen's wording from a key-to-text map, resolving each
 * ChargeHistoryWording field through getOrKey on one fixed key. The class keeps no state besides
 * the map.
 */
package unnamed

class ChargeHistoryTexts(private val wording: Map<String, String>) {

    /**
     * Each field reads its own key, and names and keys do not always match: chargeHistoryError
     * reads "charge_history_na" and chargeHistoryLevelError reads "battery_status_error". Map
     * lookups are case-sensitive, so "V2G" must match exactly.
     */
    fun execute(): ChargeHistoryWording {
        // A new ChargeHistoryWording is built on every call and nothing is cached, so changed
        // wording shows up on the next call. More name and key pairs differ:
        // chargeHistoryLabelTotal reads "charge_history_duration_label_2", and the charged and
        // discharged labels read the "_1" and "_2" variants of the energy stored key. The refresh,
        // energy unit, hour unit and error banner texts read "generic_" keys.
        return ChargeHistoryWording(
            screenTitle = wording.getOrKey("charge_history_title"),
            chargeHistorySubtitle = wording.getOrKey("charge_history_tab_simples_charges"),
            chargeHistoryV2GSubtitle = wording.getOrKey("charge_history_tab_V2G_charges"),
            chargeHistoryError = wording.getOrKey("charge_history_na"),
            chargeHistoryDurationLabel = wording.getOrKey("charge_history_duration_label"),
            chargeHistoryPower = wording.getOrKey("charge_history_power"),
            chargeHistoryTotalTime = wording.getOrKey("charge_history_total_time"),
            chargeHistoryTotalDone = wording.getOrKey("charge_history_total_done"),
            chargeHistoryTotalUsedEnergy = wording.getOrKey("charge_history_total_used_energy"),
            chargeHistoryUsedEnergy = wording.getOrKey("charge_history_used_energy"),
            chargeHistoryEnergyStoredLabel = wording.getOrKey("charge_history_energy_stored_label"),
            chargeHistoryRefresh = wording.getOrKey("generic_refresh_cta"),
            chargeHistoryLevelError = wording.getOrKey("battery_status_error"),
            chargeHistoryGenericEnergyUnit = wording.getOrKey("generic_energy_unit"),
            chargeHistoryLabelV2g = wording.getOrKey("charge_history_label_v2g"),
            chargeHistoryLabelTotal = wording.getOrKey("charge_history_duration_label_2"),
            chargeHistoryLabelCtaV2g = wording.getOrKey("charge_program_page_cta_v2g"),
            chargeHistoryLabelCharged = wording.getOrKey("charge_history_energy_stored_label_1"),
            chargeHistoryLabelDischarged = wording.getOrKey("charge_history_energy_stored_label_2"),
            chargeHistoryInformationDelay = wording.getOrKey("charge_history_na_delay"),
            chargeHistoryErrorBannerMessage = wording.getOrKey("generic_error_banner_message"),
            genericHourUnit = wording.getOrKey("generic_hour_unit")
        )
    }

    /**
     * An empty companion; members can still be added to it as extensions.
     */
    companion object
}
