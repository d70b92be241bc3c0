/*
 * Collects the climate (HVAC) texts for the car page from a wording map into one HvacWording
 * value.
 */
package unnamed

import com.pelderio.core.getOrKey

class ClimateTextsUseCase(
    private val wording: Map<String, String>
) {
    /**
     * Looks every key up again on each call, with no caching, so each result reflects what the map
     * holds at that moment.
     */
    fun execute(): HvacWording {

        return HvacWording(
            subtitleHvacStatusActivatedBase = wording.getOrKey("climate_ze_programmed"),
            subtitleHvacStatusDeactivated = wording.getOrKey("climate_ze_not_programmed"),
            subtitleHvacSettingsBase = wording.getOrKey("hvac_schedule_subtile_carpage"),
            subtitleHvacSettingsSuffixActivated = wording.getOrKey("hvac_schedule_subtile_activate_carpage"),
            subtitleHvacSettingsSuffixDeactivated = wording.getOrKey("hvac_schedule_subtile_desactivate_carpage"),
            subtitleError = wording.getOrKey("alert_data_not_available"),
            postHvacSuccess = wording.getOrKey("climate_ze_success"),
            postHvacError = wording.getOrKey("banner_title_oups")
        )
    }

    companion object ClimateTextsCompanion
}
