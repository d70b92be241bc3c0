package unnamed

import com.pelderio.core.getOrKey

class ClimateTextsUseCase(
    private val wording: Map<String, String>
) {
    /**
     * The error and service-unavailable texts reuse the shared keys alert_data_not_available and
     * banner_title_oups, not climate-specific keys.
     */
    fun execute(): HvacWording {

        return HvacWording(
            climateZeProgrammedText = wording.getOrKey("climate_ze_programmed"),
            climateZeNotProgrammedText = wording.getOrKey("climate_ze_not_programmed"),
            climateZeErrorSubtitleText = wording.getOrKey("hvac_schedule_subtile_carpage"),
            climateActiveZESubTitleText = wording.getOrKey("hvac_schedule_subtile_activate_carpage"),
            climateInactiveZESubTitleText = wording.getOrKey("hvac_schedule_subtile_desactivate_carpage"),
            climateServiceErrorText = wording.getOrKey("alert_data_not_available"),
            climateZeSuccessText = wording.getOrKey("climate_ze_success"),
            climateZeServiceUnavailableText = wording.getOrKey("banner_title_oups")
        )
    }

    companion object ClimateTextsCompanion
}
