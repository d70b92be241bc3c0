/*
 * Builds the texts for the charge schedule screen from a wording map. Each text is resolved by its
 * fixed key through getOrKey.
 */
package unnamed

class ChargeCarWording(val wording: Map<String, String>) {

    fun execute(): ChargeScheduleWording = wording.run {
        // The last two texts both start with the selected-charge-mode label and a space. One ends
        // with the unknown label and the other with a literal double dash.
        ChargeScheduleWording(
            getOrKey(KEY_CHARGE_CAR_PAGE_NOT_PROGRAMMED),
            getOrKey(KEY_GENERIC_RETRIEVING_DATA),
            getOrKey(KEY_ALERT_DATA_NOT_AVAILABLE),
            "${getOrKey(KEY_CHARGE_MODE_SELECTED)} ${getOrKey(KEY_GENERIC_UNKNOWN)}",
            "${getOrKey(KEY_CHARGE_MODE_SELECTED)} --"
        )
    }

    companion object {
        private const val KEY_CHARGE_CAR_PAGE_NOT_PROGRAMMED = "charge_car_page_not_programmed"
        private const val KEY_GENERIC_RETRIEVING_DATA = "generic_retrieving_data"
        private const val KEY_ALERT_DATA_NOT_AVAILABLE = "alert_data_not_available"
        private const val KEY_CHARGE_MODE_SELECTED = "charge_mode_selected"
        private const val KEY_GENERIC_UNKNOWN = "generic_unknown"
    }
}
